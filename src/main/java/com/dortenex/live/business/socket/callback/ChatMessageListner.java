/*
 * Callbacks that ChatMannger picks by the incoming msgtype: 998 calls onMicSpeak, 997 calls
 * onMicEmoji, 6 calls onChestOpenResult, and anything else calls onChat.
 */
package com.dortenex.live.business.socket.callback;

import com.dortenex.common.bean.LiveChatBean;

/**
 * 聊天消息监听
 */
public interface ChatMessageListner {

    void onChat( LiveChatBean liveChatBean);

    void onChestOpenResult(LiveChatBean liveChatBean);

    void onMicSpeak(LiveChatBean liveChatBean);

    void onMicEmoji(LiveChatBean liveChatBean);
}
