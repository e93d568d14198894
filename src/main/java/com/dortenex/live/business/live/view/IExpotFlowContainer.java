/*
 * Lets a host take the floating view and later return a FloatFrameLayout to restore it.
 */
package com.dortenex.live.business.live.view;

import android.view.View;

import com.dortenex.live.custom.FloatFrameLayout;

/**
 * 暴露flowview的接口 交予宿主
 */

public interface IExpotFlowContainer {
    View exportFlowView();
    void restoreFlowView(FloatFrameLayout layout);
}
