package com.dortenex.live.business.socket.callback;

/**
 * 所有socket 消息接口集合
 */
public interface SocketMessageListner extends SocketStateListner,ChatMessageListner, GiftMessageListner,
        WheatLisnter, MicControllListner, WheeledWheatListner, SystemMessageListnter, OrderMessageListner,HostWheatLisnter,OrderWheatLisnter {

}
