/*
 * Rounded image view whose height is derived from its width: the ratio is read once at
 * construction and each measure pass replaces the height spec with an exact one.
 */
package com.dortenex.common.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * RoundedImageView whose height is width * app:rv_heightRatio (square by default).
 */
public class RatioRoundImageView extends RoundedImageView {
    private final float mRatio;

    public RatioRoundImageView(Context context) {
        this(context, null);
    }

    public RatioRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRatio = RatioMeasure.read(context, attrs, 1f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A width of 400px at ratio 0.75 measures 300px tall.
        super.onMeasure(widthMeasureSpec, RatioMeasure.heightSpec(widthMeasureSpec, heightMeasureSpec, mRatio));
    }
}
