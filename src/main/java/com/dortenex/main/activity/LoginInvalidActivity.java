package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityLoginInvalidBinding;

/**
 * Shown when the server no longer accepts the token: confirming clears the stored login and
 * opens the log-in screen.
 */
public class LoginInvalidActivity extends AbsActivity {

    public static void forward(Context context) {
        Intent intent = new Intent(context, LoginInvalidActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_invalid;
    }

    @Override
    protected void main() {
        final ActivityLoginInvalidBinding binding = ActivityLoginInvalidBinding.bind(mContentView);
        binding.title.setText(R.string.start_login_invalid_title);
        binding.content.setText(R.string.start_login_invalid_content);
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    private void confirm() {
        CommonAppConfig.getInstance().clearLoginInfo();
        LoginActivity.forward();
        finish();
    }

    /**
     * Back does the same as the button: there is no way back into the app without logging in.
     */
    @Override
    public void onBackPressed() {
        confirm();
    }
}
