package com.dortenex.live.widet;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Room-notice popup below its anchor: a white bubble whose arrow points up.
 */
public class BubbleLayout extends com.dortenex.im.custom.BubbleLayout {

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs, TOP, 0xFFFFFFFF);
    }
}
