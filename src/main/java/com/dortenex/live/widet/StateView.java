package com.dortenex.live.widet;

import android.content.Context;
import android.util.AttributeSet;

import com.dortenex.common.bean.AvatarFrameOnMicBean;

/**
 * Mic seat of the seat grid: the same seat as StateViewTop (its layout widet_state_view is the same
 * as StateViewTop's), which shows either the default state or, with a user seated, the selected state.
 */
public class StateView extends StateViewTop {

    public StateView(Context context) {
        super(context);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** What a seat shows: avatar (Integer res id or String url), name and its colour, frame. */
    public static class State {
        public Object avator;
        public String name;
        public int color;
        /** Drawable res of the avatar border; -1 = none. */
        public int frame = -1;
        public AvatarFrameOnMicBean avatarFrameBean;
    }
}
