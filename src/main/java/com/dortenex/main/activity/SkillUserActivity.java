/*
 * Lists the sellers of one skill class in a paged refresh view. Every forward overload ends in
 * start, which puts the skill id, name and free-trial flag into the intent. main reads these back,
 * sets the title, builds the list and loads the first page. The three sort buttons store a sort
 * index and reload from the start. loadData sends that index and the free-trial flag with every
 * page request.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.adapter.RefreshAdapter;
import com.dortenex.common.bean.SkillClassBean;
import com.dortenex.common.custom.CommonRefreshView;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.main.R;
import com.dortenex.main.adapter.SkillUserAdapter;
import com.dortenex.main.bean.SkillUserBean;
import com.dortenex.main.databinding.ActivitySkillUserBinding;
import com.dortenex.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Sellers of one skill class, sorted by rating, orders or price; a tap opens the seller's skill.
 * In free-trial mode only sellers offering a free trial are listed.
 */
public class SkillUserActivity extends AbsActivity {

    private ActivitySkillUserBinding vb;
    private String mSkillId;
    private boolean mFreeTrial;
    /**
     * 0 = rating, 1 = order count, 2 = price, matching the sort buttons' labels. It starts at 0,
     * so the first load uses the first sort.
     */
    private int mSort;
    private SkillUserAdapter mAdapter;

    /**
     * Without the flag, the list shows every seller of the class rather than free-trial ones only.
     */
    public static void forward(Context context, SkillClassBean bean) {
        forward(context, bean, false);
    }

    public static void forward(Context context, SkillClassBean bean, boolean isFreeTrial) {
        start(context, bean.getId(), bean.getName(), isFreeTrial);
    }

    public static void forward(Context context, String skillId, String skillName) {
        start(context, skillId, skillName, false);
    }

    private static void start(Context context, String skillId, String skillName, boolean isFreeTrial) {
        Intent intent = new Intent(context, SkillUserActivity.class);
        intent.putExtra("skillId", skillId);
        intent.putExtra("skillName", skillName);
        intent.putExtra("isFreeTrial", isFreeTrial);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_user;
    }

    @Override
    protected void main() {
        super.main();
        vb = ActivitySkillUserBinding.bind(mContentView);
        mSkillId = getIntent().getStringExtra("skillId");
        mFreeTrial = getIntent().getBooleanExtra("isFreeTrial", false);
        setTitle(getIntent().getStringExtra("skillName"));
        vb.textSort1.setText("評分");
        vb.textSort2.setText("接單量");
        vb.textSort3.setText("價格");
        vb.btnSort1.setOnClickListener(v -> sort(0));
        vb.btnSort2.setOnClickListener(v -> sort(1));
        vb.btnSort3.setOnClickListener(v -> sort(2));
        vb.refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.refreshView.setDataHelper(new CommonRefreshView.DataHelper<SkillUserBean>() {
            @Override
            public RefreshAdapter<SkillUserBean> getAdapter() {
                // Built once and then reused, so the click listener and the free-trial flag are
                // attached only a single time, however often the refresh view asks.
                if (mAdapter == null) {
                    mAdapter = new SkillUserAdapter(mContext, mFreeTrial);
                    // Passes the seller's uid and the skill id to the route helper, which opens
                    // that seller's skill.
                    mAdapter.setOnItemClickListener((bean, position) ->
                            RouteUtil.forwardSkillHome(bean.getUid(), bean.getSkill().getSkillId()));
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page the refresh view asks for; the sort and the trial flag are read at
                // call time, so a reload always uses the latest sort.
                MainHttpUtil.getSkillUser(mSkillId, p, mSort, mFreeTrial, callback);
            }

            @Override
            public List<SkillUserBean> processData(String[] info) {
                // Joins the element strings into one JSON array text, as "[a, b]", before parsing.
                return JSON.parseArray(Arrays.toString(info), SkillUserBean.class);
            }

            @Override
            public void onRefreshSuccess(List<SkillUserBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<SkillUserBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        // The first load runs only after the helper is set, because initData calls loadData
        // through it.
        vb.refreshView.initData();
    }

    private void sort(int sort) {
        // Stores the sort before the reload, so the first page of the new list is already sorted.
        mSort = sort;
        vb.refreshView.initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels a page request still running when the screen closes.
        MainHttpUtil.cancel("getSkillUser");
        super.onDestroy();
    }
}
