/*
 * RelativeLayout sized as a ratio cell: the ratio read at construction turns each measured width
 * into an exact height, so a width of 300px at ratio 1 gives 300px.
 */
package com.dortenex.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Live/video cell of the home list: square unless app:rv_heightRatio says otherwise.
 */
public class MyRelativeLayout5 extends RelativeLayout {
    private final float mRatio;

    public MyRelativeLayout5(Context context) {
        this(context, null);
    }

    public MyRelativeLayout5(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no attribute the cell is square.
        mRatio = RatioMeasure.read(context, attrs, 1f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, RatioMeasure.heightSpec(widthMeasureSpec, heightMeasureSpec, mRatio));
    }
}
