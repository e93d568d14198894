/*
 * Tracks the room's speak-in-turn mode for a list of listeners. Start and stop messages set the
 * on/off flag and notify each listener, and change-speaker messages pass the new speaker to each
 * listener. The send methods emit the same action codes together with the caller's user fields.
 * The list starts with the constructor's listener and can grow or shrink later; after release,
 * handle ignores messages and addWheeledListner begins a fresh list.
 */
package com.dortenex.live.business.socket.mannger;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.UserBean;
import com.dortenex.live.bean.SocketSendBean;
import com.dortenex.live.business.socket.ILiveSocket;
import com.dortenex.live.business.socket.callback.WheeledWheatListner;

import java.util.ArrayList;
import java.util.List;

/**
 * "Speak in turn" ("turnTalk"): action 1 the host starts it, 2 stops it, 3 the floor goes to the
 * target user.
 */
public class WheeledWheatMannger extends SocketManager {

    private static final int START = 1;
    private static final int STOP = 2;
    private static final int CHANGE_SPEAKER = 3;

    private List<WheeledWheatListner> mListners;
    /**
     * Last state seen from the socket; false until a START arrives, and sending never changes it.
     */
    private boolean mIsStartWheeled;

    public WheeledWheatMannger(ILiveSocket iLiveSocket, WheeledWheatListner listner) {
        super(iLiveSocket);
        mListners = new ArrayList<>(2);
        mListners.add(listner);
    }

    @Override
    public void handle(JSONObject object) {
        if (mListners == null || object == null) {
            return;
        }
        int action = getAction(object);
        if (action == START || action == STOP) {
            mIsStartWheeled = action == START;
            // Iterates over a copy so a listener may add or remove listeners inside its callback
            // without a ConcurrentModificationException.
            for (WheeledWheatListner l : new ArrayList<>(mListners)) {
                l.openWheeledWheat(mIsStartWheeled);
            }
        } else if (action == CHANGE_SPEAKER) {
            UserBean u = SocketSendBean.parseToUserBean(object);
            if (u == null) {
                return;
            }
            for (WheeledWheatListner l : new ArrayList<>(mListners)) {
                l.changeSpeakUser(u);
            }
        }
    }

    public boolean isStartWheeled() {
        return mIsStartWheeled;
    }

    public void startWheelWheet() {
        send(START);
    }

    public void cancleWheelWheet() {
        send(STOP);
    }

    private void send(int action) {
        if (mILiveSocket == null) {
            return;
        }
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "turnTalk")
                .param("action", action)
                .param(CommonAppConfig.getInstance().getUserBean()));
    }

    /**
     * Duplicates are not filtered, so a listener added twice is notified twice.
     */
    public void addWheeledListner(WheeledWheatListner listner) {
        if (mListners == null) {
            mListners = new ArrayList<>();
        }
        mListners.add(listner);
    }

    public void removeWheeledListner(WheeledWheatListner listner) {
        if (mListners != null && listner != null) {
            mListners.remove(listner);
        }
    }

    @Override
    public void release() {
        super.release();
        mListners = null;
    }
}
