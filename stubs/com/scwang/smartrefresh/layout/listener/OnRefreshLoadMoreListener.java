// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served; 2.x is served under another package):
// both listeners in one.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
