/*
 * Paging list view that turns a page number into an Rx request and feeds the result to a
 * BaseQuickAdapter. initData and load more both go through load, which records the page in flight
 * and handles its results on the main thread. onLoaded and onFailed then close the refresh or
 * load-more state, update the adapter and the empty or failure views, and report to the
 * DataListner. mPage holds the last page shown and mLoadingPage the one in flight, 0 when idle;
 * the attach and detach hooks use them to drop and restart a pending request.
 */
package com.dortenex.common.custom.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortenex.common.adapter.base.BaseMutiRecyclerAdapter;
import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.custom.AbsRefreshView;
import com.dortenex.common.custom.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Paged list (layout view_refresh_default) fed by an Rx source: DataListner.loadData(p) gives the
 * items of page p. initData and a pull load page 1 into the adapter; pulling up at the end
 * appends the next page (unless load more is disabled). An empty first page shows the no-data tip, a failed one the reload button.
 */
public class RxRefreshView<T> extends AbsRefreshView {
    private BaseQuickAdapter<T, ?> mAdapter;
    private DataListner<T> mDataListner;
    private RefreshDataLisnter<T> mRefreshDataLisnter;
    private int mPage;
    private Disposable mLoading;
    private int mLoadingPage;

    public RxRefreshView(Context context) {
        this(context, null);
    }

    public RxRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * setData and onFailed use this adapter, so it must be set before any load finishes.
     */
    public void setAdapter(BaseQuickAdapter<T, ?> adapter) {
        mAdapter = adapter;
        viewBinding.recyclerView.setAdapter(adapter);
    }

    public void setReclyViewSetting(ReclyViewSetting setting) {
        setting.settingRecyclerView(viewBinding.recyclerView);
    }

    public void setNoDataImgTip(int res) {
        viewBinding.ivNoData.setImageResource(res);
    }

    public void setNoDataTip(String tip) {
        viewBinding.tvNoData.setText(tip);
    }

    /**
     * Required: without it initData does nothing and no page loads.
     */
    public void setDataListner(DataListner<T> dataListner) {
        mDataListner = dataListner;
    }

    public void setRefreshDataLisnter(RefreshDataLisnter<T> refreshDataLisnter) {
        mRefreshDataLisnter = refreshDataLisnter;
    }

    /** A load still running is dropped. */
    @Override
    public void initData() {
        if (mDataListner == null) {
            return;
        }
        // The previous request is disposed so its result cannot land after page 1; finishLoadMore
        // closes a footer that request may have left open.
        if (mLoading != null) {
            mLoading.dispose();
            viewBinding.refreshLayout.finishLoadMore();
        }
        load(1);
    }

    @Override
    protected void loadMore() {
        // Only one request at a time: a pull-up during any load, page 1 included, just closes the
        // footer.
        if (mLoadingPage == 0 && mDataListner != null) {
            load(mPage + 1);
        } else {
            viewBinding.refreshLayout.finishLoadMore();
        }
    }

