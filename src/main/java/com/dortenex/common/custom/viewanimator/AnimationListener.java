/*
 * Holds the callback interface that ViewAnimator calls when its animation set ends.
 */
package com.dortenex.common.custom.viewanimator;

/**
 * Callbacks of ViewAnimator.
 */
public class AnimationListener {

    public interface Stop {
        void onStop();
    }
}
