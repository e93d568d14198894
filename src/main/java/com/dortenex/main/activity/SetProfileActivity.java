/*
 * Collects the nickname and birthday during sign-up. It posts them to the server and merges the
 * saved fields into the login JSON it was given. That JSON then goes on to SexSelectActivity
 * together with the auto-login flag. The screen stays open until a LoginSuccessEvent arrives on
 * the bus, so it registers in main and unregisters in onDestroy.
 */
package com.dortenex.main.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.event.LoginSuccessEvent;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivitySetProfileBinding;
import com.dortenex.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Calendar;
import java.util.Locale;

/**
 * Sign-up, after the password: nickname and birthday are saved on the server, then
 * SexSelectActivity asks the sex and completes the login. The login is only in memory until then.
 */
public class SetProfileActivity extends AbsActivity implements View.OnClickListener {

    private ActivitySetProfileBinding viewBinding;
    /**
     * The user JSON of the register / login reply (id, token, usersig...).
     */
    private JSONObject mUserJson;
    private boolean mAutoLogin;
    private String mBirthday;

    public static void forward(Context context, String userJson, boolean autoLogin) {
        Intent intent = new Intent(context, SetProfileActivity.class);
        intent.putExtra("userBean", userJson);
        intent.putExtra("autoLogin", autoLogin);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_profile;
    }

    @Override
    protected void main() {
        viewBinding = ActivitySetProfileBinding.bind(mContentView);
        // The extra is read as "userBean" and holds JSON text. A missing or unparseable extra
        // leaves mUserJson null, and save then starts from an empty object.
        mUserJson = JSON.parseObject(getIntent().getStringExtra("userBean"));
        mAutoLogin = getIntent().getBooleanExtra("autoLogin", false);
        if (mUserJson != null) {
            viewBinding.nickname.setText(mUserJson.getString("user_nickname"));
            mBirthday = mUserJson.getString("birthday");
        }
        viewBinding.nickname.setHint(R.string.start_input_nickname);
        // mBirthday stays in "yyyy-MM-dd" form, both when it comes from the server and when
        // chooseBirthday writes it.
        viewBinding.birthday.setText(TextUtils.isEmpty(mBirthday) ? getString(R.string.start_choose_birthday) : mBirthday);
        // The sex is asked on the next screen.
        viewBinding.btnSex.setVisibility(View.GONE);
        setViewsOnClickListenersToThisActivity(viewBinding.btnBirthday, viewBinding.btnSave);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.btnBirthday) {
            chooseBirthday();
        } else if (v == viewBinding.btnSave) {
            save();
        }
    }

    private void chooseBirthday() {
        Calendar c = Calendar.getInstance();
        // With no stored birthday, the picker opens on 1 January, twenty years before the current
        // year.
        int year = c.get(Calendar.YEAR) - 20;
        int month = 0;
        int day = 1;
        if (!TextUtils.isEmpty(mBirthday)) {
            // For "1999-07-15" the fields are 1999, 6 and 15, because the picker counts months
            // from 0. If a later part fails to parse, the parts already read are kept. For
            // "1999-xx-15" that gives 1999, month 0 and day 1.
            String[] parts = mBirthday.split("-");
            if (parts.length == 3) {
                try {
                    year = Integer.parseInt(parts[0]);
                    month = Integer.parseInt(parts[1]) - 1;
                    day = Integer.parseInt(parts[2]);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                // Locale.US keeps ASCII digits. Picking year 1999, m = 6 and d = 5 gives
                // "1999-07-05".
                mBirthday = String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d);
                viewBinding.birthday.setText(mBirthday);
            }
        }, year, month, day).show();
    }

    private void save() {
        String nickname = viewBinding.nickname.getText().toString().trim();
        // The text is trimmed first, so a nickname of only spaces is refused and the field takes
        // focus with an error.
        if (TextUtils.isEmpty(nickname)) {
            viewBinding.nickname.setError(getString(R.string.start_input_nickname));
            viewBinding.nickname.requestFocus();
            return;
        }
        JSONObject fields = new JSONObject();
        fields.put("user_nickname", nickname);
        // An unset birthday is left out of the request rather than sent empty.
        if (!TextUtils.isEmpty(mBirthday)) {
            fields.put("birthday", mBirthday);
        }
        // Disabled until the reply arrives, so repeated taps cannot send the request twice. Both
        // callbacks enable the button again.
        viewBinding.btnSave.setEnabled(false);
        MainHttpUtil.setUserProfile(fields.toJSONString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                viewBinding.btnSave.setEnabled(true);
                if (code != 0 || info.length == 0) {
                    ToastUtil.show(msg);
                    return;
                }
                // The saved profile joins the login JSON, which keeps its token and usersig.
                JSONObject user = mUserJson != null ? mUserJson : new JSONObject();
                JSONObject saved = JSON.parseObject(info[0]);
                // Every returned key overwrites the login JSON, except token and usersig. The
                // login's own credentials therefore survive even if the profile reply carries
                // those keys.
                for (String key : saved.keySet()) {
                    if (!"token".equals(key) && !"usersig".equals(key)) {
                        user.put(key, saved.get(key));
                    }
                }
                // This screen is not finished here; it closes only when onLoginSuccessEvent fires.
                SexSelectActivity.forward(mContext, user.toJSONString(), mAutoLogin);
            }

            @Override
            public void onError() {
                viewBinding.btnSave.setEnabled(true);
            }
        });
    }

    /**
     * SexSelectActivity completed the login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent e) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancels a save still running, so its callback cannot touch the views of a destroyed
        // screen.
        MainHttpUtil.cancel("setUserProfile");
        super.onDestroy();
    }
}
