package com.dortenex.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.adapter.RefreshAdapter;
import com.dortenex.common.databinding.ViewRefreshDefaultBinding;
import com.dortenex.common.http.HttpCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Paged list (layout view_refresh_default): the DataHelper loads page p through an HttpCallback
 * and turns the reply into items. initData and a pull load page 1 and replace the list;
 * pulling up at the end loads the next page and appends it (unless load more is disabled). An empty first page shows the empty
 * view, a failed one the reload button.
 */
public class CommonRefreshView extends FrameLayout {
    private final ViewRefreshDefaultBinding mBinding;
    private DataHelper mDataHelper;
    private RefreshAdapter mAdapter;
    private boolean mLoading;
    private int mPage;

    public CommonRefreshView(Context context) {
        this(context, null);
    }

    public CommonRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = ViewRefreshDefaultBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        mBinding.btnReload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        mBinding.noDataContainer.setVisibility(GONE);
        mBinding.loadFailure.setVisibility(GONE);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mBinding.recyclerView.setLayoutManager(layoutManager);
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        mBinding.refreshLayout.setEnableLoadMore(loadMoreEnable);
    }

    /** The view shown when the first page is empty. */
    public void setEmptyLayoutId(int layoutRes) {
        mBinding.noDataContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, mBinding.noDataContainer, true);
    }

    public void setRecyclerViewAdapter(RefreshAdapter adapter) {
        mAdapter = adapter;
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void setDataHelper(DataHelper dataHelper) {
        mDataHelper = dataHelper;
    }

    /** Loads page 1 again and replaces the list with it. */
    public void initData() {
        if (mDataHelper == null) {
            return;
        }
        if (mAdapter == null) {
            setRecyclerViewAdapter(mDataHelper.getAdapter());
        }
        mLoading = true;
        mDataHelper.loadData(1, mRefreshCallback);
    }

    private void loadMore() {
        if (mLoading || mDataHelper == null) {
            mBinding.refreshLayout.finishLoadMore();
            return;
        }
        mLoading = true;
        mDataHelper.loadData(mPage + 1, mLoadMoreCallback);
    }

    private final HttpCallback mRefreshCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code != 0) {
                onError();
                return;
            }
            List list = mDataHelper.processData(info);
            int count = list == null ? 0 : list.size();
            mPage = 1;
            mBinding.refreshLayout.setNoMoreData(count == 0);
            mAdapter.refreshData(list);
            mBinding.loadFailure.setVisibility(GONE);
            mBinding.noDataContainer.setVisibility(count == 0 ? VISIBLE : GONE);
            mDataHelper.onRefreshSuccess(list, count);
        }

        @Override
        public void onError() {
            // A failed reload keeps what is shown; only an empty list gives way to the reload button.
            if (mAdapter.getItemCount() == 0) {
                mBinding.noDataContainer.setVisibility(GONE);
                mBinding.loadFailure.setVisibility(VISIBLE);
            }
            mDataHelper.onRefreshFailure();
        }

        @Override
        public void onFinish() {
            mLoading = false;
            mBinding.refreshLayout.finishRefresh();
        }
    };

    private final HttpCallback mLoadMoreCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code != 0) {
                onError();
                return;
            }
            List list = mDataHelper.processData(info);
            int count = list == null ? 0 : list.size();
            if (count > 0) {
                mPage++;
                mAdapter.insertList(list);
            } else {
                mBinding.refreshLayout.setNoMoreData(true);
            }
            mDataHelper.onLoadMoreSuccess(list, count);
        }

        @Override
        public void onError() {
            mDataHelper.onLoadMoreFailure();
        }

        @Override
        public void onFinish() {
            mLoading = false;
            mBinding.refreshLayout.finishLoadMore();
        }
    };

    public interface DataHelper<T> {
        RefreshAdapter<T> getAdapter();

        void loadData(int p, HttpCallback callback);

        List<T> processData(String[] info);

        void onRefreshSuccess(List<T> list, int listCount);

        void onRefreshFailure();

        void onLoadMoreSuccess(List<T> loadItemList, int loadItemCount);

        void onLoadMoreFailure();
    }
}
