/*
 * Passes each non-null message straight to the order listener as its skillid string, without
 * checking the method or action. After release the listener is null and messages are dropped.
 */
package com.dortenex.live.business.socket.mannger;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.live.business.socket.ILiveSocket;
import com.dortenex.live.business.socket.callback.OrderMessageListner;

/**
 * "dispatch": the host has dispatched an order; skillid names the skill wanted.
 */
public class OrderMessageMannger extends SocketManager {

    private OrderMessageListner mOrderMessageListner;

    public OrderMessageMannger(ILiveSocket iLiveSocket, OrderMessageListner listner) {
        super(iLiveSocket);
        mOrderMessageListner = listner;
    }

    @Override
    public void handle(JSONObject object) {
        if (mOrderMessageListner == null || object == null) {
            return;
        }
        // skillid is forwarded as is, null when the key is absent.
        mOrderMessageListner.onOrderUpDate(object.getString("skillid"));
    }

    @Override
    public void release() {
        super.release();
        mOrderMessageListner = null;
    }
}
