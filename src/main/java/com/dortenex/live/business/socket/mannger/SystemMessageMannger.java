/*
 * Routes system socket messages by their "_method_" to a single SystemMessageListnter, covering
 * the end of the live and a user entering, and can send the end-of-live message.
 */
package com.dortenex.live.business.socket.mannger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.bean.EnterLiveUserBean;
import com.dortenex.live.bean.SocketSendBean;
import com.dortenex.live.business.socket.ILiveSocket;
import com.dortenex.live.business.socket.callback.SystemMessageListnter;

/**
 * 系统消息
 */

public class SystemMessageMannger extends SocketManager {

    private SystemMessageListnter mSystemMessageListnter;

    public SystemMessageMannger(ILiveSocket iLiveSocket, SystemMessageListnter listnter) {
        super(iLiveSocket);
        mSystemMessageListnter = listnter;
    }

    @Override
    public void handle(JSONObject object) {
        // The message must carry "_method_", because switching on a null String throws
        // NullPointerException. Unknown methods fall through and are ignored.
        String method = getMethod(object);
        switch (method) {
            case "StartEndLive":
                if (mSystemMessageListnter != null) {
                    mSystemMessageListnter.endLive();
                }
                break;
            case "enter":
                if (mSystemMessageListnter != null) {
                    // The whole message is serialised back to a string and mapped onto
                    // EnterLiveUserBean, so its fields come straight from the message's keys.
                    EnterLiveUserBean bean = JSON.parseObject(object.toJSONString(), EnterLiveUserBean .class);
                    mSystemMessageListnter.enter(bean);
                }
                break;
        }
    }


    /**
     * 结束直播
     */
    public void sendEndLive() {
        // Uses the same method name that handle matches to call endLive, with action 0.
        mILiveSocket.send(new SocketSendBean()
                .param("_method_", "StartEndLive")
                .param("action", 0));
    }


}
