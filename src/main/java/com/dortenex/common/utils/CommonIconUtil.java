/*
 * Both methods load drawables through the application context, so no Activity is needed. They
 * share one mapping of the sex code and differ only in which pair of drawables they return.
 */
package com.dortenex.common.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.dortenex.common.CommonAppContext;
import com.dortenex.common.R;

/**
 * Sex icons: 1 is male, 2 is female, anything else has no icon.
 */
public class CommonIconUtil {

    public static Drawable getSexDrawable(int sex) {
        if (sex == 1) {
            return ContextCompat.getDrawable(CommonAppContext.sInstance, R.drawable.icon_sex_male);
        } else if (sex == 2) {
            return ContextCompat.getDrawable(CommonAppContext.sInstance, R.drawable.icon_sex_female);
        }
        // Any other code, 0 included, gives null, which callers check before using the drawable.
        return null;
    }

    /**
     * Same codes as getSexDrawable, but with the background drawables.
     */
    public static Drawable getSexBgDrawable(int sex) {
        if (sex == 1) {
            return ContextCompat.getDrawable(CommonAppContext.sInstance, R.drawable.bg_sex_male);
        } else if (sex == 2) {
            return ContextCompat.getDrawable(CommonAppContext.sInstance, R.drawable.bg_sex_female);
        }
        return null;
    }
}
