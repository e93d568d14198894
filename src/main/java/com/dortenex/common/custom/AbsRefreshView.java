/*
 * Inflates the refresh layout, list, empty container and reload button into this FrameLayout and
 * turns user gestures into two abstract hooks for a subclass. A pull-down and a reload tap both go
 * to initData, so a first load and a retry share one path. Pulling up at the end goes to loadMore.
 * The subclass alone decides when the empty and failure views reappear.
 */
package com.dortenex.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.databinding.ViewRefreshDefaultBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A paged list in layout view_refresh_default: a pull and the reload button call initData,
 * pulling up at the end calls loadMore. The empty and the reload views start hidden.
 */
public abstract class AbsRefreshView extends FrameLayout {
    protected final ViewRefreshDefaultBinding viewBinding;

    public AbsRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view at inflation makes viewBinding usable at once, before the
        // listeners below are wired.
        viewBinding = ViewRefreshDefaultBinding.inflate(LayoutInflater.from(context), this, true);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        viewBinding.btnReload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        // CommonRefreshView shows these again from its load callbacks: the empty view for an empty
        // first page, the reload view for a failure while the list is empty.
        viewBinding.noDataContainer.setVisibility(GONE);
        viewBinding.loadFailure.setVisibility(GONE);
    }

    /** Loads page 1 again and replaces the list with it. */
    public abstract void initData();

    /**
     * CommonRefreshView ends every call here with finishLoadMore on the refresh layout, even when
     * it skips the request, which stops the footer animation.
     */
    protected abstract void loadMore();

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        viewBinding.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Only the pull-up path to loadMore is switched; pull-down refresh stays on.
     */
    public void setLoadMoreEnable(boolean loadMoreEnable) {
        viewBinding.refreshLayout.setEnableLoadMore(loadMoreEnable);
    }
}
