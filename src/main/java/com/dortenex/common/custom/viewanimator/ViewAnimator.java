/*
 * Collects property animators for a fixed group of views, then plays them together in one
 * AnimatorSet. The end of that set fires an optional stop callback. Each slide call appends two
 * animators per view, so calling it twice stacks both pairs. The list is handed to the set only
 * inside start.
 */
package com.dortenex.common.custom.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Fluent view animations: ViewAnimator.animate(view).duration(ms).slideRightIn().start()
 * .onStop(listener). The slides move the views in from, or out to, their right (by their own
 * width) while fading.
 */
public class ViewAnimator {
    private final View[] mViews;
    private final List<Animator> mAnimators = new ArrayList<>();
    private final AnimatorSet mSet = new AnimatorSet();
    /**
     * Default of 300 ms, used unless duration() is called before start().
     */
    private long mDuration = 300;
    private AnimationListener.Stop mStopListener;

    private ViewAnimator(View... views) {
        mViews = views;
        mSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is read when the set ends, not when it is registered.
                if (mStopListener != null) {
                    mStopListener.onStop();
                }
            }
        });
    }

    public static ViewAnimator animate(View... views) {
        return new ViewAnimator(views);
    }

    public ViewAnimator duration(long duration) {
        mDuration = duration;
        return this;
    }

    public ViewAnimator slideRightIn() {
        for (View v : mViews) {
            // The start offset is the width at call time. For example, a width of 200 slides from
            // 200 px to 0, while a view not yet laid out has width 0 and only fades.
            mAnimators.add(ObjectAnimator.ofFloat(v, View.TRANSLATION_X, v.getWidth(), 0));
            mAnimators.add(ObjectAnimator.ofFloat(v, View.ALPHA, 0, 1));
        }
        return this;
    }

    public ViewAnimator slideRightOut() {
        for (View v : mViews) {
            mAnimators.add(ObjectAnimator.ofFloat(v, View.TRANSLATION_X, 0, v.getWidth()));
            mAnimators.add(ObjectAnimator.ofFloat(v, View.ALPHA, 1, 0));
        }
        return this;
    }

    public ViewAnimator start() {
        mSet.playTogether(mAnimators);
        // A duration set on the AnimatorSet applies to every child animator, so each slide ends at
        // the same time.
        mSet.setDuration(mDuration);
        mSet.start();
        return this;
    }

    /** Called once the animation has ended (also when set after start). */
    public ViewAnimator onStop(AnimationListener.Stop stop) {
        mStopListener = stop;
        return this;
    }
}
