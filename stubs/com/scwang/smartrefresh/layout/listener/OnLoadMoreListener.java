// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served; 2.x is served under another package):
// called when the user pulls up at the end of the content (or autoLoadMore is called).
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
