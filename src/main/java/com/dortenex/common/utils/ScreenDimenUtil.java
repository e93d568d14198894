/*
 * Reads the width in pixels from the application's display metrics on each call, rather than
 * caching it.
 */
package com.dortenex.common.utils;

import android.util.DisplayMetrics;

import com.dortenex.common.CommonAppContext;

/**
 * Screen size in pixels.
 */
public class ScreenDimenUtil {

    private static ScreenDimenUtil sInstance;

    /**
     * Lazy creation without locking; the instance holds no state.
     */
    public static ScreenDimenUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ScreenDimenUtil();
        }
        return sInstance;
    }

    public int getScreenWdith() {
        DisplayMetrics dm = CommonAppContext.sInstance.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
