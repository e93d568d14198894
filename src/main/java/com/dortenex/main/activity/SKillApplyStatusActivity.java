/*
 * Shows the review state of a skill application from three intent extras: a status code, a reason
 * text and a SkillBean. Status 0 shows a pending message and hides the resubmit button. Status 2
 * shows the rejection with the reason and opens EditSkillActivity from the resubmit button. Any
 * other status leaves the status views as the layout defines them.
 */
package com.dortenex.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.bean.SkillClassBean;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityRejectSkillApplyBinding;

/**
 * 申请页面的拒绝或者审核页面
 */
public class SKillApplyStatusActivity extends Activity {

    public static void forward(Context context, int status, String reason, SkillClassBean skillBean){
        // Wraps the SkillClassBean in a SkillBean so it can travel as a parcelable extra, which
        // onCreate reads back under "skillBean".
        SkillBean bean = new SkillBean(skillBean);

        Intent intent = new Intent(context, SKillApplyStatusActivity.class);
        intent.putExtra("reason", reason);
        intent.putExtra("status", status);
        intent.putExtra("skillBean", bean);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRejectSkillApplyBinding vb = ActivityRejectSkillApplyBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());

        Intent intent = getIntent();
        SkillBean skillBean = intent.getParcelableExtra("skillBean");
        String reason = intent.getStringExtra("reason");
        // A missing status falls back to 0 and is shown as pending.
        int status = intent.getIntExtra("status", 0);

        vb.titleLayout.titleView.setText(skillBean.getSkillName());

        vb.titleLayout.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if(status == 0){
            vb.statusText.setText("技能審核中...");
            vb.statusText.setTextColor(getResources().getColor(R.color.textColor));
            vb.des.setText("三個工作日內會有審核結果，請耐心等待");
            vb.resubmitBtn.setVisibility(View.GONE);
        }else if(status == 2){
            vb.statusText.setText("技能審核未通過");
            vb.statusText.setTextColor(getResources().getColor(R.color.red));
            vb.des.setText(reason);

            vb.resubmitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes this screen so that going back from the editor skips the outdated
                    // status page.
                    EditSkillActivity.forward(SKillApplyStatusActivity.this, skillBean, true);
                    finish();
                }
            });

        }
    }
}
