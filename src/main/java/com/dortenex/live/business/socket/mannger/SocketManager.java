/*
 * Base for socket message handlers: holds the socket subclasses send through, makes them handle
 * incoming JSON, and reads the shared "action" and "_method_" fields; release clears the socket.
 */
package com.dortenex.live.business.socket.mannger;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.live.business.socket.ILiveSocket;

public abstract class SocketManager {
    protected ILiveSocket mILiveSocket;

    public SocketManager(ILiveSocket iLiveSocket) {
        mILiveSocket = iLiveSocket;
    }

    public abstract void handle(JSONObject object);

    public void handle2(JSONObject object) {
    }

    public void release() {
        mILiveSocket = null;
    }

    public int getAction(JSONObject object) {
        return object.getIntValue("action");
    }

    public String getMethod(JSONObject object) {
        return object.getString("_method_");
    }
}
