package com.dortenex.dynamic.widet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dortenex.dynamic.databinding.ViewVoiceGroupBinding;

/**
 * Voice clip of a post being written (layout view_voice_group): play button, clip length and a
 * delete button.
 */
public class VoicePlayView extends FrameLayout {

    public VoicePlayView(Context context) {
        this(context, null);
    }

    public VoicePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewVoiceGroupBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
