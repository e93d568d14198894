package com.dortenex.live.business.state;

import android.widget.TextView;

import com.dortenex.live.business.state.audience.NormalState;
import com.dortenex.live.business.state.audience.State;
import com.dortenex.live.ui.view.LottieOnOffToggle;

/**
 * Drives the audience bottom bar through its states. Actions: 1 take the UI, 2 got a seat,
 * 3 left the seat, 4 mic banned, 5 mic granted, 6 speak-in-turn on, 7 off, 8 my turn,
 * 9 someone else's turn. It starts without a seat (NormalState).
 */
public class Stater {

    private final TextView mBtn1;
    private State mState;

    public Stater(LottieOnOffToggle micOnOffToggle, TextView btn1, TextView btn2, TextView speakTimeTextView) {
        mBtn1 = btn1;
        mState = new NormalState(micOnOffToggle, btn1, btn2, speakTimeTextView, this);
    }

    public void handAction(int action) {
        if (mState != null) {
            mState.handAction(action);
        }
    }

    public void setState(State state) {
        if (mState != null && mState != state) {
            mState.leave();
        }
        mState = state;
    }

    public TextView getBtn1() {
        return mBtn1;
    }
}
