/*
 * Lists the users whose pages the current user visited, using VisitActivity.setupList with a
 * FootAdapter and a loader for getFootList pages. bindToLifecycle ties each page request to this
 * activity, so the request stops when the activity ends.
 */
package com.dortenex.main.activity;

import android.os.Bundle;

import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.main.adapter.FootAdapter;
import com.dortenex.main.bean.FootBean;
import com.dortenex.main.databinding.ActivityFootBinding;
import com.dortenex.main.http.MainHttpUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * My footprints: the users whose page I visited.
 */
public class FootActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFootBinding vb = ActivityFootBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        VisitActivity.setupList(vb.refreshView, new FootAdapter(null), new RxRefreshView.DataListner<FootBean>() {
            @Override
            public Observable<List<FootBean>> loadData(int p) {
                // p is the page number handed in by the refresh view for each load.
                return MainHttpUtil.getFootList(p).compose(FootActivity.this.<List<FootBean>>bindToLifecycle());
            }

            @Override
            public void compelete(List<FootBean> data) {
            }

            @Override
            public void error(Throwable e) {
            }
        });
    }
}
