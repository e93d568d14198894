package com.dortenex.im.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Body of a voice message: its children (wave icon, length) in a centred row.
 */
public class ChatVoiceLayout extends LinearLayout {

    public ChatVoiceLayout(Context context) {
        this(context, null);
    }

    public ChatVoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
