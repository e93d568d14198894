/*
 * Settings screen that loads three server-side toggles into switches, sends each user flip back to
 * the server, and also offers language change, version check, cache clearing and logout. main()
 * binds the views, requests the current toggle state and attaches one listener per switch, built
 * from a setting type code (1, 2 or 5). Each listener ties together the switch, its state label
 * and a SettingDataStateListener that reads and writes the matching boolean field. The
 * isNotiStateInit flag keeps setChecked calls made while applying the server response from being
 * sent back. A lazily created Handler delays the cache-cleared feedback and is emptied in
 * onDestroy.
 */
package com.dortenex.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.HtmlConfig;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.activity.WebViewActivity;
import com.dortenex.common.bean.ConfigBean;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.interfaces.CommonCallback;
import com.dortenex.common.utils.DialogUitl;
import com.dortenex.common.utils.GlideCatchUtil;
import com.dortenex.common.utils.LanguageUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.common.utils.VersionUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.im.business.ThirdPushTokenMgr;
import com.dortenex.im.utils.ImMessageUtil;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivitySettingBinding;
import com.dortenex.main.http.MainHttpUtil;

import java.io.File;

/**
 * 设置中心
 */
public class SettingActivity extends AbsActivity {

    private ActivitySettingBinding viewBinding;
    private Handler mHandler;

