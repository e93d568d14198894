/*
 * Shows the followers of the user passed as "uid" by reusing FollowActivity.setupList with the
 * fans flag set. The list therefore requests getFansList and builds its adapter in fans mode.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dortenex.common.activity.BaseActivity;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityFansBinding;
import com.dortenex.main.http.MainHttpUtil;

/**
 * The users following uid, each with a follow-back button.
 */
public class FansActivity extends BaseActivity {

    public static void forward(Context context, String uid) {
        Intent intent = new Intent(context, FansActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFansBinding binding = ActivityFansBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FollowActivity.setupList(binding.refreshView, getIntent().getStringExtra("uid"), R.layout.view_no_data_fans, true);
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending fans-list request by its tag, so its reply is not handled after the
        // screen is gone.
        MainHttpUtil.cancel("getFansList");
        super.onDestroy();
    }
}
