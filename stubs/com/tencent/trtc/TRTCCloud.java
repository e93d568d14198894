// Stand-in for Tencent LiteAV/TRTC's TRTCCloud (com.tencent.trtc; deliberately not in the pom:
// native code only). One shared instance per process. Entering a room always succeeds (onEnterRoom
// on the main thread), exiting reports onExitRoom; with volume evaluation on, the local user's
// volume is reported at the set interval. No audio is captured or played: the reported volume is 0.
// No video is captured or decoded either: a video view shows a plain colour while a stream renders
// into it (one for each local camera, one for remote streams); the audio route switches the
// device's speakerphone.
package com.tencent.trtc;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

public class TRTCCloud {
    private static final int FRONT_CAMERA_COLOR = Color.rgb(0x3F, 0x51, 0xB5);
    private static final int BACK_CAMERA_COLOR = Color.rgb(0x00, 0x96, 0x88);
    private static final int REMOTE_COLOR = Color.rgb(0xB0, 0xBE, 0xC5);
    private static TRTCCloud sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener mListener;
    private TRTCCloudDef.TRTCParams mParams;
    private boolean mInRoom;
    private int mVolumeIntervalMs;
    private final AudioManager mAudioManager;
    private TXCloudVideoView mLocalView;
    private boolean mFrontCamera;
    private final ArrayList<TXCloudVideoView> mRemoteViews = new ArrayList<>();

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
            sInstance = new TRTCCloud(context);
        }
        return sInstance;
    }

    private TRTCCloud(Context context) {
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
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

    /**
     * The role is ignored here: the SDK switches the user between publishing as anchor and only
     * watching as audience, while this stub just posts a successful onSwitchRole (code 0) to the
     * main thread, and only when the room has been entered and a listener was set at the time of
     * the call.
     */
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

    /**
     * Ignored: the SDK uses this config to start mixing and transcoding the room's streams in the
     * cloud, whereas this stub mixes and transcodes nothing.
     */
    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        mFrontCamera = frontCamera;
        mLocalView = view;
        view.setBackgroundColor(frontCamera ? FRONT_CAMERA_COLOR : BACK_CAMERA_COLOR);
    }

    public void stopLocalPreview() {
        if (mLocalView != null) {
            mLocalView.setBackground(null);
            mLocalView = null;
        }
    }

    /** Switches between the front and the back camera. */
    public void switchCamera() {
        mFrontCamera = !mFrontCamera;
        if (mLocalView != null) {
            startLocalPreview(mFrontCamera, mLocalView);
        }
    }

    /**
     * userId and streamType are ignored: the SDK shows that user's stream of that type in the
     * view, while this stub only keeps the view and colours it, so every remote view looks the
     * same.
     */
    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        mRemoteViews.add(view);
        view.setBackgroundColor(REMOTE_COLOR);
    }

    public void stopAllRemoteView() {
        for (TXCloudVideoView view : mRemoteViews) {
            view.setBackground(null);
        }
        mRemoteViews.clear();
    }

    public void setAudioRoute(int route) {
        mAudioManager.setSpeakerphoneOn(route == TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
    }
}
