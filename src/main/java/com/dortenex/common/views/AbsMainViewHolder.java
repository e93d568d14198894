package com.dortenex.common.views;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A page (tab or pager page) view holder: loads its data lazily and can follow the host
 * activity's resume, pause and destroy.
 */
public abstract class AbsMainViewHolder extends AbsViewHolder {

    /**
     * True until the first isFirstLoadData() call (subclasses may clear it themselves).
     */
    protected boolean mFirstLoadData = true;
    private boolean mShowed;
    private LifecycleEventObserver mLifecycleObserver;

    public AbsMainViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public AbsMainViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    /**
     * Called when the page is selected; subclasses load here.
     */
    public void loadData() {
    }

    /**
     * True only on the first call, so a page fetches once however often it is selected.
     */
    protected boolean isFirstLoadData() {
        if (mFirstLoadData) {
            mFirstLoadData = false;
            return true;
        }
        return false;
    }

    /**
     * Set by the host when this page becomes the visible one, and cleared when it is left.
     */
    public void setShowed(boolean showed) {
        mShowed = showed;
    }

    public boolean isShowed() {
        return mShowed;
    }

    /**
     * Forwards the host activity's resume, pause and destroy to onResume, onPause and onDestroy.
     * Subscribing to a started activity delivers its current state at once. Repeated calls do
     * nothing.
     */
    public void subscribeActivityLifeCycle() {
        if (mLifecycleObserver != null || !(mContext instanceof LifecycleOwner)) {
            return;
        }
        mLifecycleObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    onResume();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    onPause();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    mLifecycleObserver = null;
                    onDestroy();
                }
            }
        };
        ((LifecycleOwner) mContext).getLifecycle().addObserver(mLifecycleObserver);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void startActivity(Class<?> cls) {
        mContext.startActivity(new Intent(mContext, cls));
    }
}
