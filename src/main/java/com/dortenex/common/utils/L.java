/*
 * Thin wrappers over android.util.Log: the one-argument e uses the fixed tag, the others take the
 * caller's tag.
 */
package com.dortenex.common.utils;

import android.util.Log;

/**
 * Logger with a default tag.
 */
public class L {

    private static final String TAG = "dortenex";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
