// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2; deliberately not in the pom: native code only),
// part of a small in-memory IM kept by V2TIMManager: one one-to-one text message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String msgID;
    final String sender;
    private final long timestamp;
    private final V2TIMTextElem textElem;
    boolean read;

    V2TIMMessage(String msgID, String sender, long timestamp, String text) {
        this.msgID = msgID;
        this.sender = sender;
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

    public boolean isSelf() {
        return sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
