/*
 * Pairs a target user id string with an int attention value. Both are set by the constructor and
 * can be replaced through setters, and neither is validated.
 */
package com.dortenex.common.event;

public class FollowEvent {
    private String mToUid;
    private int mAttention;

    public FollowEvent(String touid, int attention){
        mToUid = touid;
        mAttention = attention;
    }

    public String getToUid() {
        return mToUid;
    }

    public void setToUid(String touid) {
        this.mToUid = touid;
    }

    public int getAttention() {
        return mAttention;
    }

    public void setAttention(int attention) {
        this.mAttention = attention;
    }
}
