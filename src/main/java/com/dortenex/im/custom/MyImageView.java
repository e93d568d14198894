package com.dortenex.im.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Picture in a chat message: keeps the picture's proportions and is at most 150dp wide or high.
 */
public class MyImageView extends AppCompatImageView {

    public MyImageView(Context context) {
        this(context, null);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int max = (int) (150 * getResources().getDisplayMetrics().density);
        setAdjustViewBounds(true);
        setMaxWidth(max);
        setMaxHeight(max);
    }
}
