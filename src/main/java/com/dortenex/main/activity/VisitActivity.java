/*
 * Lists the users who visited the current user through setupList, which attaches a row tap that
 * opens the visitor's home. setupList then configures an RxRefreshView with a linear layout, the
 * adapter and a data listener before initData. The listener here fetches page p from
 * MainHttpUtil.getVisitList and binds it to the activity lifecycle; its completion and error hooks
 * do nothing.
 */
package com.dortenex.main.activity;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.main.adapter.VisitAdapter;
import com.dortenex.main.bean.VisitBean;
import com.dortenex.main.databinding.ActivityVisitBinding;
import com.dortenex.main.http.MainHttpUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * The users who visited my page; a tap opens their home.
 */
public class VisitActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVisitBinding vb = ActivityVisitBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        // Created with null data; rows come only from the refresh view's loading.
        VisitAdapter adapter = new VisitAdapter(null);
        setupList(vb.refreshView, adapter, new RxRefreshView.DataListner<VisitBean>() {
            @Override
            public Observable<List<VisitBean>> loadData(int p) {
                // bindToLifecycle ties the request to this activity's lifecycle, so results are
                // not delivered after the screen is gone.
                return MainHttpUtil.getVisitList(p).compose(VisitActivity.this.<List<VisitBean>>bindToLifecycle());
            }

            @Override
            public void compelete(List<VisitBean> data) {
            }

            @Override
            public void error(Throwable e) {
            }
        });
    }

    /** Shared with FootActivity: a paged visit list whose rows open the other user's home. */
    static <T extends VisitBean> void setupList(RxRefreshView<T> refreshView, BaseQuickAdapter<T, ?> adapter,
                                                 RxRefreshView.DataListner<T> dataListner) {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, android.view.View view, int position) {
                // The cast holds for any T because setupList bounds T by VisitBean; rows with no
                // bean or no user info do nothing on tap.
                VisitBean bean = (VisitBean) a.getItem(position);
                if (bean != null && bean.getUserinfo() != null) {
                    RouteUtil.forwardUserHome(bean.getUserinfo().getId());
                }
            }
        });
        // initData is called last, after the layout setting, adapter and data listener are all in
        // place.
        refreshView.setReclyViewSetting(RxRefreshView.ReclyViewSetting.createLinearSetting(refreshView.getContext()));
        refreshView.setAdapter(adapter);
        refreshView.setDataListner(dataListner);
        refreshView.initData();
    }
}
