/*
 * Shows the users a given uid follows, and through setupList also builds the follower list for
 * FansActivity. setupList wires a CommonRefreshView with a FollowAdapter, a per-screen empty
 * layout and a loader that picks getFansList or getFollowList by the fans flag. It then starts the
 * first load.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.adapter.RefreshAdapter;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.custom.CommonRefreshView;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.main.R;
import com.dortenex.main.adapter.FollowAdapter;
import com.dortenex.main.databinding.ActivityFollowBinding;
import com.dortenex.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * The users that uid follows.
 */
public class FollowActivity extends BaseActivity {

    public static void forward(Context context, String uid) {
        Intent intent = new Intent(context, FollowActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFollowBinding vb = ActivityFollowBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        setupList(vb.refreshView, getIntent().getStringExtra("uid"), R.layout.view_no_data_follow, false);
    }

    /** Shared with FansActivity: a paged user list from getFollowList / getFansList. */
    static void setupList(CommonRefreshView refreshView, final String uid, int emptyLayout, final boolean fans) {
        // The context is taken from the view, so the helper works for either screen without an
        // activity reference.
        final Context context = refreshView.getContext();
        refreshView.setLayoutManager(new LinearLayoutManager(context));
        refreshView.setEmptyLayoutId(emptyLayout);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<UserBean>() {
            @Override
            public RefreshAdapter<UserBean> getAdapter() {
                return new FollowAdapter(context, fans);
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The fans flag selects the request, and p is the page number supplied by the
                // refresh view.
                if (fans) {
                    MainHttpUtil.getFansList(uid, p, callback);
                } else {
                    MainHttpUtil.getFollowList(uid, p, callback);
                }
            }

            @Override
            public List<UserBean> processData(String[] info) {
                // Joins the info entries into one JSON array text and parses each entry as a
                // UserBean.
                return JSON.parseArray(Arrays.toString(info), UserBean.class);
            }

            @Override
            public void onRefreshSuccess(List<UserBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<UserBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        // This call comes last, after the layout manager, empty layout and data helper are set,
        // because the first load uses them.
        refreshView.initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels only the follow-list tag. FansActivity cancels its own fans-list tag.
        MainHttpUtil.cancel("getFollowList");
        super.onDestroy();
    }
}
