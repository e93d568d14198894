/*
 * A RecyclerView whose height may follow its content only up to mhrv_maxHeight. onMeasure rewrites
 * the parent's height spec before the normal measure, and a max of 0 leaves measuring unchanged.
 */
package com.dortenex.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.R;

/**
 * RecyclerView that grows with its content up to app:mhrv_maxHeight, then scrolls.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private final int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // A missing attribute gives 0, which turns the cap off.
        mMaxHeight = ta.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_mhrv_maxHeight, 0);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0) {
            int size = MeasureSpec.getSize(heightSpec);
            // A parent offering EXACTLY 800 px against a 500 px cap gives AT_MOST 500.
            // UNSPECIFIED, as inside a ScrollView, also gives AT_MOST 500. EXACTLY becomes
            // AT_MOST, so a fixed height can shrink to the content.
            int limit = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? mMaxHeight : Math.min(size, mMaxHeight);
            heightSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
