/*
 * Fetches the user's skills for the free-trial setting and shows them through
 * FreeTrialSkillAdapter. The list loads once in onCreate and is not fetched again while the screen
 * is open.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.main.adapter.FreeTrialSkillAdapter;
import com.dortenex.main.databinding.ActivityFreeTrialSettingBinding;
import com.dortenex.main.http.MainHttpUtil;

import java.util.Arrays;

/**
 * Turns the free trial of each of my skills on or off.
 */
public class FreeTrialSettingActivity extends BaseActivity {

    public static void forward(Context context) {
        context.startActivity(new Intent(context, FreeTrialSettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFreeTrialSettingBinding vb = ActivityFreeTrialSettingBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        vb.include2.titleView.setText("免費體驗設定");
        // The title bar's back button goes through onBackPressed, the same path as the system back
        // key.
        vb.include2.btnBack.setOnClickListener(v -> onBackPressed());
        FreeTrialSkillAdapter adapter = new FreeTrialSkillAdapter(this);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        vb.recyclerView.setAdapter(adapter);
        MainHttpUtil.getFreeTrialSkill(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // The info entries are joined into one JSON array and parsed as SkillBeans.
                    // The adapter gets the whole list at once and redraws. A nonzero code leaves
                    // the list empty.
                    adapter.setDataList(JSON.parseArray(Arrays.toString(info), SkillBean.class));
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
