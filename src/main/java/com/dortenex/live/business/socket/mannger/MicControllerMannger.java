/*
 * Routes incoming mic messages by method name to the listener and sends the matching messages back
 * out. A controlmic message arrives as a seated user plus a permission flag, and a talk message
 * arrives as a target user id plus an audio flag. The send methods build the same method names,
 * with isopen written as 1 or 0. After release clears the listener, handle ignores every message.
 */
package com.dortenex.live.business.socket.mannger;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.LiveAnchorBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.live.bean.SocketSendBean;
import com.dortenex.live.business.socket.ILiveSocket;
import com.dortenex.live.business.socket.callback.MicControllListner;

/**
 * Mic control: the host allows or forbids a seated user's mic ("controlmic", isopen 1/0), and
 * the room creator reports whose audio is on ("talk").
 */
public class MicControllerMannger extends SocketManager {

    private MicControllListner mMicControllListner;

    public MicControllerMannger(ILiveSocket iLiveSocket, MicControllListner listner) {
        super(iLiveSocket);
        mMicControllListner = listner;
    }

    @Override
    public void handle(JSONObject object) {
        if (mMicControllListner == null || object == null) {
            return;
        }
        // Read once before branching because both methods carry the flag; any value other than 1,
        // including a missing key read as 0, counts as closed.
        boolean isOpen = object.getIntValue("isopen") == 1;
        String method = getMethod(object);
        if ("controlmic".equals(method)) {
            // A controlmic message that yields no user is dropped without calling the listener.
            UserBean u = SocketSendBean.parseToUserBean(object);
            if (u != null) {
                mMicControllListner.openSpeak(u, isOpen);
            }
        } else if ("talk".equals(method)) {
            mMicControllListner.userAudioOpen(object.getString("touid"), isOpen);
        }
    }

    public void sendMicIsEnabled(UserBean user, boolean enabled) {
        if (mILiveSocket == null || user == null) {
            return;
        }
        // The sender's own user fields go in before the target user's fields, so the message names
        // both who changed the mic and whose mic it is.
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "controlmic")
                .param("action", 0)
                .param("isopen", enabled ? 1 : 0)
                .param(CommonAppConfig.getInstance().getUserBean())
                .paramToUser(user));
    }

    /**
     * Forwards the seat's user and its current mic-enabled flag; a seat with no user is then
     * dropped by the overload's null check.
     */
    public void sendMicIsEnabled(LiveAnchorBean seat) {
        if (seat == null) {
            return;
        }
        sendMicIsEnabled(seat.getUserBean(), seat.isMicEnabled());
    }

    public void sendMicIsOn(String uid, boolean isOpen) {
        if (mILiveSocket == null) {
            return;
        }
        // Unlike controlmic, talk carries no user bean at all, only the target id and the flag.
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "talk")
                .param("action", 0)
                .param("touid", uid)
                .param("isopen", isOpen ? 1 : 0));
    }

    @Override
    public void release() {
        super.release();
        mMicControllListner = null;
    }
}
