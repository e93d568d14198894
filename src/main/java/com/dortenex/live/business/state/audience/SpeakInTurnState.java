/*
 * Runs a seated user's bottom bar while speak-in-turn is on. Taking the UI shows only the
 * leave-seat button and forces the mic off. The user's own turn (8) opens the mic through the live
 * activity holder and starts a one-minute countdown that closes it when it ends, while another
 * turn (9) or a restart of the mode (6) closes it early. Leaving the seat or the mode stops any
 * turn before the Stater gets its new state, and leave cancels a pending timer so it cannot tick
 * on a replaced state.
 */
package com.dortenex.live.business.state.audience;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dortenex.common.business.liveobsever.LifeObjectHolder;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.live.R;
import com.dortenex.live.business.live.LiveActivityLifeHolder;
import com.dortenex.live.business.state.Stater;
import com.dortenex.live.ui.view.LottieOnOffToggle;

/**
 * A seated user while the host runs "speak in turn": the mic is open only on the user's own turn
 * (8), which shows a countdown; another user's turn (9) closes it. Turn mode off (7) goes back to
 * UpperWheatState, leaving the seat (3) to NormalState.
 */
public class SpeakInTurnState extends State {

    /** Length of one turn. */
    public static final int TURN_SECONDS = 60;

    private LiveActivityLifeHolder mLiveActivityLifeHolder;
    private CountDownTimer mTimer;

    public SpeakInTurnState(LottieOnOffToggle micOnOffToggle, TextView btn2, TextView speakTimeTextView, Stater stater) {
        // btn1 is passed as null because this state never uses it; the next states fetch it back
        // from the Stater.
        super(micOnOffToggle, null, btn2, speakTimeTextView, stater);
        // The toggle's context is cast to AppCompatActivity, so the views must be hosted in one.
        mLiveActivityLifeHolder = LifeObjectHolder.getByContext((AppCompatActivity) micOnOffToggle.getContext(), LiveActivityLifeHolder.class);
    }

    @Override
    public void handAction(int action) {
        switch (action) {
            case 1:
                takeUI();
                break;
            case 3:
                stopTurn();
                mStater.setState(new NormalState(mMicOnOffToggle, mStater.getBtn1(), mBtn2, mSpeakTimeTextView, mStater));
                mStater.handAction(1);
                break;
            case 6:
            case 9:
                stopTurn();
                break;
            case 7:
                stopTurn();
                // After the switch back to UpperWheatState, action 5 is replayed so the seat
                // starts with its mic granted.
                mStater.setState(new UpperWheatState(mMicOnOffToggle, mStater.getBtn1(), mBtn2, mSpeakTimeTextView, mStater));
                mStater.handAction(1);
                mStater.handAction(5);
                break;
            case 8:
                startTurn();
                break;
            default:
        }
    }

    private void takeUI() {
        mBtn2.setVisibility(View.VISIBLE);
        mBtn2.setText(WordUtil.getString(R.string.lower_wheat));
        mBtn2.setOnClickListener(v -> {
            if (mLiveActivityLifeHolder != null && mLiveActivityLifeHolder.getSocketProxy() != null) {
                mLiveActivityLifeHolder.getSocketProxy().getWheatMannger().sendSocketSelfDownWheat();
            }
        });
        mMicOnOffToggle.setOnOffChangeListener(this::setMicAudioOn);
        // Taking the UI starts with no turn running and the mic closed and hidden.
        stopTurn();
    }

    private void startTurn() {
        // A repeated turn restarts the countdown instead of running two timers.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mMicOnOffToggle.setVisibility(View.VISIBLE);
        mMicOnOffToggle.setIsOn(true, false);
        setMicAudioOn(true);
        mSpeakTimeTextView.setVisibility(View.VISIBLE);
        mSpeakTimeTextView.setText(TURN_SECONDS + "s");
        mTimer = new CountDownTimer(TURN_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never shows 0s while time remains: 59,001 ms left gives
                // (59,001 + 999) / 1000 = 60, and 1 ms left gives 1.
                mSpeakTimeTextView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stopTurn();
            }
        };
        mTimer.start();
    }

    private void stopTurn() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mSpeakTimeTextView.setVisibility(View.GONE);
        mMicOnOffToggle.setIsOn(false, false);
        mMicOnOffToggle.setVisibility(View.GONE);
        setMicAudioOn(false);
    }

    private void setMicAudioOn(boolean isOpen) {
        if (mLiveActivityLifeHolder != null) {
            mLiveActivityLifeHolder.changeSpeakState(isOpen);
        }
    }

    @Override
    public void leave() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
