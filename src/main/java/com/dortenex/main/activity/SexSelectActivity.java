/*
 * Lets a newly registered user pick male or female, saves that choice to their profile and then
 * completes login. The caller passes the user's login JSON through forward, and onCreate parses
 * it. The two toggle buttons record the choice in selectedSexIndex, and the start button posts it
 * through MainHttpUtil.setUserProfile. On success, the returned profile fields are merged into a
 * UserBean built from the login JSON. The login state and bean are stored in CommonAppConfig and
 * SpUtil, then the app moves to MainActivity and this screen finishes.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.appsflyer.AppsFlyerLib;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.event.LoginSuccessEvent;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.SpUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivitySexSelectBinding;
import com.dortenex.main.http.MainHttpUtil;
import com.facebook.appevents.AppEventsLogger;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SexSelectActivity extends BaseActivity {

    private ActivitySexSelectBinding viewBinding;
    /**
     * Starts at 0 and becomes 1 for male or 2 for female, so tapping start before choosing sends
     * 0.
     */
    private byte selectedSexIndex;

    /**
     * The user data arrives as a JSON string rather than an object, and autoLogin travels under
     * the "from" extra key.
     */
    public static void forward(Context context, String userBean, boolean autoLogin) {
        Intent intent = new Intent(context, SexSelectActivity.class);
        intent.putExtra("userBean", userBean);
        intent.putExtra("from", autoLogin);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySexSelectBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        Intent intent = getIntent();
        String userBeanJson = intent.getStringExtra("userBean");

        intent.getBooleanExtra("from", false);
        // The start-button callback captures this object; when it is null, the success branch
        // stores nothing and the screen stays open.
        JSONObject userJsonObject = JSON.parseObject(userBeanJson);

        // Each button gets its own listener instance, but both run the same logic, which tells the
        // buttons apart by comparing the clicked view.
        viewBinding.maleBtn.setOnClickListener(buildRadioLikeOnClickListener());
        viewBinding.femaleBtn.setOnClickListener(buildRadioLikeOnClickListener());

        viewBinding.startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("sex", selectedSexIndex);

                MainHttpUtil.setUserProfile(jsonObject.toJSONString(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // A response counts as success only when the code is zero and info has at
                        // least one entry; info[0] holds the updated profile as JSON.
                        if (code == 0 && info.length > 0) {
                            // This runs before the null check on the login JSON, so the
                            // registration events are logged even when no user data was passed.
                            logCompleteRegistrationEvent();

                            JSONObject obj = JSON.parseObject(info[0]);
                            if (userJsonObject != null) {

                                // The bean is built from the login JSON, then its display fields
                                // are overwritten with the server's fresh profile values.
                                UserBean userBean = JSON.toJavaObject(userJsonObject, UserBean.class);

                                userBean.setUserNiceName(obj.getString("user_nickname"));
                                userBean.setAvatar(obj.getString("avatar"));
                                userBean.setAvatarThumb(obj.getString("avatar_thumb"));
                                userBean.setBirthday(obj.getString("birthday"));
                                userBean.setAge(obj.getString("age"));
                                userBean.setXingZuo(obj.getString("constellation"));
                                userBean.setSex(obj.getIntValue("sex"));

                                CommonAppConfig commonAppConfig = CommonAppConfig.getInstance();

                                // The id, token and usersig come from the login JSON passed in,
                                // not from the profile response.
                                commonAppConfig.setLoginInfo(userJsonObject.getString("id"), userJsonObject.getString("token"), true);
                                commonAppConfig.setUserBean(userBean);

                                Map<String, String> map = new HashMap<>();
                                // The serialized bean and the IM signature are saved together
                                // under their keys in one call.
                                map.put("userInfo", JSON.toJSONString(userBean));
                                map.put("txImUserSign", userJsonObject.getString("usersig"));
                                SpUtil.getInstance().setMultiStringValue(map);
                                MainActivity.forward(SexSelectActivity.this.context);
                                // The event is posted after MainActivity is started, and finish
                                // then removes this screen from the back stack.
                                EventBus.getDefault().post(new LoginSuccessEvent());
                                finish();
                            }
                        }
                        // The server message is shown for every response, whether or not the
                        // update succeeded.
                        ToastUtil.show(msg);
                    }
                });
            }
        });
    }

    /**
     * Reports completed registration to both Facebook app events and AppsFlyer, and tags the
     * AppsFlyer event with phone as the method.
     */
    public void logCompleteRegistrationEvent() {
        String eventName="fb_mobile_complete_registration";
        //Facebook sdk
        AppEventsLogger.newLogger(this).logEvent(eventName,new Bundle());
        //appsFlyer sdk
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put("af_registration_method", "phone");
        AppsFlyerLib.getInstance().logEvent(getApplicationContext(),"af_complete_registration", eventValues);
    }


    /**
     * Acts like a radio group: the tapped button gets its checked icon and a yellow label while
     * the other resets, so only one looks selected. A click from any other view changes nothing.
     */
    private View.OnClickListener buildRadioLikeOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view == viewBinding.maleBtn) {
                    viewBinding.maleBtn.setImageResource(R.mipmap.male_checked);
                    viewBinding.maleText.setTextColor(getResources().getColor(R.color.global_yellow));
                    viewBinding.femaleBtn.setImageResource(R.mipmap.female_unchecked);
                    viewBinding.femaleText.setTextColor(getResources().getColor(R.color.textColor));
                    selectedSexIndex = 1;
                    return;
                }
                if(view == viewBinding.femaleBtn) {
                    viewBinding.maleBtn.setImageResource(R.mipmap.male_unchecked);
                    viewBinding.maleText.setTextColor(getResources().getColor(R.color.textColor));
                    viewBinding.femaleBtn.setImageResource(R.mipmap.female_checked);
                    viewBinding.femaleText.setTextColor(getResources().getColor(R.color.global_yellow));
                    selectedSexIndex = 2;
                    return;
                }
            }
        };
    }
}
