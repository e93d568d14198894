package com.dortenex.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.dortenex.common.views.AbsMainViewHolder;

/**
 * A page inside a main tab; it tells its tab through ActionListener when a load has finished, so
 * the tab can end its pull-to-refresh.
 */
public abstract class AbsMainHomeChildViewHolder extends AbsMainViewHolder {

    protected ActionListener mActionListener;

    public AbsMainHomeChildViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    protected void onRefreshCompleted() {
        if (mActionListener != null) {
            mActionListener.onRefreshCompleted();
        }
    }

    public interface ActionListener {
        void onRefreshCompleted();
    }
}
