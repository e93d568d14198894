package com.dortenex.live.business.socket;

import com.dortenex.live.bean.SocketSendBean;

/**
 * socket对外统一请求接口 不对内
 */
public interface ILiveSocket {
    //发起连接
    void connect();

    // 发起回收
    void disConnect();

    //发起消息发送
    void send(SocketSendBean socketSendBean);
}
