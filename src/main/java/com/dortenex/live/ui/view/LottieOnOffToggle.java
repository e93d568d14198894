/*
 * A Lottie animation view that works as an on/off toggle. A click plays the animation; when it
 * ends, the state flips, the listener is told, and the view snaps to the resting frame and play
 * direction of the new state. setIsOn can also set the state directly, for example from the isOn
 * XML attribute.
 */
package com.dortenex.live.ui.view;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.dortenex.live.R;

public class LottieOnOffToggle extends LottieAnimationView {

    private boolean isOn = false;
    private OnOffToggleChangeListener listener;

    public LottieOnOffToggle(Context context) {
        super(context);
        initToggleState();
    }

    public LottieOnOffToggle(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        handleCustomAttrInXml(context, attributeSet);
        initToggleState();
    }

    public LottieOnOffToggle(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initToggleState();
    }

    private void handleCustomAttrInXml(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.on_off_toggle);
        // Only the two-argument constructor reads this attribute; notification is off because no
        // listener can be set yet.
        setIsOn(a.getBoolean(R.styleable.on_off_toggle_isOn, false), false);
        a.recycle();
    }

    /**
     * The listener is called before the animation is adjusted, and it is called even when the
     * value does not change.
     */
    public void setIsOn(boolean isOn, boolean isNeedNotify) {
        this.isOn = isOn;
        if (listener != null && isNeedNotify) {
            listener.onToggleChanged(isOn);
        }
        refreshAnim(isOn);
    }

    private void refreshAnim(boolean willTobeOn) {

        // 开状态时速度为正，关状态时速度为负
        if (willTobeOn != (getSpeed() > 0)) {
            reverseAnimationSpeed();
        }

        // 关状态进度为1，开是进度为0
        float endProgress = willTobeOn ? 0 : 1;
        if (getProgress() != endProgress) {
            setProgress(endProgress);
        }
    }

    public boolean isOn() {
        return isOn;
    }

    private void initToggleState() {
        addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setIsOn(!isOn, true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {

            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LottieAnimationView) v).playAnimation();
            }
        });
    }

    public void setOnOffChangeListener(OnOffToggleChangeListener listener) {
        this.listener = listener;
    }

    public interface OnOffToggleChangeListener {
        public void onToggleChanged(boolean isOn);
    }

}
