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

    private static final int CODE_WAIT_SECONDS = 60;

    private ActivityPhoneValidationBinding mBinding;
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
        mBinding = ActivityPhoneValidationBinding.bind(mContentView);
        boolean findPwd = getIntent().getBooleanExtra("findPwd", false);
        mBinding.textView.setText(findPwd ? R.string.start_find_pwd : R.string.start_sign_up);
        mBinding.textView2.setText(R.string.start_input_phone);
        mBinding.phoneNum.setHint(R.string.start_input_phone);
        mBinding.editCode.setHint(R.string.start_input_code);
        LoginActivity.setupCallingCodes(mBinding.countryCallingCodeSpinner);
        setViewsOnClickListenersToThisActivity(mBinding.btnGetCode, mBinding.btnNext);
        EventBus.getDefault().register(this);
    }

    private String callingCode() {
        return String.valueOf(mBinding.countryCallingCodeSpinner.getSelectedItem());
    }

    @Override
    public void onClick(View v) {
        String phone = mBinding.phoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            mBinding.phoneNum.setError(getString(R.string.start_input_phone));
            mBinding.phoneNum.requestFocus();
            return;
        }
        if (v == mBinding.btnGetCode) {
            getCode(phone);
        } else if (v == mBinding.btnNext) {
            String code = mBinding.editCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                mBinding.editCode.setError(getString(R.string.start_input_code));
                mBinding.editCode.requestFocus();
                return;
            }
            PwdRestActivity.forward(mContext, callingCode(), phone, code);
        }
    }

    private void getCode(String phone) {
        mBinding.btnGetCode.setEnabled(false);
        MainHttpUtil.getRegisterCode(callingCode(), phone, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                if (code == 0) {
                    startCountDown();
                } else {
                    mBinding.btnGetCode.setEnabled(true);
                }
            }

            @Override
            public void onError() {
                mBinding.btnGetCode.setEnabled(true);
            }
        });
    }

    /**
     * The code button stays off for a minute and counts the seconds down.
     */
    private void startCountDown() {
        final CharSequence text = mBinding.btnGetCode.getText();
        mCountDownTimer = new CountDownTimer(CODE_WAIT_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.btnGetCode.setText(getString(R.string.start_code_countdown, (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                mBinding.btnGetCode.setText(text);
                mBinding.btnGetCode.setEnabled(true);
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
        MainHttpUtil.cancel("getRegisterCode");
        super.onDestroy();
    }
}