    private void load(final int page) {
        // Set before subscribing, since a source that emits at once resets it to 0 within
        // subscribe.
        mLoadingPage = page;
        // observeOn delivers both callbacks on the main thread, where the views are changed.
        mLoading = mDataListner.loadData(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<T>>() {
                    @Override
                    public void accept(List<T> list) {
                        // Cleared before onLoaded so a load more triggered from there is not
                        // refused.
                        mLoadingPage = 0;
                        // A null page counts as empty.
                        onLoaded(page, list == null ? new ArrayList<T>() : list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        mLoadingPage = 0;
                        onFailed(page, e);
                    }
                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a load that onDetachedFromWindow dropped is started again.
        if (mLoadingPage != 0 && mLoading != null && mLoading.isDisposed() && mDataListner != null) {
            // The same page is asked again, so an interrupted page 3 reloads as page 3.
            load(mLoadingPage);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // mLoadingPage is left set so onAttachedToWindow can tell which page to restart.
        if (mLoading != null && mLoadingPage != 0) {
            mLoading.dispose();
        }
        super.onDetachedFromWindow();
    }

    private void onLoaded(int page, List<T> list) {
        if (page == 1) {
            // Page 1 resets paging: mPage goes back to 1, and a non-empty page turns load more
            // back on after an earlier end.
            viewBinding.refreshLayout.finishRefresh();
            mPage = 1;
            viewBinding.refreshLayout.setNoMoreData(list.isEmpty());
            if (mRefreshDataLisnter != null) {
                // The listener sees the list before the adapter does, so its changes show up.
                mRefreshDataLisnter.refreshData(list);
            }
            setData(list);
            // Both state views are set here, so a successful reload also hides an earlier failure.
            viewBinding.loadFailure.setVisibility(GONE);
            viewBinding.noDataContainer.setVisibility(list.isEmpty() ? VISIBLE : GONE);
        } else if (list.isEmpty()) {
            // An empty later page ends paging and leaves mPage where it was.
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            viewBinding.refreshLayout.finishLoadMore();
            // mPage advances only on a non-empty page.
            mPage = page;
            appendData(list);
        }
        // Called after every success, empty pages included.
        mDataListner.compelete(list);
    }

    private void onFailed(int page, Throwable e) {
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
            // A failed reload keeps what is shown; only an empty list gives way to the reload button.
            if (mAdapter.getData().isEmpty()) {
                viewBinding.noDataContainer.setVisibility(GONE);
                viewBinding.loadFailure.setVisibility(VISIBLE);
            }
        } else {
            // mPage is unchanged, so the next pull-up asks for the same page again.
            viewBinding.refreshLayout.finishLoadMore();
        }
        // Every failure, of page 1 or later, reaches the listener.
        mDataListner.error(e);
    }

    // The app's adapters add their own steps to setData/appendData (numbering, a first row), so
    // those are used where the adapter has them.
    @SuppressWarnings("unchecked")
    private void setData(List<T> list) {
        if (mAdapter instanceof BaseRecyclerAdapter) {
            ((BaseRecyclerAdapter) mAdapter).setData(list);
        } else if (mAdapter instanceof BaseMutiRecyclerAdapter) {
            ((BaseMutiRecyclerAdapter) mAdapter).setData(list);
        } else {
            // setNewData replaces the whole list.
            mAdapter.setNewData(list);
        }
    }

    @SuppressWarnings("unchecked")
    private void appendData(List<T> list) {
        if (mAdapter instanceof BaseRecyclerAdapter) {
            ((BaseRecyclerAdapter) mAdapter).appendData(list);
        } else if (mAdapter instanceof BaseMutiRecyclerAdapter) {
            ((BaseMutiRecyclerAdapter) mAdapter).appendData(list);
        } else {
            // Each item is added to the end of the adapter's list.
            for (T item : list) {
                mAdapter.addData(item);
            }
        }
    }

    /**
     * Source of pages for the view: loadData gets page 1 through initData, then 2, 3 and on
     * through load more; compelete and error report each outcome after the views are updated.
     */
    public interface DataListner<T> {
        Observable<List<T>> loadData(int p);

        void compelete(List<T> data);

        void error(Throwable e);
    }

    /** Gets each first page before it is shown and may change it in place. */
    public interface RefreshDataLisnter<T> {
        void refreshData(List<T> list);
    }

    /** How a list is laid out: a linear or grid layout manager plus optional spacing. */
    public static class ReclyViewSetting {
        private final Context mContext;
        private final int mSpanCount;
        private final int mOrientation;
        private final ItemDecoration mDecoration;

        private ReclyViewSetting(Context context, int spanCount, int orientation, ItemDecoration decoration) {
            mContext = context;
            mSpanCount = spanCount;
            mOrientation = orientation;
            mDecoration = decoration;
        }

        public static ReclyViewSetting createLinearSetting(Context context) {
            return createLinearSetting(context, RecyclerView.VERTICAL);
        }

        public static ReclyViewSetting createLinearSetting(Context context, int orientation) {
            // A span count of 0 selects a linear layout manager.
            return new ReclyViewSetting(context, 0, orientation, null);
        }

        /** A vertical grid of spanCount columns with spaceDp between the items. */
        public static ReclyViewSetting createGridSetting(Context context, int spanCount, int spaceDp) {
            ItemDecoration decoration = null;
            // A zero or negative spacing adds no decoration.
            if (spaceDp > 0) {
                decoration = new ItemDecoration(context, 0, spaceDp, spaceDp);
                decoration.setOnlySetItemOffsetsButNoDraw(true);
            }
            return new ReclyViewSetting(context, spanCount, RecyclerView.VERTICAL, decoration);
        }

        /** A vertical list with 1dp white dividers between the rows. */
        public static ReclyViewSetting createLinearSettingWithBgWhiteColorDivider(Context context) {
            return new ReclyViewSetting(context, 0, RecyclerView.VERTICAL, new ItemDecoration(context, 0xffffffff, 0, 1));
        }

        public void settingRecyclerView(RecyclerView recyclerView) {
            if (mSpanCount > 0) {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, mSpanCount, mOrientation, false));
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, mOrientation, false));
            }
            if (mDecoration != null) {
                // addItemDecoration adds to any decorations already present, so applying a setting
                // twice to one RecyclerView adds this decoration twice.
                recyclerView.addItemDecoration(mDecoration);
            }
        }
    }
}
