/*
 * Sets up a CommonRefreshView to page through diamond transaction records for one DiamondType. It
 * installs a vertical list layout, an empty-state layout and an adapter built for that type. It
 * also installs a data helper that requests each page over HTTP with a type index and parses the
 * response into beans.
 */
package com.dortenex.main.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.adapter.RefreshAdapter;
import com.dortenex.common.custom.CommonRefreshView;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.pay.DiamondType;
import com.dortenex.main.R;
import com.dortenex.main.adapter.DiamondStatementAdapter;
import com.dortenex.main.bean.DiamondTransactionBean;
import com.dortenex.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

public class DiamondStatementRefreshViewBuilder {

    public static void buildDiamondRefreshView(Context context, CommonRefreshView rv, DiamondType type) {
        DiamondStatementAdapter adapter = new DiamondStatementAdapter(context, type);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv.setEmptyLayoutId(R.layout.view_no_data_default);
        rv.setRecyclerViewAdapter(adapter);
        rv.setDataHelper(buildStatementDataHelper(type, adapter));
    }

    private static CommonRefreshView.DataHelper<DiamondTransactionBean> buildStatementDataHelper(DiamondType type,
                                                                                                 DiamondStatementAdapter adapter) {
        // Maps the type to the index sent with every page request: PURPLE gives 1, GOLDEN gives 2,
        // and any other constant keeps 0.
        int index = 0;
        switch (type) {
            case PURPLE:
                index = 1;
                break;
            case GOLDEN:
                index = 2;
                break;
        }
        // A copy is needed because the anonymous helper can only capture an effectively final
        // local, and index is reassigned in the switch.
        int finalIndex = index;
        return new CommonRefreshView.DataHelper<DiamondTransactionBean>() {
            @Override
            public RefreshAdapter<DiamondTransactionBean> getAdapter() {
                return adapter;
            }

            @Override
            public void loadData(int pindex, HttpCallback callback) {
                // pindex is the page number supplied by the refresh view, and the callback
                // receives the raw response for that page.
                MainHttpUtil.getDiamondStatement(finalIndex, pindex, callback);
            }

            // The success and failure hooks are left empty, so this helper adds no handling of its
            // own after a refresh or a load-more.
            @Override
            public void onRefreshSuccess(List<DiamondTransactionBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<DiamondTransactionBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }

            @Override
            public List<DiamondTransactionBean> processData(String[] info) {
                // Arrays.toString joins the strings as "[a, b]". When each element is one JSON
                // object, the result is JSON array text that fastjson parses into beans, and an
                // empty array becomes "[]".
                return JSON.parseArray(Arrays.toString(info), DiamondTransactionBean.class);
            }
        };
    }
}
