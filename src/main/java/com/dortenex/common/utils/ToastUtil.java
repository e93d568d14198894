package com.dortenex.common.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.dortenex.common.CommonAppContext;

/**
 * Short toasts on the application context. A new toast replaces the one still showing.
 */
public class ToastUtil {

    private static Toast sToast;

    public static void show(int res) {
        show(WordUtil.getString(res));
    }

    public static void show(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(CommonAppContext.sInstance, s, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
