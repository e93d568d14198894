package com.dortenex.common.utils;

import com.dortenex.common.CommonAppContext;

/**
 * Reads string resources through the application context, so callers need no Context of their
 * own.
 */
public class WordUtil {

    public static String getString(int res) {
        return CommonAppContext.sInstance.getString(res);
    }

    public static String getString(int res, Object... args) {
        return CommonAppContext.sInstance.getString(res, args);
    }
}
