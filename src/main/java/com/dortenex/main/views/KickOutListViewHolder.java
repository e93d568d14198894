/*
 * Shows a paged list of banned entries fetched with getLiveTicketLists. Tapping a row's child view
 * asks the server to remove that entry. On a result of 0 the row is dropped locally, and the list
 * is refetched when it was the first row. Requests are bound to the activity lifecycle, so
 * mContext must be an RxAppCompatActivity.
 */
package com.dortenex.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.common.server.observer.DefaultObserver;
import com.dortenex.common.views.AbsMainViewHolder;
import com.dortenex.main.R;
import com.dortenex.main.adapter.KickOutAdapter;
import com.dortenex.main.bean.SearchBean;
import com.dortenex.main.http.MainHttpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 封禁
 */
public class KickOutListViewHolder extends AbsMainViewHolder {

    private RxRefreshView<SearchBean> refreshView;
    private KickOutAdapter mKickOutAdapter;

    public KickOutListViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_kick_out;
    }

    @Override
    public void init() {

        // init must run before loadData, because refreshView is only assigned here.
        refreshView = findViewById(R.id.rxRefreshView);
        mKickOutAdapter = new KickOutAdapter(null);
        refreshView.setAdapter(mKickOutAdapter);
        RxRefreshView.ReclyViewSetting reclyViewSetting = RxRefreshView.ReclyViewSetting.createLinearSetting(mContext);
        refreshView.setReclyViewSetting(reclyViewSetting);

        refreshView.setNoDataImgTip(R.mipmap.icon_no_data);
        refreshView.setDataListner(new RxRefreshView.DataListner<SearchBean>() {
            @Override
            public Observable<List<SearchBean>> loadData(int p) {
                return getData(p);
            }

            // Unlike the host list, nothing changes on completion, so visibility is left as the
            // layout sets it.
            @Override
            public void compelete(List<SearchBean> data) {
            }

            @Override
            public void error(Throwable e) {
                e.printStackTrace();
            }
        });
        mKickOutAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                delLiveTicket(mKickOutAdapter.getItem(position).getId(), position);
            }
        });
    }

    @Override
    public void loadData() {
        // There is no first-load check, so each call reloads the list from the start.
        refreshView.initData();
    }

    private void delLiveTicket(String toId, int pos) {
        MainHttpUtil.delLiveTicket(toId).compose(((RxAppCompatActivity) mContext).<Integer>bindToLifecycle()).subscribe(new DefaultObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                // Any result other than 0 is ignored, and the row stays in place.
                if (integer == 0) {
                    mKickOutAdapter.remove(pos);
                    // Removing the first row triggers a full refetch; other rows are only removed
                    // locally.
                    if (pos == 0) {
                        if (refreshView != null) {
                            refreshView.initData();
                        }
                    }
                }
            }
        });
    }

    private Observable<List<SearchBean>> getData(int p) {
        // bindToLifecycle disposes the request when the activity's lifecycle ends, and the cast
        // requires mContext to be an RxAppCompatActivity.
        return MainHttpUtil.getLiveTicketLists(p).compose(((RxAppCompatActivity) mContext).<List<SearchBean>>bindToLifecycle());
    }
}
