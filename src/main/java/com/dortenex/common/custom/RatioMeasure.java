package com.dortenex.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.dortenex.common.R;

/**
 * Shared measure rule of the ratio views: the height follows the measured width.
 */
public final class RatioMeasure {

    private RatioMeasure() {
    }

    /** Reads app:rv_heightRatio, or returns def when it is not set. */
    public static float read(Context context, AttributeSet attrs, float def) {
        if (attrs == null) {
            return def;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioView);
        float ratio = ta.getFloat(R.styleable.RatioView_rv_heightRatio, def);
        ta.recycle();
        return ratio;
    }

    /** The height spec for a view of the given width spec; a ratio of 0 or less keeps heightSpec. */
    public static int heightSpec(int widthMeasureSpec, int heightMeasureSpec, float ratio) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        if (ratio <= 0 || width == 0) {
            return heightMeasureSpec;
        }
        return View.MeasureSpec.makeMeasureSpec((int) (width * ratio), View.MeasureSpec.EXACTLY);
    }
}
