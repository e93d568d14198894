package com.dortenex.live.business.socket.mannger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.ChatReceiveGiftBean;
import com.dortenex.live.bean.SocketSendBean;
import com.dortenex.live.business.socket.ILiveSocket;
import com.dortenex.live.business.socket.callback.GiftMessageListner;

/**
 * Gifts in the room: tells the room about a gift bought over HTTP (by its gift token) and turns
 * the room's SendGift broadcasts ("ct" holds the gift, receiver and total) into beans.
 */
public class GiftMannger extends SocketManager {

    private GiftMessageListner mGiftMessageListner;

    public GiftMannger(ILiveSocket iLiveSocket, GiftMessageListner listner) {
        super(iLiveSocket);
        mGiftMessageListner = listner;
    }

    @Override
    public void handle(JSONObject object) {
        if (mGiftMessageListner == null || object == null) {
            return;
        }
        JSONObject ct = object.getJSONObject("ct");
        if (ct == null) {
            return;
        }
        ChatReceiveGiftBean bean = JSON.toJavaObject(ct, ChatReceiveGiftBean.class);
        bean.setUid(object.getString("uid"));
        bean.setUserNiceName(object.getString("uname"));
        bean.setAvatar(object.getString("avatar"));
        mGiftMessageListner.onSendGift(bean);
    }

    /**
     * The gift token comes from the HTTP sendGift answer; the server builds the broadcast from it.
     */
    public void sendGiftMessage(int giftType, String giftToken, String liveUid) {
        if (mILiveSocket == null) {
            return;
        }
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "SendGift")
                .param("action", 0)
                .param("gifttype", giftType)
                .param("gifttoken", giftToken)
                .param("liveuid", liveUid)
                .param(CommonAppConfig.getInstance().getUserBean()));
    }

    @Override
    public void release() {
        super.release();
        mGiftMessageListner = null;
    }
}
