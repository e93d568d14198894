// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served; 2.x is served under another package):
// called when the user pulls down far enough.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
