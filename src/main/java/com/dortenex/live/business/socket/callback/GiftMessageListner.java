/*
 * Callback with a single method that receives a parsed ChatReceiveGiftBean.
 */
package com.dortenex.live.business.socket.callback;

import com.dortenex.common.bean.ChatReceiveGiftBean;

/**
 * 礼物消息监听
 */
public interface GiftMessageListner {

    void onSendGift(ChatReceiveGiftBean chatReceiveGiftBean);
}
