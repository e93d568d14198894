package com.dortenex.dynamic.business;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.dortenex.dynamic.R;

/**
 * Frame lists of the small frame animations of the feeds.
 */
public class AnimHelper {
    /** Like button: first frame = not liked, last frame = liked. */
    public static final int[] FOLLOW_ANIM_LIST = {
            R.drawable.dynamic_like_0, R.drawable.dynamic_like_1, R.drawable.dynamic_like_2
    };
    /** Voice playing. */
    public static final int[] FOLLOW_ANIM_VOICE_LIST = {
            R.mipmap.voice_ani0, R.mipmap.voice_ani1, R.mipmap.voice_ani2
    };

    public static Drawable[] createDrawableArray(Context context, int... resIds) {
        Drawable[] drawables = new Drawable[resIds.length];
        for (int i = 0; i < resIds.length; i++) {
            drawables[i] = ContextCompat.getDrawable(context, resIds[i]);
        }
        return drawables;
    }
}
