package com.dortenex.im.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Popup box above its anchor: a white bubble whose arrow points down.
 */
public class PopupLayout extends BubbleLayout {

    public PopupLayout(Context context) {
        this(context, null);
    }

    public PopupLayout(Context context, AttributeSet attrs) {
        super(context, attrs, BOTTOM, 0xFFFFFFFF);
    }
}
