package com.dortenex.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.custom.RatioMeasure;

/**
 * RecyclerView half as tall as it is wide (two rows of the mic emoji grid).
 */
public class AspectRatio2To1RecyclerView extends RecyclerView {

    public AspectRatio2To1RecyclerView(Context context) {
        super(context);
    }

    public AspectRatio2To1RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, RatioMeasure.heightSpec(widthSpec, heightSpec, 0.5f));
    }
}
