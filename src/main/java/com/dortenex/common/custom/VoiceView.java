/*
 * Voice clip button that toggles playback on a tap: play creates a MediaPlayer, prepares it
 * asynchronously and starts the frame animation on the icon. Stop releases the player, cancels the
 * animator if this view was playing and puts back the default drawable. Whether mPlayer is
 * non-null decides what a tap does; a new play path, the clip's end and detaching from the window
 * all end playback through stop.
 */
package com.dortenex.common.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dortenex.common.databinding.WidetVoiceBinding;

/**
 * Voice intro button (layout widet_voice): shows the clip length, and a tap plays the clip at the
 * play path with the frame animation on the icon; a second tap, or the clip's end, stops it.
 */
public class VoiceView extends FrameLayout implements View.OnClickListener {
    private final WidetVoiceBinding viewBinding;
    private Drawable mDefaultDrawable;
    private ValueFrameAnimator mAnimator;
    private String mPlayPath;
    private MediaPlayer mPlayer;

    public VoiceView(Context context) {
        this(context, null);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewBinding = WidetVoiceBinding.inflate(LayoutInflater.from(context), this, true);
        setOnClickListener(this);
    }

    /**
     * Kept so stop can restore the still icon after the animation.
     */
    public void setDefautAnimDrawable(Drawable drawable) {
        mDefaultDrawable = drawable;
        viewBinding.voiceImg.setImageDrawable(drawable);
    }

    public void setPlayPath(String playPath) {
        // Only a different path stops a clip in progress; the same path keeps playing.
        if (mPlayPath != null && !mPlayPath.equals(playPath)) {
            stop();
        }
        mPlayPath = playPath;
    }

    public void setValueFrameAnimator(ValueFrameAnimator animator) {
        mAnimator = animator;
    }

    /** Length in seconds, shown as e.g. 12". */
    public void setVoiceLength(int seconds) {
        viewBinding.voiceTime.setText(seconds + "\"");
    }

    @Override
    public void onClick(View v) {
        // A player exists from play until stop, even while still preparing, so a tap during
        // preparation also stops.
        if (mPlayer != null) {
            stop();
        } else {
            play();
        }
    }

    private void play() {
        if (mPlayPath == null) {
            return;
        }
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(mPlayPath);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback begins here once preparation ends, while the animation starts right
                    // away below.
                    mp.start();
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                }
            });
            mPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // stop releases the half-set-up player and resets the icon.
            stop();
            return;
        }
        if (mAnimator != null) {
            mAnimator.anim(viewBinding.voiceImg).start();
        }
    }

    private void stop() {
        // Recorded before release so only a view that was playing touches the animator.
        boolean wasPlaying = mPlayer != null;
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (mAnimator != null && wasPlaying) {
            // anim() cancels the (possibly shared) animator; the still image is put back below.
            mAnimator.anim(viewBinding.voiceImg);
        }
        viewBinding.voiceImg.setImageDrawable(mDefaultDrawable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the player when the view leaves the window.
        stop();
        super.onDetachedFromWindow();
    }
}
