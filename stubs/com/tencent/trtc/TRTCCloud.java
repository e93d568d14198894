// Stand-in for Tencent LiteAV/TRTC's TRTCCloud (com.tencent.trtc; deliberately not in the pom:
// native code only). One shared instance per process. Entering a room always succeeds (onEnterRoom
// on the main thread), exiting reports onExitRoom; with volume evaluation on, the local user's
// volume is reported at the set interval. No audio is captured or played: the reported volume is 0.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public class TRTCCloud {
    private static TRTCCloud sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener mListener;
    private TRTCCloudDef.TRTCParams mParams;
    private boolean mInRoom;
    private int mVolumeIntervalMs;

    private final Runnable mVolumeReporter = new Runnable() {
        @Override
        public void run() {
            if (!mInRoom || mVolumeIntervalMs <= 0) {
                return;
            }
            ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumes = new ArrayList<>();
            TRTCCloudDef.TRTCVolumeInfo self = new TRTCCloudDef.TRTCVolumeInfo();
            self.userId = mParams.userId;
            volumes.add(self);
            if (mListener != null) {
                mListener.onUserVoiceVolume(volumes, self.volume);
            }
            mHandler.postDelayed(this, mVolumeIntervalMs);
        }
    };

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            sInstance.mHandler.removeCallbacksAndMessages(null);
            sInstance = null;
        }
    }

    public void setListener(TRTCCloudListener listener) {
        mListener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        mParams = params;
        final long start = SystemClock.elapsedRealtime();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mInRoom = true;
                if (mListener != null) {
                    mListener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
                }
                startVolumeReports();
            }
        });
    }

    public void exitRoom() {
        mHandler.removeCallbacks(mVolumeReporter);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mInRoom = false;
                if (mListener != null) {
                    mListener.onExitRoom(0);
                }
            }
        });
    }

    public void switchRole(int role) {
        if (mInRoom && mListener != null) {
            final TRTCCloudListener listener = mListener;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSwitchRole(0, "");
                }
            });
        }
    }

    public void startLocalAudio() {
    }

    public void stopLocalAudio() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
        mVolumeIntervalMs = intervalMs;
        mHandler.removeCallbacks(mVolumeReporter);
        startVolumeReports();
    }

    private void startVolumeReports() {
        if (mInRoom && mVolumeIntervalMs > 0) {
            mHandler.postDelayed(mVolumeReporter, mVolumeIntervalMs);
        }
    }

    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
    }

    public void stopLocalPreview() {
    }

    public void stopAllRemoteView() {
    }
}
