package com.dortenex.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dortenex.common.adapter.RefreshAdapter;
import com.dortenex.common.http.HttpCallback;

import java.util.List;

/**
 * Paged list (layout view_refresh_default): the DataHelper loads page p through an HttpCallback
 * and turns the reply into items. initData and a pull load page 1 and replace the list;
 * pulling up at the end loads the next page and appends it (unless load more is disabled). An empty first page shows the empty
 * view, a failed one the reload button.
 */
public class CommonRefreshView extends AbsRefreshView {
    private DataHelper mDataHelper;
    private RefreshAdapter mAdapter;
    private boolean mLoading;
    private int mPage;

    public CommonRefreshView(Context context) {
        this(context, null);
    }

    public CommonRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view shown when the first page is empty. */
    public void setEmptyLayoutId(int layoutRes) {
        viewBinding.noDataContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, viewBinding.noDataContainer, true);
    }

    public void setRecyclerViewAdapter(RefreshAdapter adapter) {
        mAdapter = adapter;
        viewBinding.recyclerView.setAdapter(adapter);
    }

    public void setDataHelper(DataHelper dataHelper) {
        mDataHelper = dataHelper;
    }

    @Override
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

    @Override
    protected void loadMore() {
        if (mLoading || mDataHelper == null) {
            viewBinding.refreshLayout.finishLoadMore();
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
            viewBinding.refreshLayout.setNoMoreData(count == 0);
            mAdapter.refreshData(list);
            viewBinding.loadFailure.setVisibility(GONE);
            viewBinding.noDataContainer.setVisibility(count == 0 ? VISIBLE : GONE);
            mDataHelper.onRefreshSuccess(list, count);
        }

        @Override
        public void onError() {
            // A failed reload keeps what is shown; only an empty list gives way to the reload button.
            if (mAdapter.getItemCount() == 0) {
                viewBinding.noDataContainer.setVisibility(GONE);
                viewBinding.loadFailure.setVisibility(VISIBLE);
            }
            mDataHelper.onRefreshFailure();
        }

        @Override
        public void onFinish() {
            mLoading = false;
            viewBinding.refreshLayout.finishRefresh();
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
                viewBinding.refreshLayout.setNoMoreData(true);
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
            viewBinding.refreshLayout.finishLoadMore();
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
