/*
 * Acts on actions 1 and 2 only and ignores the rest. Action 1 switches the mic off and hides the
 * toggle, both buttons and the speak timer. Action 2 gives the Stater a new UpperWheatState built
 * over the same views and at once asks it to take the UI.
 */
package com.dortenex.live.business.state.audience;

import android.view.View;
import android.widget.TextView;

import com.dortenex.live.business.state.Stater;
import com.dortenex.live.ui.view.LottieOnOffToggle;

/**
 * An audience member without a seat: no mic, no seat buttons. Taking a seat (2) hands over to
 * UpperWheatState.
 */
public class NormalState extends State {

    public NormalState(LottieOnOffToggle micOnOffToggle, TextView btn1, TextView btn2, TextView speakTimeTextView, Stater stater) {
        super(micOnOffToggle, btn1, btn2, speakTimeTextView, stater);
    }

    @Override
    public void handAction(int action) {
        if (action == 1) {
            takeUI();
        } else if (action == 2) {
            mStater.setState(new UpperWheatState(mMicOnOffToggle, mBtn1, mBtn2, mSpeakTimeTextView, mStater));
            mStater.handAction(1);
        }
    }

    private void takeUI() {
        mMicOnOffToggle.setIsOn(false, false);
        mMicOnOffToggle.setVisibility(View.GONE);
        // btn1 alone is null-checked; the other views must be non-null here.
        if (mBtn1 != null) {
            mBtn1.setVisibility(View.GONE);
        }
        mBtn2.setVisibility(View.GONE);
        mSpeakTimeTextView.setVisibility(View.GONE);
    }
}
