package com.dortenex.live.business.socket.callback;

/**
 * 直播间内消息监听
 */
public interface LiveMessageListner {


}
