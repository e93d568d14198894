// Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer, not served; JitPack only):
// an ImageView that "plays" an SVGADrawable: it steps the frame counter at the movie's fps for the
// given number of loops (0 = forever) and reports onStep/onRepeat/onFinished. Nothing is drawn.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private int loops;
    private SVGACallback callback;
    private ValueAnimator mAnimator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        Drawable d = getDrawable();
        if (!(d instanceof SVGADrawable)) {
            return;
        }
        stopAnimation(false);
        final SVGAVideoEntity videoItem = ((SVGADrawable) d).getVideoItem();
        final int frames = Math.max(1, videoItem.getFrames());
        int fps = videoItem.getFPS() > 0 ? videoItem.getFPS() : 20;
        final ValueAnimator animator = ValueAnimator.ofInt(0, frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(frames * 1000L / fps);
        animator.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int frame = (Integer) animation.getAnimatedValue();
                if (callback != null) {
                    callback.onStep(frame, (frame + 1) / (double) frames);
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator != animator) {
                    return;
                }
                stopAnimation();
                if (callback != null) {
                    callback.onFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    public void stopAnimation() {
        stopAnimation(true);
    }

    /**
     * The clear flag is ignored in this stub. In SVGAPlayer, passing true marks the drawable as
     * cleared so its current frame is no longer shown. Here that would change nothing on screen,
     * because SVGADrawable draws nothing.
     */
    public void stopAnimation(boolean clear) {
        ValueAnimator animator = mAnimator;
        mAnimator = null;
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator.removeAllListeners();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
