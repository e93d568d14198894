/*
 * Turns raw AppBarLayout scroll offsets into three states (expanded, middle, collapsed) and calls
 * onStateChanged only when the state differs from the last one, so subclasses get one callback per
 * transition rather than per scroll frame.
 */
package com.dortenex.main.interfaces;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public static final int EXPANDED = 1;
    public static final int MIDDLE = 2;
    public static final int COLLAPSED = 3;

    /**
     * Starts at 0, which matches no state, so the first offset always fires a callback.
     */
    private int mCurrentState;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

        //没有移动的时候
        if (i == 0) {
            if (mCurrentState != EXPANDED) {
                onStateChanged(appBarLayout, EXPANDED);
            }
            mCurrentState = EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != COLLAPSED) {
                onStateChanged(appBarLayout, COLLAPSED);
            }
            mCurrentState = COLLAPSED;
        } else {
            if (mCurrentState != MIDDLE) {
                onStateChanged(appBarLayout, MIDDLE);
            }
            mCurrentState = MIDDLE;
        }
    }

    /**
     * Receive notification of state change
     *
     * @param state Can be one of {@link #EXPANDED},
     *              {@link #COLLAPSED} or {@link #MIDDLE}
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, int state);
}
