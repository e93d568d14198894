/*
 * Shows each skill class the user may apply for with the state of their application, and routes a
 * tap by that state. The list is fetched again in every onResume, so coming back from an
 * application or status screen shows the new state. show rebuilds the row container from scratch
 * each time.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.bean.SkillClassBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivitySkillChooseBinding;
import com.dortenex.main.databinding.ItemAuthGameBinding;
import com.dortenex.main.http.MainHttpUtil;

import java.util.Arrays;

/**
 * The skill classes a user may apply for, each with the state of my application: a new one opens
 * the application form, one under review or refused opens its status, a passed one its editing.
 */
public class ChooseSkillActivity extends AbsActivity {

    private ActivitySkillChooseBinding vb;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, ChooseSkillActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_choose;
    }

    @Override
    protected void main() {
        super.main();
        setTitle("選擇技能");
        vb = ActivitySkillChooseBinding.bind(mContentView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainHttpUtil.getSkillAuth(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // The info entries are joined into one JSON array text. A nonzero code leaves
                    // the previous rows on screen.
                    show(JSON.parseArray(Arrays.toString(info)));
                }
            }
        });
    }

    private void show(JSONArray list) {
        // Old rows are removed first, because onResume runs on every return and would otherwise
        // append duplicates.
        vb.group.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            JSONObject obj = list.getJSONObject(i);
            SkillClassBean cls = JSON.parseObject(obj.toJSONString(), SkillClassBean.class);
            int status = obj.getIntValue("status");
            ItemAuthGameBinding item = ItemAuthGameBinding.inflate(getLayoutInflater(), vb.group, false);
            item.name.setText(cls.getName() + statusText(status));
            ImgLoader.display(mContext, cls.getThumb(), item.thumb);
            // The status badge shows only for status 1, passed.
            item.status.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
            item.getRoot().setOnClickListener(v -> {
                // Status 0 (under review) and 2 (refused) open the status screen with the refusal
                // reason. Status 1 opens the saved skill for editing. Any other value opens a
                // blank form built from the class.
                if (status == 0 || status == 2) {
                    SKillApplyStatusActivity.forward(mContext, status, obj.getString("reason"), cls);
                } else if (status == 1) {
                    EditSkillActivity.forward(mContext, JSON.parseObject(obj.getString("skill"), SkillBean.class), false);
                } else {
                    EditSkillActivity.forward(mContext, new SkillBean(cls), false);
                }
            });
            vb.group.addView(item.getRoot());
        }
    }

    private static String statusText(int status) {
        // Returns the suffix appended to the class name. An unknown status gives an empty suffix.
        return status == 0 ? " (審核中)" : status == 1 ? " (已通過)" : status == 2 ? " (未通過)" : "";
    }
}
