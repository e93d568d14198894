/*
 * Reset-password screen that takes the calling code, phone number and verification code from its
 * intent and sends them, with a new password, to MainHttpUtil.register. A single TextWatcher on
 * both password fields keeps the submit view enabled only while both hold text, and resetPwdNLogin
 * checks the trimmed entries before sending. On success the first info entry is parsed, login
 * state is saved, and the user goes to profile setup or the main screen. EventBus registration in
 * main() is paired with unregistering, and cancelling the "register" request, in onDestroy.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.HtmlConfig;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.activity.WebViewActivity;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.event.LoginSuccessEvent;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.SpUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.main.R;
import com.dortenex.main.http.MainHttpUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 重置密码
 */
public class PwdRestActivity extends AbsActivity {

    private EditText mPwd1;
    private EditText mPwd2;
    private TextView mBtnLogin;
    private String callingCode;
    private String mPhoneNum;
    private String mVerfiCode;

    /**
     * The extra keys written here must match the ones main() reads back; a caller that skips this
     * method and starts the activity directly gets null values that are passed on to the request
     * unchanged.
     */
    public static void forward(Context context, String callingCode, String phoneNum, String verifiCode) {
        Intent intent = new Intent(context, PwdRestActivity.class);
        intent.putExtra("calling_code", callingCode);
        intent.putExtra("phone_num", phoneNum);
        intent.putExtra("code", verifiCode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd_rest;
    }

    @Override
    protected void main() {
        mPwd1 = (EditText) findViewById(R.id.pwd);
        mPwd2 = (EditText) findViewById(R.id.pwd2);
        Intent intent = getIntent();
        callingCode = intent.getStringExtra("calling_code");
        mPhoneNum = intent.getStringExtra("phone_num");
        mVerfiCode = intent.getStringExtra("code");
        TextView tip = (TextView) findViewById(R.id.btn_tip);
        tip.setText(WordUtil.getString(R.string.login_tip_2, CommonAppConfig.getInstance().getAppName()));
        mBtnLogin = (TextView) findViewById(R.id.btn_login);
        // One watcher instance serves both fields, so an edit in either one re-checks both; only
        // onTextChanged does any work.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mPwd1.addTextChangedListener(textWatcher);
        mPwd2.addTextChangedListener(textWatcher);
        // Registration lets onLoginSuccessEvent close this screen; it must stay paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Only the tip view's id opens the explanation page; clicks from any other view passed here do
     * nothing.
     */
    public void loginClick(View v) {
        if (v.getId() == R.id.btn_tip) {
            forwardTip();
        }
    }

    //说明
    private void forwardTip() {
        WebViewActivity.forwardWithLangArg(mContext, HtmlConfig.LOGIN_PRIVCAY);
    }

    /**
     * Checks the raw, untrimmed text, so a field holding only "   " enables the button, while
     * resetPwdNLogin trims it to "" and reports it as empty.
     */
    private void changeEnable() {
        String pwd1 = mPwd1.getText().toString();
        String pwd2 = mPwd2.getText().toString();
        boolean enable = !TextUtils.isEmpty(pwd1) && !TextUtils.isEmpty(pwd2);
        mBtnLogin.setEnabled(enable);
    }

    /**
     * Checks run in a fixed order (first field empty, second field empty, mismatch), and each
     * failure puts the error on the offending field, focuses it and returns before any request is
     * sent.
     */
    public void resetPwdNLogin(View v){
        String pwd1 = mPwd1.getText().toString().trim();
        if (TextUtils.isEmpty(pwd1)) {
            mPwd1.setError(WordUtil.getString(R.string.login_input_pwd_1));
            mPwd1.requestFocus();
            return;
        }
        String pwd2 = mPwd2.getText().toString().trim();
        if (TextUtils.isEmpty(pwd2)) {
            mPwd2.setError(WordUtil.getString(R.string.login_input_pwd_2));
            mPwd2.requestFocus();
            return;
        }

        // Compared after trimming, so "abc " and "abc" pass, while "abc" and "abd" put the error
        // on the second field.
        if (!pwd1.equals(pwd2)) {
            mPwd2.setError(WordUtil.getString(R.string.reg_pwd_error));
            mPwd2.requestFocus();
            return;
        }


        // The trimmed first password is the one sent, together with the three values carried in
        // from the intent.
        MainHttpUtil.register(callingCode, mPhoneNum, mVerfiCode, pwd1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Any non-zero code only shows the server message as a toast and leaves the screen
                // open for another try.
                if (code == 0) {
                    // An empty info array with code 0 does nothing, so the user stays on this
                    // screen.
                    if (info.length > 0) {
                        try {
                            JSONObject obj = JSON.parseObject(info[0]);
                            String uid = obj.getString("id");
                            String token = obj.getString("token");
                            // Only an isreg value of exactly 1 stores firstLogin as true; a
                            // missing or other value stores false.
                            boolean firstLogin = obj.getIntValue("isreg") == 1;
                            SpUtil.getInstance().setBooleanValue("firstLogin", firstLogin);
                            CommonAppConfig appConfig = CommonAppConfig.getInstance();
                            int sex = obj.getIntValue("sex");
                            // When sex is 0 the login is saved with a false flag and the raw JSON
                            // goes to SetProfileActivity; any other value saves the full UserBean,
                            // caches it with the IM user signature, and opens MainActivity.
                            if (sex == 0) {
                                appConfig.setLoginInfo(obj.getString("id"), obj.getString("token"), false);
                                SetProfileActivity.forward(mContext, info[0], false);
                                finish();
                            } else {
                                appConfig.setLoginInfo(uid, token, true);
                                UserBean u = JSON.toJavaObject(obj, UserBean.class);
                                appConfig.setUserBean(u);
                                Map<String, String> map = new HashMap<>();
                                map.put("userInfo", JSON.toJSONString(u));
                                map.put("txImUserSign", obj.getString("usersig"));
                                SpUtil.getInstance().setMultiStringValue(map);

                                MainActivity.forward(mContext);
                                finish();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Posted on the main thread, so finish() is safe to call here when another screen reports a
     * successful login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent e) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy and cancels the pending request under the "register"
        // key.
        EventBus.getDefault().unregister(this);
        MainHttpUtil.cancel("register");
        super.onDestroy();
    }
}
