/*
 * Lists my skills page by page through getMySkill, each row showing name, price with unit, review
 * status and thumbnail. A tap copies the row's fields into a SkillBean and opens EditSkillActivity
 * with it. The list is reloaded from the start in every onResume. That covers the first load and
 * also shows any edits made on the editing screen.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.adapter.RefreshAdapter;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.custom.CommonRefreshView;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.main.R;
import com.dortenex.main.bean.SkillMyBean;
import com.dortenex.main.databinding.ActivityMySkillBinding;
import com.dortenex.main.databinding.ItemMySkillBinding;
import com.dortenex.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * My passed skills with their price; a tap opens the skill's editing.
 */
public class MySkillActivity extends AbsActivity {

    private ActivityMySkillBinding vb;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, MySkillActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_skill;
    }

    @Override
    protected void main() {
        super.main();
        setTitle("我的技能");
        vb = ActivityMySkillBinding.bind(mContentView);
        vb.refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        Adapter adapter = new Adapter(mContext);
        // The row's fields are copied one by one into a SkillBean, and the numeric price becomes a
        // String for the editing screen.
        adapter.setOnItemClickListener((bean, position) -> {
            SkillBean skill = new SkillBean();
            skill.setId(bean.getId());
            skill.setSkillId(bean.getSkillid());
            skill.setSkillName(bean.getSkillname());
            skill.setSkillThumb(bean.getThumb());
            skill.setSkillLevel(bean.getLevel());
            skill.setSkillPrice(String.valueOf(bean.getPrice()));
            EditSkillActivity.forward(mContext, skill, false);
        });
        vb.refreshView.setDataHelper(new CommonRefreshView.DataHelper<SkillMyBean>() {
            @Override
            public RefreshAdapter<SkillMyBean> getAdapter() {
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getMySkill(p, callback);
            }

            @Override
            public List<SkillMyBean> processData(String[] info) {
                // Arrays.toString wraps the entries in brackets joined by ", ", which parses as a
                // JSON array when each entry is a JSON object. Two entries become "[{...},
                // {...}]", and an empty info becomes "[]", giving an empty list.
                return JSON.parseArray(Arrays.toString(info), SkillMyBean.class);
            }

            @Override
            public void onRefreshSuccess(List<SkillMyBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<SkillMyBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not just once, so changes made elsewhere show
        // without a manual refresh.
        vb.refreshView.initData();
    }

    private static class Adapter extends RefreshAdapter<SkillMyBean> {

        Adapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = mInflater.inflate(R.layout.item_my_skill, parent, false);
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SkillMyBean bean = mList.get(position);
            ItemMySkillBinding vb = ItemMySkillBinding.bind(holder.itemView);
            vb.name.setText(bean.getSkillname());
            // The price is shown followed by "/" and its unit.
            vb.price.setText(bean.getPrice() + "/" + bean.getUnit());
            // Status 1 shows as passed, and any other value shows as under review.
            vb.status.setText(bean.getStatus() == 1 ? "已通過" : "審核中");
            ImgLoader.display(mContext, bean.getThumb(), vb.thumb);
            holder.itemView.setOnClickListener(v -> {
                // No listener means a tap does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean, position);
                }
            });
        }
    }
}
