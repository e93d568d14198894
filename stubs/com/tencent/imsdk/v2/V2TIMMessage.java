// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2; deliberately not in the pom: native code only),
// part of a small in-memory IM kept by V2TIMManager: one one-to-one text message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    private final String msgID;
    private final String sender;
    private final String receiver;
    private final long timestamp;
    private final V2TIMTextElem textElem;
    private int status = V2TIM_MSG_STATUS_SENDING;
    boolean read;

    V2TIMMessage(String msgID, String sender, String receiver, long timestamp, String text) {
        this.msgID = msgID;
        this.sender = sender;
        this.receiver = receiver;
        this.timestamp = timestamp;
        this.textElem = text == null ? null : new V2TIMTextElem(text);
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    /** The peer of a one-to-one message, seen from the logged-in user. */
    public String getUserID() {
        return isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return null;
    }

    public String getNickName() {
        return V2TIMManager.getInstance().nickNameOf(sender);
    }

    public String getFaceUrl() {
        return V2TIMManager.getInstance().faceUrlOf(sender);
    }

    public boolean isSelf() {
        return sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public boolean isRead() {
        return isSelf() || read;
    }

    public boolean isPeerRead() {
        return read;
    }

    public int getStatus() {
        return status;
    }

    void setStatus(int status) {
        this.status = status;
    }

    public int getElemType() {
        return textElem != null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_NONE;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    String getReceiver() {
        return receiver;
    }
}
