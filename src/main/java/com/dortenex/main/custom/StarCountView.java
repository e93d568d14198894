package com.dortenex.main.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.dortenex.common.custom.RatingBar;

/**
 * Read-only star count (a RatingBar that touch does not change unless app:rb_editable is set).
 */
public class StarCountView extends RatingBar {

    public StarCountView(Context context) {
        this(context, null);
    }

    public StarCountView(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }
}
