package com.dortenex.common.utils;

import com.dortenex.common.CommonAppContext;

/**
 * dp to px with the screen density of the application.
 */
public class DpUtil {

    public static int dp2px(int dpVal) {
        float scale = CommonAppContext.sInstance.getResources().getDisplayMetrics().density;
        return (int) (scale * dpVal + 0.5f);
    }
}
