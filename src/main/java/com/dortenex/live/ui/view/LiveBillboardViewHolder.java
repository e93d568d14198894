/*
 * Shows a ranking list in a three-column grid where the first three entries share the top row and
 * each later entry takes a full row. Subclasses supply pages through getData, and the
 * RxRefreshView loads them. Before display, the refresh listener reorders the head of the list so
 * the first-ranked entry lands in the middle column. Data is requested only on the first loadData
 * call, and load-more is disabled.
 */
package com.dortenex.live.ui.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dortenex.common.bean.UserInRanking;
import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.common.utils.ListUtil;
import com.dortenex.common.views.AbsMainViewHolder;
import com.dortenex.live.R;
import com.dortenex.live.adapter.LiveBillboardAdapter;

import io.reactivex.Observable;

import java.util.List;

public abstract class LiveBillboardViewHolder extends AbsMainViewHolder {
    private String mUnit;
    private RxRefreshView<UserInRanking> mRefreshView;
    private LiveBillboardAdapter mLiveBillboardAdapter;

    public LiveBillboardViewHolder(Context context, ViewGroup parentView, String key) {
        super(context, parentView, key);
    }

    @Override
    protected void processArguments(Object... args) {
        super.processArguments(args);
        // The first argument is taken as the unit string; init() passes it to the adapter, so
        // mUnit must be set before init() runs or the adapter receives null.
        mUnit = (String) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_only_reclyview;
    }

    @Override
    public void init() {
        mRefreshView = (RxRefreshView) findViewById(R.id.refreshView);
        mLiveBillboardAdapter = new LiveBillboardAdapter(null);
        mLiveBillboardAdapter.setUnit(mUnit);
        mRefreshView.setAdapter(mLiveBillboardAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 0 to 2 take one of three spans each and fill the top row; from
                // position 3 on, each item takes all three spans. Example: eight items give one
                // row of three followed by five full-width rows.
                if (position < 3) {
                    return 1;
                }
                return 3;
            }
        });
        mRefreshView.setLayoutManager(gridLayoutManager);
        mRefreshView.setLoadMoreEnable(false);
        mRefreshView.setDataListner(new RxRefreshView.DataListner<UserInRanking>() {
            @Override
            public Observable<List<UserInRanking>> loadData(int p) {
                return getData(p);
            }

            @Override
            public void compelete(List<UserInRanking> rankingBeans) {

            }

            @Override
            public void error(Throwable e) {

            }
        });

        mRefreshView.setRefreshDataLisnter(new RxRefreshView.RefreshDataLisnter<UserInRanking>() {
            @Override
            public void refreshData(List<UserInRanking> list) {
                if (!ListUtil.haveData(list)) return;
                // A single entry A becomes [empty UserInRanking, A], so it sits in the middle
                // column; two or more entries swap the first pair, e.g. [A, B, C, D] becomes [B,
                // A, C, D]. The list is changed in place, so it must be mutable.
                if (list.size() == 1) {
                    list.add(1, list.get(0));
                    list.set(0, new UserInRanking());
                } else {
                    UserInRanking temp0 = list.get(0);
                    UserInRanking temp1 = list.get(1);
                    list.set(0, temp1);
                    list.set(1, temp0);
                }
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        if (isFirstLoadData()) {
            mRefreshView.initData();
        }
    }

    public abstract Observable<List<UserInRanking>> getData(int page);

}
