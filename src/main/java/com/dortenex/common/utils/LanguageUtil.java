package com.dortenex.common.utils;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.dortenex.common.CommonAppContext;

import java.util.Locale;

/**
 * The app language: "en" or "zh-tw" (SettingActivity's choices), kept in SpUtil under "language".
 * Without a stored choice it follows the system: English gives "en", anything else "zh-tw".
 */
public class LanguageUtil {

    public static final String EN = "en";
    public static final String ZH_TW = "zh-tw";
    private static final String KEY = "language";
    private static LanguageUtil sInstance;
    private String mLanguage;

    public static LanguageUtil getInstance() {
        if (sInstance == null) {
            synchronized (LanguageUtil.class) {
                if (sInstance == null) {
                    sInstance = new LanguageUtil();
                }
            }
        }
        return sInstance;
    }

    public static boolean isEn() {
        return EN.equals(getInstance().getLanguage());
    }

    public String getLanguage() {
        if (TextUtils.isEmpty(mLanguage)) {
            String stored = SpUtil.getInstance().getStringValue(KEY);
            if (!TextUtils.isEmpty(stored)) {
                mLanguage = stored;
            } else {
                mLanguage = EN.equals(Locale.getDefault().getLanguage()) ? EN : ZH_TW;
            }
        }
        return mLanguage;
    }

    /**
     * Stores the choice and switches the application resources to its locale.
     */
    public void updateLanguage(String language) {
        mLanguage = language;
        SpUtil.getInstance().setStringValue(KEY, language);
        Locale locale = EN.equals(language) ? Locale.ENGLISH : Locale.TRADITIONAL_CHINESE;
        Resources res = CommonAppContext.sInstance.getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
