package com.dortenex.live.business.socket.callback;

/**
 * 聊天室内对应的socket回调方法 合集
 */
public interface SocketStateListner {

    /**
     * 当进入房间 socket connect 回调
     */
    void onConnect(boolean success);

    /**
     * 当退出房间 socket close 回调
     */
    void onDisConnect();

}
