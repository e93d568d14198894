package com.dortenex.common.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dortenex.common.R;
import com.dortenex.common.bean.ChatReceiveGiftBean;
import com.dortenex.common.databinding.ViewLiveGiftBinding;
import com.dortenex.common.glide.ImgLoader;

/**
 * One slot of the normal (not full-screen) gift banner in a live room. A slot shows one gift key
 * at a time; repeats of that key count up as a combo until the slot is hidden.
 */
public class LiveGiftViewHolder extends AbsViewHolder {

    private ViewLiveGiftBinding viewBinding;
    private ObjectAnimator mShowAnimator;
    private ObjectAnimator mHideAnimator;
    private ObjectAnimator mComboAnimator;
    private String mKey;
    private int mLianCount;
    private boolean mIdle = true;
    private boolean mHideCanceled;

    public LiveGiftViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_gift;
    }

    @Override
    public void init() {
        viewBinding = ViewLiveGiftBinding.bind(mContentView);
        mContentView.setVisibility(View.INVISIBLE);
        mShowAnimator = ObjectAnimator.ofFloat(mContentView, "translationX", 0f, 0f);
        mShowAnimator.setDuration(300);
        mHideAnimator = ObjectAnimator.ofFloat(mContentView, "alpha", 1f, 0f);
        mHideAnimator.setDuration(300);
        mHideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mHideCanceled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mHideCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mHideCanceled) {
                    resetToIdle();
                }
            }
        });
        mComboAnimator = ObjectAnimator.ofPropertyValuesHolder(viewBinding.giftCount,
                PropertyValuesHolder.ofFloat("scaleX", 1.6f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.6f, 1f));
        mComboAnimator.setDuration(200);
    }

    public boolean isAdd() {
        return mContentView.getParent() != null;
    }

    /**
     * True while no gift is shown (before the first one, and after hide or cancel).
     */
    public boolean isIdle() {
        return mIdle;
    }

    /**
     * True when the slot is showing a gift with the bean's key.
     */
    public boolean isSameGift(ChatReceiveGiftBean bean) {
        return !mIdle && bean != null && mKey != null && mKey.equals(bean.getKey());
    }

    /**
     * A new gift (isCombo false) replaces what the slot shows and slides in; a combo adds the
     * bean's lian count to the shown count.
     */
    public void show(ChatReceiveGiftBean bean, boolean isCombo) {
        if (isCombo && !mIdle) {
            if (mHideAnimator.isStarted()) {
                mHideAnimator.cancel();
                mContentView.setAlpha(1f);
            }
            mLianCount += Math.max(1, bean.getLianCount());
            viewBinding.giftCount.setText(String.valueOf(mLianCount));
            mComboAnimator.start();
            return;
        }
        mHideAnimator.cancel();
        mIdle = false;
        mKey = bean.getKey();
        mLianCount = Math.max(1, bean.getLianCount());
        ImgLoader.displayAvatar(mContext, bean.getAvatar(), viewBinding.avatar);
        ImgLoader.display(mContext, bean.getGiftIcon(), viewBinding.giftIcon);
        viewBinding.name.setText(bean.getUserNiceName());
        viewBinding.content.setText(bean.getGiftName());
        viewBinding.giftGroupCount.setText("x" + bean.getGiftCount());
        viewBinding.giftCount.setText(String.valueOf(mLianCount));
        mContentView.setAlpha(1f);
        mContentView.setVisibility(View.VISIBLE);
        float width = mContentView.getWidth() > 0 ? mContentView.getWidth() : mContentView.getResources().getDisplayMetrics().widthPixels;
        mShowAnimator.setFloatValues(-width, 0f);
        mShowAnimator.start();
    }

    /**
     * Fades the slot out; it is idle once the fade ends, unless a combo arrives during the fade.
     */
    public void hide() {
        if (mIdle) {
            return;
        }
        mComboAnimator.cancel();
        mShowAnimator.cancel();
        mHideAnimator.start();
    }

    /**
     * Stops any animation and hides the slot at once.
     */
    public void cancelAnimAndHide() {
        mShowAnimator.cancel();
        mComboAnimator.cancel();
        mHideAnimator.cancel();
        resetToIdle();
    }

    private void resetToIdle() {
        mIdle = true;
        mKey = null;
        mLianCount = 0;
        mContentView.setVisibility(View.INVISIBLE);
        mContentView.setTranslationX(0f);
        mContentView.setAlpha(1f);
    }

    @Override
    public void release() {
        mShowAnimator.cancel();
        mComboAnimator.cancel();
        mHideAnimator.removeAllListeners();
        mHideAnimator.cancel();
        mIdle = true;
        mKey = null;
    }
}