    /**
     * Cached "enabled" state of each toggle as last confirmed by the server; the server stores the
     * inverse (a value of 1 means disabled), so these are flipped on read and write.
     */
    private boolean isSnatchNotiEnabled, isProfileVisitNotiEnabled, isIdentityHiddenFeatureEnabled;
    /**
     * Becomes true only after a successful load; until then the switch listeners update labels but
     * never contact the server.
     */
    private boolean isNotiStateInit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.setting));
        viewBinding = ActivitySettingBinding.bind(mContentView);
        // The listeners below check isNotiStateInit, so they cannot push anything before the state
        // has been applied, whenever the response arrives.
        setupNotiSettingState();
        //设置类型: 1 抢单通知, 2 访客通知, 5 隐藏身份
        viewBinding.snatchOrderNotiSwitch.setOnCheckedChangeListener(
                buildSettingCheckedChangedListener(1)
        );
        viewBinding.profileVisitNotiSwitch.setOnCheckedChangeListener(
                buildSettingCheckedChangedListener(2)
        );
        viewBinding.identityHiddenSwitch.setOnCheckedChangeListener(
                buildSettingCheckedChangedListener(5)
        );
        viewBinding.version.setText(VersionUtil.getVersion());
        viewBinding.cacheSize.setText(getCacheSize());
        ((TextView) findViewById(R.id.lang)).setText(LanguageUtil.isEn() ? R.string.lang_en : R.string.lang_zh);
    }

    private void setupNotiSettingState() {
        MainHttpUtil.getNotiDisabledSetting(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On a non-zero code the flag stays false, so later switch flips on this screen
                // only change the labels.
                if (code != 0) {
                    ToastUtil.show(msg);
                    return;
                }
                try {
                    // info[0] holds a JSON array; only its first object is read.
                    JSONObject jo = JSON.parseArray(info[0]).getJSONObject(0);
                    // Any value other than 1 is treated as 0. For example, drip_alert 1 gives
                    // dripAlert 1 and so isSnatchNotiEnabled false.
                    int dripAlert = jo.getInteger("drip_alert") == 1 ? 1 : 0;
                    int footAlert = jo.getInteger("foot_alert") == 1 ? 1 : 0;
                    int rankHide = jo.getInteger("rank_hide") == 1 ? 1 : 0;
                    isSnatchNotiEnabled = dripAlert == 0;
                    isProfileVisitNotiEnabled = footAlert == 0;
                    isIdentityHiddenFeatureEnabled = rankHide == 0;
                } catch (Exception e) {
                    isSnatchNotiEnabled = true;
                    isProfileVisitNotiEnabled = true;
                    isIdentityHiddenFeatureEnabled = true;
                }

                // setChecked may fire the listener, which updates the label and color but returns
                // before pushing, because isNotiStateInit is set only after these calls.
                viewBinding.snatchOrderNotiSwitch.setChecked(isSnatchNotiEnabled);
                viewBinding.snatchOrderNotiState.setText(isSnatchNotiEnabled ? R.string.open : R.string.close);

                viewBinding.profileVisitNotiSwitch.setChecked(isProfileVisitNotiEnabled);
                viewBinding.profileVisitNotiState.setText(isProfileVisitNotiEnabled ? R.string.open : R.string.close);

                viewBinding.identityHiddenSwitch.setChecked(isIdentityHiddenFeatureEnabled);
                viewBinding.identityHiddenState.setText(isIdentityHiddenFeatureEnabled ? R.string.open : R.string.close);

                isNotiStateInit = true;
            }
        });
    }

    /**
     * The label, switch and sub-listener are resolved once here, so viewBinding must already be
     * bound; a type other than 1, 2 or 5 yields nulls and would fail inside the lambda.
     */
    private CompoundButton.OnCheckedChangeListener buildSettingCheckedChangedListener(int settingType) {
        SettingDataStateListener subListener = buildSettingDataStateListener(settingType);
        TextView stateView = getStateView(settingType);
        SwitchCompat switchView = getSwitchView(settingType);
        return (buttonView, isChecked) -> {
            stateView.setText(isChecked ? R.string.open : R.string.close);
            stateView.setTextColor(ContextCompat.getColor(mContext, isChecked ?
                    com.dortenex.common.R.color.green : com.dortenex.common.R.color.gray_offline)
            );

            if (!isNotiStateInit) {
                //防止初始化时触发
                return;
            }
            // Compares the new position with the cached field. For example, if the field is true
            // and the user turns the switch off, isChecked is false, the two differ, and the
            // change is sent.
            if (!subListener.uiStateNeedToPushToRemote(isChecked)) {
                //开关状态相同时不需要去通知服务器
                return;
            }
            MainHttpUtil.setNotiEnabled(settingType, isChecked, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code != 0) {
                        // Reverting fires this listener again with the old position, which equals
                        // the unchanged field. For example, after a failed off request,
                        // setChecked(true) gives true versus true, so nothing is resent.
                        switchView.setChecked(!isChecked);
                        ToastUtil.show(msg);
                    } else {
                        // The server replies with its disabled flag, so enabled is its negation.
                        // For example, turning a notification off returns ison 1, and the field
                        // becomes false.
                        int ison = JSON.parseObject(info[0]).getInteger("ison");
                        boolean onOff = ison == 1;
                        subListener.onSettingPushedSuccess(!onOff);
                    }
                }
            });
        };
    }

    private TextView getStateView(int settingType) {
        switch (settingType) {
            case 1:
                return viewBinding.snatchOrderNotiState;
            case 2:
                return viewBinding.profileVisitNotiState;
            case 5:
                return viewBinding.identityHiddenState;
        }
        return null;
    }

    private SwitchCompat getSwitchView(int settingType) {
        switch (settingType) {
            case 1:
                return viewBinding.snatchOrderNotiSwitch;
            case 2:
                return viewBinding.profileVisitNotiSwitch;
            case 5:
                return viewBinding.identityHiddenSwitch;
        }
        return null;
    }

    /**
     * Each anonymous implementation reads and writes exactly one of the three cached fields,
     * matching the type codes used in main().
     */
    private SettingDataStateListener buildSettingDataStateListener(int settingType) {
        switch (settingType) {
            case 1:
                return new SettingDataStateListener() {
                    @Override
                    public boolean uiStateNeedToPushToRemote(boolean willToSwitch) {
                        return isSnatchNotiEnabled != willToSwitch;
                    }

                    @Override
                    public void onSettingPushedSuccess(boolean settingStateAfterPush) {
                        isSnatchNotiEnabled = settingStateAfterPush;
                    }
                };
            case 2:
                return new SettingDataStateListener() {
                    @Override
                    public boolean uiStateNeedToPushToRemote(boolean willToSwitch) {
                        return isProfileVisitNotiEnabled != willToSwitch;
                    }

                    @Override
                    public void onSettingPushedSuccess(boolean settingStateAfterPush) {
                        isProfileVisitNotiEnabled = settingStateAfterPush;
                    }
                };
            case 5:
                return new SettingDataStateListener() {
                    @Override
                    public boolean uiStateNeedToPushToRemote(boolean willToSwitch) {
                        return isIdentityHiddenFeatureEnabled != willToSwitch;
                    }

                    @Override
                    public void onSettingPushedSuccess(boolean settingStateAfterPush) {
                        isIdentityHiddenFeatureEnabled = settingStateAfterPush;
                    }
                };
        }
        return null;
    }

    /**
     * Dispatches clicks by view id; ids not listed are ignored.
     */
    public void settingClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_about_us) {
            WebViewActivity.forwardWithLangArg(mContext, HtmlConfig.ABOUT_US);
        } else if (id == R.id.btn_check_update) {
            checkVersion();
        } else if (id == R.id.btn_clear_cache) {
            clearCache();
        } else if (id == R.id.btn_logout) {
            logout();
        } else if (id == R.id.btn_lang) {
            chooseLanguage();
        }
    }

    public void chooseLanguage() {
        DialogUitl.showStringArrayDialog(mContext, new Integer[]{
                R.string.lang_en,
                R.string.lang_zh
        }, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String charSequence, int tag) {
                String lang = null;
                if (tag == R.string.lang_en) {
                    lang = "en";
                } else if (tag == R.string.lang_zh) {
                    lang = "zh-tw";
                }
                if (!TextUtils.isEmpty(lang)) {
                    // Choosing the current language does nothing, which avoids a needless restart.
                    if (lang.equals(LanguageUtil.getInstance().getLanguage())) {
                        return;
                    }
                    LanguageUtil.getInstance().updateLanguage(lang);
                    ImMessageUtil.getInstance().refreshMsgTypeString();
                    // After the language switch and message-string refresh, config is reloaded,
                    // and then MainActivity is started with CLEAR_TOP and CLEAR_TASK so every
                    // screen is rebuilt in the new language.
                    CommonHttpUtil.getConfig(new CommonCallback<ConfigBean>() {
                        @Override
                        public void callback(ConfigBean bean) {
                            Intent intent = new Intent(mContext, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }


    private void checkVersion() {
        CommonAppConfig.getInstance().getConfig(new CommonCallback<ConfigBean>() {
            @Override
            public void callback(ConfigBean bean) {
                // A null config leaves the user with no feedback at all.
                if (bean == null) {
                    return;
                }
                // A toast when the installed version is current; else the newer one is offered
                // for download.
                if (VersionUtil.isLatest(bean.getVersion())) {
                    ToastUtil.show(R.string.version_latest);
                } else {
                    DialogUitl.showDialogWithCancel(mContext, WordUtil.getString(R.string.version_new, bean.getVersion()),
                            true, true, (dialog, content) -> startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getDownloadApkUrl()))));
                }
            }
        });
    }


    private void logout() {
        // The push token is read and sent for deletion before local login data and the IM session
        // are cleared.
        CommonHttpUtil.delFCMToken(ThirdPushTokenMgr.getInstance().getThirdPushToken());
        CommonAppConfig.getInstance().clearLoginInfo();
        ImMessageUtil.getInstance().logoutImClient();
        LoginActivity.forward();
    }


    private String getCacheSize() {
        return GlideCatchUtil.getInstance().getCacheSize();
    }

    private void clearCache() {
        final Dialog dialog = DialogUitl.loadingDialog(mContext, WordUtil.getString(R.string.setting_clear_cache_ing));
        dialog.show();
        GlideCatchUtil.getInstance().clearImageAllCache();
        File file = new File(CommonAppConfig.GIF_PATH);
        // The GIF file is removed only when it exists and is non-empty; an empty file is left in
        // place.
        if (file.exists() && file.length() > 0) {
            file.delete();
        }
        // The Handler is created once and reused for repeated clears.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // The loading dialog stays up for 2000 ms, after which the cache size is read again and
        // shown.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                viewBinding.cacheSize.setText(getCacheSize());
                ToastUtil.show(R.string.setting_clear_cache);
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // Dropping pending callbacks keeps the delayed cache runnable from touching views after
        // the activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Cancels any in-flight request tagged "getConfig".
        CommonHttpUtil.cancel("getConfig");
        super.onDestroy();
    }

    /**
     * One instance per toggle: the first method reports whether a switch position differs from the
     * cached state, and the second stores the state confirmed by the server.
     */
    interface SettingDataStateListener {
        /**
         * 需要通知远端
         */
        boolean uiStateNeedToPushToRemote(boolean switchInitiative);

        /**
         * 服务器设置成功
         */
        void onSettingPushedSuccess(boolean settingState);

    }
}
