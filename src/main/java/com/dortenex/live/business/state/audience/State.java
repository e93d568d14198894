package com.dortenex.live.business.state.audience;

import android.widget.TextView;

import com.dortenex.live.business.state.Stater;
import com.dortenex.live.ui.view.LottieOnOffToggle;

/**
 * One state of the audience bottom bar; see Stater for the action codes.
 */
public abstract class State {

    protected LottieOnOffToggle mMicOnOffToggle;
    protected TextView mBtn1;
    protected TextView mBtn2;
    protected TextView mSpeakTimeTextView;
    protected Stater mStater;

    public State(LottieOnOffToggle micOnOffToggle, TextView btn1, TextView btn2, TextView speakTimeTextView, Stater stater) {
        mMicOnOffToggle = micOnOffToggle;
        mBtn1 = btn1;
        mBtn2 = btn2;
        mSpeakTimeTextView = speakTimeTextView;
        mStater = stater;
    }

    public abstract void handAction(int action);

    /** Called when the Stater moves on to another state. */
    public void leave() {
    }
}
