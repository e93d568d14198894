package com.dortenex.common.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortenex.common.bean.UserBean;
import com.dortenex.common.glide.ImgLoader;

public class ViewUtil {

    /**
     * The views stop taking touches and clicks, so the touch goes to their parent.
     */
    public static void disableTouchEventAndPassToParent(View... views) {
        for (View v : views) {
            v.setClickable(false);
            v.setFocusable(false);
            v.setLongClickable(false);
        }
    }

    /**
     * A user's row: avatar, name, age, and the sex icon on its coloured background.
     */
    public static void showUser(UserBean u, ImageView avatar, TextView name, TextView age, ImageView sex, View sexGroup) {
        ImgLoader.displayAvatar(avatar.getContext(), u.getAvatar(), avatar);
        name.setText(u.getUserNiceName());
        age.setText(u.getAge());
        sex.setImageDrawable(CommonIconUtil.getSexDrawable(u.getSex()));
        sexGroup.setBackground(CommonIconUtil.getSexBgDrawable(u.getSex()));
    }

    public static void setOnClickListenerToViews(View.OnClickListener listener, View... views) {
        for (View v : views) {
            v.setOnClickListener(listener);
        }
    }

    /**
     * Shows the text, or hides the view (GONE) when it is empty.
     */
    public static void setTextNoContentGone(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the text, or makes the view INVISIBLE (keeping its space) when it is empty.
     */
    public static void setTextNoContentHide(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }
}
