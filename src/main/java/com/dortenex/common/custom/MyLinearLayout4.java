/*
 * LinearLayout that takes its height from its width only when a ratio is set: the ratio is read
 * once at construction and applied on every measure pass.
 */
package com.dortenex.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout whose height follows its width when app:rv_heightRatio is set.
 */
public class MyLinearLayout4 extends LinearLayout {
    private final float mRatio;

    public MyLinearLayout4(Context context) {
        this(context, null);
    }

    public MyLinearLayout4(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default 0 keeps the parent's height spec unchanged.
        mRatio = RatioMeasure.read(context, attrs, 0f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, RatioMeasure.heightSpec(widthMeasureSpec, heightMeasureSpec, mRatio));
    }
}
