package com.dortenex.common.custom.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortenex.common.adapter.base.BaseMutiRecyclerAdapter;
import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.custom.ItemDecoration;
import com.dortenex.common.databinding.ViewRefreshDefaultBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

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
public class RxRefreshView<T> extends FrameLayout {
    private final ViewRefreshDefaultBinding mBinding;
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

    public void setAdapter(BaseQuickAdapter<T, ?> adapter) {
        mAdapter = adapter;
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void setReclyViewSetting(ReclyViewSetting setting) {
        setting.settingRecyclerView(mBinding.recyclerView);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mBinding.recyclerView.setLayoutManager(layoutManager);
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        mBinding.refreshLayout.setEnableLoadMore(loadMoreEnable);
    }

    public void setNoDataImgTip(int res) {
        mBinding.ivNoData.setImageResource(res);
    }

    public void setNoDataTip(String tip) {
        mBinding.tvNoData.setText(tip);
    }

    public void setDataListner(DataListner<T> dataListner) {
        mDataListner = dataListner;
    }

    public void setRefreshDataLisnter(RefreshDataLisnter<T> refreshDataLisnter) {
        mRefreshDataLisnter = refreshDataLisnter;
    }

    /** Loads page 1 again and replaces the list with it; a load still running is dropped. */
    public void initData() {
        if (mDataListner == null) {
            return;
        }
        if (mLoading != null) {
            mLoading.dispose();
            mBinding.refreshLayout.finishLoadMore();
        }
        load(1);
    }

    private void loadMore() {
        if (mLoadingPage == 0 && mDataListner != null) {
            load(mPage + 1);
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    private void load(final int page) {
        mLoadingPage = page;
        mLoading = mDataListner.loadData(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<T>>() {
                    @Override
                    public void accept(List<T> list) {
                        mLoadingPage = 0;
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

    private void onLoaded(int page, List<T> list) {
        if (page == 1) {
            mBinding.refreshLayout.finishRefresh();
            mPage = 1;
            mBinding.refreshLayout.setNoMoreData(list.isEmpty());
            if (mRefreshDataLisnter != null) {
                mRefreshDataLisnter.refreshData(list);
            }
            setData(list);
            mBinding.loadFailure.setVisibility(GONE);
            mBinding.noDataContainer.setVisibility(list.isEmpty() ? VISIBLE : GONE);
        } else if (list.isEmpty()) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mBinding.refreshLayout.finishLoadMore();
            mPage = page;
            appendData(list);
        }
        mDataListner.compelete(list);
    }

    private void onFailed(int page, Throwable e) {
        if (page == 1) {
            mBinding.refreshLayout.finishRefresh();
            // A failed reload keeps what is shown; only an empty list gives way to the reload button.
            if (mAdapter.getData().isEmpty()) {
                mBinding.noDataContainer.setVisibility(GONE);
                mBinding.loadFailure.setVisibility(VISIBLE);
            }
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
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
            for (T item : list) {
                mAdapter.addData(item);
            }
        }
    }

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
            return new ReclyViewSetting(context, 0, orientation, null);
        }

        /** A vertical grid of spanCount columns with spaceDp between the items. */
        public static ReclyViewSetting createGridSetting(Context context, int spanCount, int spaceDp) {
            ItemDecoration decoration = null;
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
                recyclerView.addItemDecoration(mDecoration);
            }
        }
    }
}
