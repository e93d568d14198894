package com.dortenex.im.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dortenex.im.databinding.WidetFlowVideoBinding;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Video tile of a call (layout widet_flow_video): holds the video view that a local or remote
 * stream renders into.
 */
public class FlowVideoLayout extends FrameLayout {

    private final WidetFlowVideoBinding viewBinding;

    public FlowVideoLayout(Context context) {
        this(context, null);
    }

    public FlowVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewBinding = WidetFlowVideoBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public TXCloudVideoView getVideoView() {
        return viewBinding.cloudView;
    }
}
