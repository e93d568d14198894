/*
 * Keeps one process-wide instance that holds a window manager, a view and a LiveActivity for each
 * of two roles, room creator and audience, so that different parts of the app can hand these over
 * with setters and fetch them with getters. The instance is created lazily, with a null check
 * inside a lock on the class. For either activity, passing null to the setter finishes the stored
 * activity and clears it instead of just storing null.
 */
package com.dortenex.live.business.live;

import android.view.View;
import android.view.WindowManager;

import com.dortenex.live.ui.activity.LiveActivity;

public class FloatViewWindowManager {
    private WindowManager mRoomCreatorWindowManager;
    private WindowManager mAudienceWindowManager;
    private View mRoomCreator;
    private View mAudienceView;
    private LiveActivity mActivity;
    private LiveActivity mLiveRoomCreatorActivity;
    private static FloatViewWindowManager sInstance;

    private FloatViewWindowManager() {
    }

    /**
     * The first check skips the lock once the instance exists, and the second check inside the
     * lock stops two threads that both saw null from creating two instances.
     */
    public static FloatViewWindowManager getInstance() {
        if (null == sInstance) {
            synchronized (FloatViewWindowManager.class) {
                if (null == sInstance) {
                    sInstance = new FloatViewWindowManager();
                }
            }
        }
        return sInstance;
    }


    public WindowManager getRoomCreatorWindowManager() {
        return mRoomCreatorWindowManager;
    }

    public void setRoomCreatorWindowManager(WindowManager windowManager) {
        this.mRoomCreatorWindowManager = windowManager;
    }

    public WindowManager getAudienceWindowManager() {
        return mAudienceWindowManager;
    }

    public void setAudienceWindowManager(WindowManager window) {
        this.mAudienceWindowManager = window;
    }

    public View getRoomCreatorView() {
        return mRoomCreator;
    }

    public void setRoomCreatorView(View view) {
        mRoomCreator = view;
    }

    public View getAudienceView() {
        return mAudienceView;
    }

    public void setAudienceView(View view) {
        mAudienceView = view;
    }

    public LiveActivity getActivity() {
        return mActivity;
    }

    /**
     * Null finishes and clears the held activity, and does nothing if none is held. A non-null
     * value replaces the held one without finishing it.
     */
    public void setActivity(LiveActivity mActivity) {
        if (mActivity == null) {
            if (this.mActivity != null) {
                this.mActivity.finish();
                this.mActivity = null;
            }
        } else {
            this.mActivity = mActivity;
        }
    }

    public LiveActivity getLiveRoomCreatorActivity() {
        return mLiveRoomCreatorActivity;
    }

    /**
     * Follows the same rule as setActivity, applied to the room creator's activity.
     */
    public void setLiveRoomCreatorActivity(LiveActivity mTxLiveRoomCreatorActivity) {
        if (mTxLiveRoomCreatorActivity == null) {
            if (this.mLiveRoomCreatorActivity != null) {
                this.mLiveRoomCreatorActivity.finish();
                this.mLiveRoomCreatorActivity = null;
            }
        } else {
            this.mLiveRoomCreatorActivity = mTxLiveRoomCreatorActivity;
        }
    }
}
