/*
 * Watches one-to-one IM text messages from init until release and acts on those that parse as
 * call-type custom messages with action ACTION_INVITE. When CallConfig reports a call already
 * running, it answers the caller with ACTION_BUSY, echoing callType and roomId; otherwise it opens
 * MediaCallActivity with the caller's uid, name, avatar, call type and room.
 */
package com.dortenex.im.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.im.activity.MediaCallActivity;
import com.dortenex.im.config.CallConfig;
import com.dortenex.im.utils.ImMessageUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;

/**
 * ARouter service "/im/CallService": answers incoming call invitations of IM, opening the call
 * screen, or telling the caller the user is busy.
 */
public class CallService implements IProvider {
    /**
     * The application context, so the service holds no Activity; it is used to start the call
     * screen.
     */
    private Context mContext;

    /**
     * One fixed listener instance, so release removes exactly the object that init added.
     */
    private final V2TIMSimpleMsgListener mMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            JSONObject obj = ImMessageUtil.parseCustom(text);
            // All four checks must pass; a missing sender, text that is not a custom message,
            // another message type or another action is ignored.
            if (sender == null || obj == null || !ImMessageUtil.TYPE_CALL.equals(obj.getString(ImMessageUtil.KEY_MSG_TYPE))
                    || !MediaCallActivity.ACTION_INVITE.equals(obj.getString("action"))) {
                return;
            }
            onInvite(sender.getUserID(), obj);
        }
    };

    @Override
    public void init(Context context) {
        mContext = context.getApplicationContext();
        V2TIMManager.getInstance().addSimpleMsgListener(mMsgListener);
    }

    /** Stops answering invitations (the user logged out of IM). */
    public void release() {
        V2TIMManager.getInstance().removeSimpleMsgListener(mMsgListener);
    }

    private void onInvite(String fromUid, JSONObject invite) {
        // getIntValue yields 0 when a field is missing, so a bare invite still proceeds with type
        // 0 and room 0.
        int callType = invite.getIntValue("callType");
        int roomId = invite.getIntValue("roomId");
        if (CallConfig.isBusy()) {
            JSONObject msg = new JSONObject();
            msg.put("action", MediaCallActivity.ACTION_BUSY);
            msg.put("callType", callType);
            msg.put("roomId", roomId);
            // The reply carries the invite's callType and roomId so the caller can match it to its
            // invitation.
            ImMessageUtil.getInstance().sendCustomMessage(fromUid, ImMessageUtil.TYPE_CALL, msg, null);
            return;
        }
        MediaCallActivity.forward(mContext, fromUid, invite.getString("name"), invite.getString("avatar"),
                callType, false, roomId);
    }
}
