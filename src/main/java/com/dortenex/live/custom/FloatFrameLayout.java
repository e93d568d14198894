/*
 * Drags a floating window by its content and reports plain taps. A touch down records the raw
 * screen point and the window's x and y. A move past the system touch slop turns the gesture into
 * a drag that offsets the window params by the finger's travel, and an up with no drag calls the
 * no-touch-click listener. Dragging does nothing until setWmParams supplies the params of the
 * window holding this view.
 */
package com.dortenex.live.custom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Floating window content: a drag moves the window (through its WindowManager params), a tap
 * that did not move reaches OnNoTouchClickListner.
 */
public class FloatFrameLayout extends FrameLayout {
    /**
     * How far in pixels a finger may move before the gesture counts as a drag, taken from the
     * system's scaled value.
     */
    private final int mTouchSlop;
    private WindowManager.LayoutParams mWmParams;
    private OnNoTouchClickListner mOnNoTouchClickListner;
    /**
     * Each move offsets the position saved at down rather than the current one, so per-event
     * truncation never accumulates.
     */
    private float mDownRawX;
    private float mDownRawY;
    private int mDownX;
    private int mDownY;
    private boolean mDragging;

    public FloatFrameLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Shows view as the window's content, taking it from any former parent. */
    public void setView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        removeAllViews();
        addView(view);
    }

    public void setWmParams(WindowManager.LayoutParams wmParams) {
        mWmParams = wmParams;
    }

    public void setOnNoTouchClickListner(OnNoTouchClickListner onNoTouchClickListner) {
        mOnNoTouchClickListner = onNoTouchClickListner;
    }

    /** Acts as a tap on the window. */
    public void performTouchClick() {
        if (mOnNoTouchClickListner != null) {
            mOnNoTouchClickListner.click(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children keep their taps; a drag is taken over to move the window.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(ev);
            return false;
        }
        // Once this returns true, later moves go to onTouchEvent; startTouch already ran on the
        // down here, so the drag is measured from the first touch point.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && isDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isDrag(ev)) {
                    // Stays set for the rest of the gesture: isDrag keeps returning true even if
                    // the finger comes back inside the slop, and the up is not taken as a tap.
                    mDragging = true;
                    moveWindow(ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    performTouchClick();
                }
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent ev) {
        mDownRawX = ev.getRawX();
        mDownRawY = ev.getRawY();
        mDownX = mWmParams == null ? 0 : mWmParams.x;
        mDownY = mWmParams == null ? 0 : mWmParams.y;
        mDragging = false;
    }

    private boolean isDrag(MotionEvent ev) {
        return mDragging || Math.abs(ev.getRawX() - mDownRawX) > mTouchSlop || Math.abs(ev.getRawY() - mDownRawY) > mTouchSlop;
    }

    private void moveWindow(MotionEvent ev) {
        if (mWmParams == null || getParent() == null) {
            return;
        }
        // Example: a down at raw (100, 200) with the window at (10, 20), then a move to (130,
        // 190), puts the window at (40, 10).
        mWmParams.x = mDownX + (int) (ev.getRawX() - mDownRawX);
        mWmParams.y = mDownY + (int) (ev.getRawY() - mDownRawY);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.updateViewLayout(this, mWmParams);
    }

    public interface OnNoTouchClickListner {
        void click(View view);
    }
}
