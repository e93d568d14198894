/*
 * FrameLayout that takes its height from its measured width: the ratio is read once at
 * construction, and each measure pass hands the FrameLayout an exact height of width times ratio.
 */
package com.dortenex.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Grid item frame: square unless app:rv_heightRatio says otherwise.
 */
public class MyFrameLayout2 extends FrameLayout {
    private final float mRatio;

    public MyFrameLayout2(Context context) {
        this(context, null);
    }

    public MyFrameLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default 1 makes the frame square.
        mRatio = RatioMeasure.read(context, attrs, 1f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, RatioMeasure.heightSpec(widthMeasureSpec, heightMeasureSpec, mRatio));
    }
}
