/*
 * Wraps one private SharedPreferences file behind a lazily created singleton. Typed getters supply
 * defaults for absent keys, and setters save through apply. The multi-key methods write several
 * strings in one edit or read them together, telling "nothing stored" apart from stored empty
 * values.
 */
package com.dortenex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortenex.common.CommonAppContext;

import java.util.Map;

/**
 * Key-value store of the app (login, config, flags) in one SharedPreferences file.
 */
public class SpUtil {

    private static final String FILE_NAME = "SharedPreferences";
    private static SpUtil sInstance;
    private SharedPreferences mSharedPreferences;

    /**
     * Needs CommonAppContext.sInstance to be set before the first getInstance call.
     */
    private SpUtil() {
        mSharedPreferences = CommonAppContext.sInstance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SpUtil getInstance() {
        if (sInstance == null) {
            // Double-checked creation: the second null check inside the lock stops two threads
            // from each building an instance.
            synchronized (SpUtil.class) {
                if (sInstance == null) {
                    sInstance = new SpUtil();
                }
            }
        }
        return sInstance;
    }

    public void setStringValue(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        mSharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Returns "" when the key is not stored.
     */
    public String getStringValue(String key) {
        return mSharedPreferences.getString(key, "");
    }

    /**
     * Writes all pairs in one edit.
     */
    public void setMultiStringValue(Map<String, String> pairs) {
        // A null or empty map returns without opening an edit.
        if (pairs == null || pairs.size() == 0) {
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        for (Map.Entry<String, String> e : pairs.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        editor.apply();
    }

    /**
     * One value per key, in the order of the keys; a missing key gives "". Null when none of the
     * keys is stored (CommonAppConfig.getUid reads that as "no login": "-1").
     */
    public String[] getMultiStringValue(String... keys) {
        if (keys == null || keys.length == 0) {
            return null;
        }
        String[] result = new String[keys.length];
        boolean any = false;
        for (int i = 0; i < keys.length; i++) {
            // Presence is decided by contains, not by the value, so a key stored as "" still
            // counts. With keys a and b and only a stored, the result is {value of a, ""}.
            any |= mSharedPreferences.contains(keys[i]);
            result[i] = mSharedPreferences.getString(keys[i], "");
        }
        return any ? result : null;
    }

    public void setBooleanValue(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        // Returns false for an absent key.
        return mSharedPreferences.getBoolean(key, false);
    }

    public void setLongValue(String key, long value) {
        mSharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * The caller chooses the default returned for an absent key.
     */
    public long getLongValue(String key, long defValue) {
        return mSharedPreferences.getLong(key, defValue);
    }

    /**
     * All keys are removed in one edit, and an empty keys array still applies an empty edit.
     */
    public void removeValue(String... keys) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
