package com.dortenex.common.custom;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.widget.ImageView;

/**
 * Plays a row of frames on an ImageView through a ValueAnimator: start() runs from the first
 * frame to the last, reverse() back again.
 */
public class ValueFrameAnimator {
    private final Drawable[] mFrames;
    private final ValueAnimator mAnimator;
    private ImageView mTarget;

    private ValueFrameAnimator(Drawable[] frames) {
        mFrames = frames;
        mAnimator = ValueAnimator.ofInt(0, frames.length - 1);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mTarget != null) {
                    mTarget.setImageDrawable(mFrames[(int) animation.getAnimatedValue()]);
                }
            }
        });
    }

    public static ValueFrameAnimator ofFrameAnim(Drawable[] frames) {
        return new ValueFrameAnimator(frames);
    }

    public ValueFrameAnimator setSingleInterpolator(Interpolator interpolator) {
        mAnimator.setInterpolator(interpolator);
        return this;
    }

    /** Duration of one pass over the frames, in ms. */
    public ValueFrameAnimator durcation(long duration) {
        mAnimator.setDuration(duration);
        return this;
    }

    /** Points the animator at the view that shows the frames; a running pass stops first. */
    public ValueFrameAnimator anim(ImageView target) {
        mAnimator.cancel();
        mTarget = target;
        return this;
    }

    /** Number of extra passes after the first. */
    public void setRepeat(int repeat) {
        mAnimator.setRepeatCount(repeat);
    }

    public void start() {
        mAnimator.start();
    }

    public void reverse() {
        mAnimator.reverse();
    }

    public void release() {
        mAnimator.cancel();
        mAnimator.removeAllUpdateListeners();
        mTarget = null;
    }
}
