/*
 * Searches users as the query is typed, with a debounce. Each text change cancels the pending
 * search and stores the trimmed key. After the key has stayed unchanged for the delay, the
 * runnable cancels any request still running and reloads the list from its first page. The list's
 * DataHelper reads the same key. An empty key hides the results group instead of searching.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.adapter.RefreshAdapter;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.custom.CommonRefreshView;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.main.R;
import com.dortenex.main.adapter.SearchAdapter;
import com.dortenex.main.databinding.ActivitySearchBinding;
import com.dortenex.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Finds users by id or nickname while one types; a result opens the user's home.
 */
public class SearchActivity extends BaseActivity {

    /**
     * Debounce delay in milliseconds; typing "abc" quickly runs one search for "abc", 300 ms after
     * the last key.
     */
    private static final long SEARCH_DELAY = 300;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    private ActivitySearchBinding vb;
    private final Handler mHandler = new Handler();
    private String mKey;
    /**
     * Runs on the main thread through mHandler, so the view calls are allowed here. Cancelling
     * first stops a slower reply for an older key from filling the list after the new one.
     */
    private final Runnable mSearch = new Runnable() {
        @Override
        public void run() {
            MainHttpUtil.cancel("searchUser");
            vb.searchResultGroup.setVisibility(View.VISIBLE);
            vb.refreshView.initData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        vb.btnBack.setOnClickListener(v -> finish());
        vb.btnClear.setOnClickListener(v -> vb.edit.setText(""));
        vb.searchResultGroup.setVisibility(View.GONE);
        vb.refreshView.setLayoutManager(new LinearLayoutManager(this));
        vb.refreshView.setEmptyLayoutId(R.layout.view_no_data_search);
        // One page of results only; loadData is called from initData and never for later pages.
        vb.refreshView.setLoadMoreEnable(false);
        vb.refreshView.setDataHelper(new CommonRefreshView.DataHelper<UserBean>() {
            @Override
            public RefreshAdapter<UserBean> getAdapter() {
                return new SearchAdapter(context);
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.searchUser(mKey, p, callback);
            }

            @Override
            public List<UserBean> processData(String[] info) {
                // Arrays.toString joins the element strings as "[a, b]", which parses as a JSON
                // array when each element is a JSON object.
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
        vb.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drops the search still waiting from the previous keystroke, so only the last
                // edit within the delay reaches the server.
                mHandler.removeCallbacks(mSearch);
                mKey = s.toString().trim();
                // Whitespace-only input also counts as empty here because of the trim.
                if (mKey.isEmpty()) {
                    vb.searchResultGroup.setVisibility(View.GONE);
                } else {
                    mHandler.postDelayed(mSearch, SEARCH_DELAY);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes a search still waiting, so the runnable cannot touch views or send a request
        // after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        MainHttpUtil.cancel("searchUser");
        super.onDestroy();
    }
}
