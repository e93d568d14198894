/*
 * Screen with two buttons that open the greeting settings and the free-trial settings. AbsActivity
 * inflates the layout named by getLayoutId and then calls main, which sets the title and registers
 * this activity as the click listener of both buttons.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dortenex.common.activity.AbsActivity;
import com.dortenex.main.R;

public class SelfPromoteActivity extends AbsActivity implements View.OnClickListener {


    public static void forward(Context context){
        context.startActivity(new Intent(context, SelfPromoteActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_promote;
    }

    @Override
    protected void main() {
        super.main();
        setTitle("陪玩自推廣");
        findViewById(R.id.freeTrialSettingBtn).setOnClickListener(this);
        findViewById(R.id.greetingSettingBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; views with other ids are ignored.
        int id = v.getId();
        if (id == R.id.greetingSettingBtn) {
            GreetingSettingActivity.forward(mContext);
        } else if (id == R.id.freeTrialSettingBtn) {
            FreeTrialSettingActivity.forward(mContext);
        }
    }
}
