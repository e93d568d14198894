/*
 * An audience state that, when the Stater dispatches action 1, hides the mic toggle and the second
 * button; every other action is ignored.
 */
package com.dortenex.live.business.state.audience;

import android.view.View;
import android.widget.TextView;

import com.dortenex.live.business.state.Stater;
import com.dortenex.live.ui.view.LottieOnOffToggle;

@Deprecated
public class NotQualifiedState extends State {
    public NotQualifiedState(LottieOnOffToggle micOnOffToggle, TextView btn2, TextView speakTimeTextView, Stater stater) {
        // Passes null for the first button, so takeUI must never touch mBtn1.
        super(micOnOffToggle, null, btn2, speakTimeTextView, stater);
    }

    @Override
    public void handAction(int action) {
        // 1: take over the UI
        if (action == 1) {
            takeUI();
        }
    }

    private void takeUI() {
        mMicOnOffToggle.setVisibility(View.GONE);
        mBtn2.setVisibility(View.GONE);
    }
}
