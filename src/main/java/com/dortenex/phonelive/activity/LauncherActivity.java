package com.dortenex.phonelive.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.ConfigBean;
import com.dortenex.common.interfaces.CommonCallback;
import com.dortenex.common.utils.SpUtil;
import com.dortenex.main.activity.LoginActivity;
import com.dortenex.main.activity.MainActivity;

/**
 * App entry: loads the server config, then opens the home screen when a login is stored, else the
 * login screen.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonAppConfig.getInstance().getConfig(new CommonCallback<ConfigBean>() {
            @Override
            public void callback(ConfigBean bean) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                forward();
            }
        });
    }

    private void forward() {
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        // getUid restores uid and token from storage, so it runs before getToken.
        String uid = appConfig.getUid();
        String token = appConfig.getToken();
        String userInfo = SpUtil.getInstance().getStringValue("userInfo");
        if (!TextUtils.isEmpty(uid) && !"-1".equals(uid) && !TextUtils.isEmpty(token)
                && !TextUtils.isEmpty(userInfo)) {
            MainActivity.forward(this);
        } else {
            LoginActivity.forward();
        }
        finish();
    }
}
