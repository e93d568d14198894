/*
 * Audience state that shows the second button as a lower_wheat control and keeps the mic toggle
 * hidden until action 5 reveals it. handAction maps Stater codes to UI changes or to moves into
 * NormalState or SpeakInTurnState. Each move installs the new state on the Stater and replays
 * action 1 so that state takes over the UI. Mic changes go through setMicAudioOn, which records
 * the flag and forwards it to the life holder, while the button's clicks go through the socket
 * proxy.
 */
package com.dortenex.live.business.state.audience;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.business.liveobsever.LifeObjectHolder;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.live.R;
import com.dortenex.live.business.live.LiveActivityLifeHolder;
import com.dortenex.live.business.socket.SocketProxy;
import com.dortenex.live.business.state.Stater;
import com.dortenex.live.ui.view.LottieOnOffToggle;

public class UpperWheatState extends State {

    private boolean mIsOpenWheat;

    private LiveBean mLiveBean;
    private SocketProxy mSocketProxy;

    private LiveActivityLifeHolder mLiveActivityLifeHolder;

    public UpperWheatState(LottieOnOffToggle micOnOffToggle, TextView btn1, TextView btn2, TextView speakTimeTextView, Stater stater) {
        super(micOnOffToggle, btn1, btn2, speakTimeTextView, stater);
        // The toggle's context is cast to AppCompatActivity, so the view must be hosted in one;
        // when no holder is found, proxy and bean stay null and the socket and speak-state calls
        // are skipped.
        mLiveActivityLifeHolder = LifeObjectHolder.getByContext((AppCompatActivity) micOnOffToggle.getContext(), LiveActivityLifeHolder.class);
        if (mLiveActivityLifeHolder != null) {
            mSocketProxy = mLiveActivityLifeHolder.getSocketProxy();
            mLiveBean = mLiveActivityLifeHolder.getLiveBean();
        }
    }

    @Override
    public void handAction(int action) {
        // action codes as dispatched by the Stater
        if (action == 1) {
            takeUI();
        } else if (action == 4) {
            banWheat();
        } else if (action == 6) {
            changeToSpeakInTurnState();
        } else if (action == 3) {
            changeToNormalState();
        } else if (action == 5) {
            grantMicSpeakPermission();
        } else if (action == 8) {
            // Actions 8 and 9 both switch to SpeakInTurnState first and then re-send 8 through the
            // Stater, so the new state, not this one, handles it.
            changeToSpeakInTurnState();
            mStater.handAction(8);
        } else if (action == 9) {
            changeToSpeakInTurnState();
            mStater.handAction(8);
        }
    }

    private void grantMicSpeakPermission() {
        mMicOnOffToggle.setVisibility(View.VISIBLE);
        setMicAudioOn(false);
        // The toggle becomes visible but is reset to off, so the user must switch it on to speak.
        mMicOnOffToggle.setIsOn(false, false);
    }

    private void changeToNormalState() {
        if (mStater != null) {
            mStater.setState(new NormalState(mMicOnOffToggle, mBtn1, mBtn2, mSpeakTimeTextView, mStater));
            mStater.handAction(1);
        }
    }

    private void changeToSpeakInTurnState() {
        if (mStater != null) {
            mStater.setState(new SpeakInTurnState(mMicOnOffToggle, mBtn2, mSpeakTimeTextView, mStater));
            mStater.handAction(1);
            // Order matters: action 1 lets the new state take over the UI before action 6 is
            // replayed to it.
            mStater.handAction(6);
        }
    }

    private void banWheat() {
        setMicAudioOn(false);
        mMicOnOffToggle.setVisibility(View.GONE);
    }

    private void takeUI() {
        setMicAudioOn(false);//状态转换之后设置麦克风关闭
        mBtn1.setVisibility(View.GONE);
        mSpeakTimeTextView.setVisibility(View.GONE);
        mBtn2.setVisibility(View.VISIBLE);
        mBtn2.setText(WordUtil.getString(R.string.lower_wheat));
        mMicOnOffToggle.setVisibility(View.GONE);
        mMicOnOffToggle.setIsOn(false, false);
        mMicOnOffToggle.setOnOffChangeListener(new LottieOnOffToggle.OnOffToggleChangeListener() {
            @Override
            public void onToggleChanged(boolean isOn) {
                // Each toggle flip goes straight to the audio state.
                setMicAudioOn(isOn);
            }
        });
        mBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downWheat();
            }
        });
    }

    private void downWheat() {
        // Does nothing when the holder was missing at construction.
        if (mSocketProxy != null) {
            mSocketProxy.getWheatMannger().sendSocketSelfDownWheat();
        }
    }

    private void setMicAudioOn(boolean isOpen) {
        mIsOpenWheat = isOpen;
        if (mLiveActivityLifeHolder != null) {
            mLiveActivityLifeHolder.changeSpeakState(isOpen);
        }
    }
}
