package com.dortenex.common.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one voice clip at a time with MediaPlayer and reports prepared / error / end.
 */
public class VoiceMediaPlayerUtil {

    public interface ActionListener {
        void onPrepared();

        void onError();

        void onPlayEnd();
    }

    private MediaPlayer mPlayer;
    private boolean mStarted;
    private ActionListener mActionListener;

    public VoiceMediaPlayerUtil(Context context) {
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public boolean isStarted() {
        return mStarted;
    }

    /**
     * Stops any clip still playing, then prepares and starts the one at path.
     */
    public void startPlay(String path) {
        stopPlay();
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                mStarted = true;
                if (mActionListener != null) {
                    mActionListener.onPrepared();
                }
            }
        });
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                release();
                if (mActionListener != null) {
                    mActionListener.onPlayEnd();
                }
            }
        });
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                release();
                if (mActionListener != null) {
                    mActionListener.onError();
                }
                return true;
            }
        });
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            L.e("VoiceMediaPlayerUtil", "play failed: " + e);
            release();
            if (mActionListener != null) {
                mActionListener.onError();
            }
        }
    }

    public void stopPlay() {
        if (mPlayer != null) {
            if (mStarted) {
                mPlayer.stop();
            }
            release();
        }
    }

    private void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mStarted = false;
    }
}
