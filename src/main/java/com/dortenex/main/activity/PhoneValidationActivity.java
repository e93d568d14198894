/*
 * First step of sign-up or password reset. The user picks a calling code, enters a phone number
 * and requests a code, then enters the code and goes on to PwdRestActivity with the calling code,
 * phone and code. onClick checks the phone for both buttons first, and getCode keeps the button
 * disabled until the request fails or a 60-second countdown ends. The screen closes itself when a
 * LoginSuccessEvent arrives on the main thread; onDestroy stops the timer, leaves EventBus and
 * cancels a pending code request.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.event.LoginSuccessEvent;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityPhoneValidationBinding;
import com.dortenex.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sign-up and password reset, first step: the phone gets a verification code; phone and code go
 * on to PwdRestActivity, where the password is set.
 */
public class PhoneValidationActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Countdown length in seconds; the timer multiplies it by 1000 as a long.
     */
    private static final int CODE_WAIT_SECONDS = 60;

    private ActivityPhoneValidationBinding viewBinding;
    /**
     * Null until a code has been sent; onDestroy cancels it.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * findPwd: the title says password reset instead of sign-up; the server tells the two apart by
     * the phone.
     */
    public static void forward(Context context, boolean findPwd) {
        Intent intent = new Intent(context, PhoneValidationActivity.class);
        intent.putExtra("findPwd", findPwd);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_validation;
    }

    @Override
    protected void main() {
        viewBinding = ActivityPhoneValidationBinding.bind(mContentView);
        boolean findPwd = getIntent().getBooleanExtra("findPwd", false);
        // Only the heading depends on findPwd; the rest of the screen is the same for both flows.
        viewBinding.textView.setText(findPwd ? R.string.start_find_pwd : R.string.start_sign_up);
        viewBinding.textView2.setText(R.string.start_input_phone);
        viewBinding.phoneNum.setHint(R.string.start_input_phone);
        viewBinding.editCode.setHint(R.string.start_input_code);
        // Fills the spinner whose selected item callingCode reads.
        LoginActivity.setupCallingCodes(viewBinding.countryCallingCodeSpinner);
        setViewsOnClickListenersToThisActivity(viewBinding.btnGetCode, viewBinding.btnNext);
        // Registered here and unregistered in onDestroy, so onLoginSuccessEvent can close this
        // screen.
        EventBus.getDefault().register(this);
    }

    private String callingCode() {
        // String.valueOf turns a missing selection into the text "null" instead of throwing.
        return String.valueOf(viewBinding.countryCallingCodeSpinner.getSelectedItem());
    }

    @Override
    public void onClick(View v) {
        String phone = viewBinding.phoneNum.getText().toString().trim();
        // An empty phone number stops both buttons: the field shows an error and takes focus.
        if (TextUtils.isEmpty(phone)) {
            viewBinding.phoneNum.setError(getString(R.string.start_input_phone));
            viewBinding.phoneNum.requestFocus();
            return;
        }
        if (v == viewBinding.btnGetCode) {
            getCode(phone);
        } else if (v == viewBinding.btnNext) {
            String code = viewBinding.editCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                viewBinding.editCode.setError(getString(R.string.start_input_code));
                viewBinding.editCode.requestFocus();
                return;
            }
            // The code is not checked on this screen; it goes on with the phone number to
            // PwdRestActivity.
            PwdRestActivity.forward(mContext, callingCode(), phone, code);
        }
    }

    private void getCode(String phone) {
        // The button is disabled at once, so repeated taps send no second request while this one
        // is pending.
        viewBinding.btnGetCode.setEnabled(false);
        MainHttpUtil.getRegisterCode(callingCode(), phone, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                if (code == 0) {
                    startCountDown();
                } else {
                    viewBinding.btnGetCode.setEnabled(true);
                }
            }

            @Override
            public void onError() {
                viewBinding.btnGetCode.setEnabled(true);
            }
        });
    }

    /**
     * The code button stays off for a minute and counts the seconds down.
     */
    private void startCountDown() {
        // Keeps the original label so it can be restored when the countdown ends.
        final CharSequence text = viewBinding.btnGetCode.getText();
        mCountDownTimer = new CountDownTimer(CODE_WAIT_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left: 59999 ms left shows 59.
                viewBinding.btnGetCode.setText(getString(R.string.start_code_countdown, (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                viewBinding.btnGetCode.setText(text);
                viewBinding.btnGetCode.setEnabled(true);
            }
        }.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent e) {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
        // Drops a code request still pending when the screen goes away.
        MainHttpUtil.cancel("getRegisterCode");
        super.onDestroy();
    }
}
