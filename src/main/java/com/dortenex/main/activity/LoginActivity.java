/*
 * Logs a user in by calling code, phone and password, then either stores the session or sends an
 * unfinished profile on to setup. onClick routes the login button to login, and the sign-up and
 * forgot-password buttons to the phone validation screen. login checks both fields, then
 * onLoginSuccess stores the session and opens the next screen. main registers the screen with
 * EventBus so a LoginSuccessEvent posted after a sign-up closes it, and onDestroy unregisters it.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.CommonAppContext;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.event.LoginSuccessEvent;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.SpUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityLoginBinding;
import com.dortenex.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * Phone and password log-in; sign-up and password reset go through the phone validation screen.
 */
public class LoginActivity extends AbsActivity implements View.OnClickListener {

    private ActivityLoginBinding viewBinding;

    /**
     * Opens the log-in screen as a new task in place of whatever was open (after a log-out).
     */
    public static void forward() {
        // Uses the application context, so this can be called without an activity. NEW_TASK is
        // needed to start from that context, and CLEAR_TASK drops every screen left on the back
        // stack.
        Context context = CommonAppContext.sInstance;
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void main() {
        viewBinding = ActivityLoginBinding.bind(mContentView);
        viewBinding.appName.setText(CommonAppConfig.getInstance().getAppName());
        setupCallingCodes(viewBinding.countryCallingCodeSpinner);
        // No third-party sign-in.
        viewBinding.recyclerView.setVisibility(View.GONE);
        viewBinding.phoneNum.setHint(R.string.start_input_phone);
        viewBinding.editPwd.setHint(R.string.start_input_pwd);
        setViewsOnClickListenersToThisActivity(viewBinding.btnLogin, viewBinding.btnRegister, viewBinding.btnForgetPwd);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Package-visible so another screen can fill its own calling-code spinner from the same string
     * array.
     */
    static void setupCallingCodes(Spinner spinner) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(spinner.getContext(),
                R.array.start_calling_codes, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.btnLogin) {
            login();
        } else if (v == viewBinding.btnRegister) {
            PhoneValidationActivity.forward(mContext, false);
        } else if (v == viewBinding.btnForgetPwd) {
            PhoneValidationActivity.forward(mContext, true);
        }
    }

    private void login() {
        String phone = viewBinding.phoneNum.getText().toString().trim();
        // The phone is checked first. The first empty field gets an error and focus, and no
        // request is sent.
        if (TextUtils.isEmpty(phone)) {
            viewBinding.phoneNum.setError(getString(R.string.start_input_phone));
            viewBinding.phoneNum.requestFocus();
            return;
        }
        String pwd = viewBinding.editPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            viewBinding.editPwd.setError(getString(R.string.start_input_pwd));
            viewBinding.editPwd.requestFocus();
            return;
        }
        // The calling code sent is the selected spinner item's text, unchanged.
        String callingCode = String.valueOf(viewBinding.countryCallingCodeSpinner.getSelectedItem());
        MainHttpUtil.login(callingCode, phone, pwd, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Success needs code 0 and at least one entry. Otherwise the server message is
                // toasted.
                if (code == 0 && info.length > 0) {
                    onLoginSuccess(info[0]);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Stores the login as the sign-up does: an unfinished profile (sex 0) keeps it in memory and
     * goes on to SetProfileActivity, a complete one is stored and opens the home screen.
     */
    private void onLoginSuccess(String json) {
        JSONObject obj = JSON.parseObject(json);
        String uid = obj.getString("id");
        String token = obj.getString("token");
        // firstLogin is stored as whether isreg equals 1. It is written before either branch, so
        // it also holds on the profile-setup path.
        SpUtil.getInstance().setBooleanValue("firstLogin", obj.getIntValue("isreg") == 1);
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        // A sex of 0 marks an unfinished profile. The session is set with false as its last
        // argument, SetProfileActivity gets the raw reply, and this screen is not finished.
        if (obj.getIntValue("sex") == 0) {
            appConfig.setLoginInfo(uid, token, false);
            SetProfileActivity.forward(mContext, json, false);
            return;
        }
        appConfig.setLoginInfo(uid, token, true);
        // The whole reply is mapped to a UserBean, then saved as JSON together with the IM
        // signature in one multi-value write.
        UserBean u = JSON.toJavaObject(obj, UserBean.class);
        appConfig.setUserBean(u);
        Map<String, String> map = new HashMap<>();
        map.put("userInfo", JSON.toJSONString(u));
        map.put("txImUserSign", obj.getString("usersig"));
        SpUtil.getInstance().setMultiStringValue(map);
        MainActivity.forward(mContext);
        finish();
    }

    /**
     * A sign-up finished on a later screen: this screen is done too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent e) {
        // Posted from a later sign-up screen and handled on the main thread.
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        MainHttpUtil.cancel("userLogin");
        super.onDestroy();
    }
}
