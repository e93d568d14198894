package com.dortenex.common.business.acmannger;

import android.app.Activity;
import android.content.Intent;

import java.util.LinkedList;

/**
 * Tracks the app's activities in two stacks. The main stack holds every activity of the app; the
 * separate stack holds the live rooms that can float, so they can be brought back to the front
 * when the app returns from the background.
 */
public class ActivityManager {

    private static ActivityManager sInstance;

    private final LinkedList<Activity> mMainStack = new LinkedList<>();
    private final LinkedList<Activity> mSeparateStack = new LinkedList<>();
    private OnLaunchListener mOnLaunchListener;

    public static ActivityManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Adding an activity again moves it to the top.
     */
    public void addActivityToMainStack(Activity activity) {
        mMainStack.remove(activity);
        mMainStack.add(activity);
    }

    public void removeActivityFromMainStack(Activity activity) {
        mMainStack.remove(activity);
    }

    public void addActivityToMainAndSeparateStack(Activity activity) {
        addActivityToMainStack(activity);
        mSeparateStack.remove(activity);
        mSeparateStack.add(activity);
    }

    public void removeActivityFromMainAndSeparateStack(Activity activity) {
        mMainStack.remove(activity);
        mSeparateStack.remove(activity);
    }

    /**
     * The most recently added activity of the main stack, or null.
     */
    public Activity getMainStackTopActivity() {
        return mMainStack.isEmpty() ? null : mMainStack.getLast();
    }

    /**
     * The most recently added activity of the separate stack, or null.
     */
    public Activity getLastActivityFromSeparateStack() {
        return mSeparateStack.isEmpty() ? null : mSeparateStack.getLast();
    }

    /**
     * Brings the top of the separate stack to the front, started from the given activity. Nothing
     * happens when the separate stack is empty, when the given activity is null or is that
     * activity, or when the launch listener declines (e.g. the room is floating in a window).
     */
    public void launchSeparateStackToTopActivity(Activity from) {
        Activity target = getLastActivityFromSeparateStack();
        if (target == null || from == null || from == target || target.isFinishing()) {
            return;
        }
        if (mOnLaunchListener != null && !mOnLaunchListener.launchFromBackground()) {
            return;
        }
        Intent intent = new Intent(from, target.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        from.startActivity(intent);
    }

    public OnLaunchListener getOnLaunchListner() {
        return mOnLaunchListener;
    }

    public void setOnLaunchListener(OnLaunchListener onLaunchListener) {
        mOnLaunchListener = onLaunchListener;
    }

    public interface OnLaunchListener {
        /**
         * Asked before the separate stack is brought to the front; false cancels it.
         */
        boolean launchFromBackground();
    }
}
