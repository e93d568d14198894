/*
 * RelativeLayout that takes its height from its measured width: the ratio is read once at
 * construction and turned into an exact height spec on every measure pass.
 */
package com.dortenex.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Live room cell of the home list: square unless app:rv_heightRatio says otherwise.
 */
public class MyRelativeLayout1 extends RelativeLayout {
    private final float mRatio;

    public MyRelativeLayout1(Context context) {
        this(context, null);
    }

    public MyRelativeLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default 1 makes it square; a ratio of 0 or less opts out.
        mRatio = RatioMeasure.read(context, attrs, 1f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, RatioMeasure.heightSpec(widthMeasureSpec, heightMeasureSpec, mRatio));
    }
}
