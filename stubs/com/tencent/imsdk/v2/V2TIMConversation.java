// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2; deliberately not in the pom: native code only),
// part of a small in-memory IM kept by V2TIMManager: a one-to-one conversation as its owner sees it (peer, last message, unread count).
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String userID;
    private final V2TIMMessage lastMessage;
    private final int unreadCount;

    V2TIMConversation(String userID, V2TIMMessage lastMessage, int unreadCount) {
        this.userID = userID;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return null;
    }

    public String getShowName() {
        String nick = V2TIMManager.getInstance().nickNameOf(userID);
        return nick == null || nick.isEmpty() ? userID : nick;
    }

    public String getFaceUrl() {
        return V2TIMManager.getInstance().faceUrlOf(userID);
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
