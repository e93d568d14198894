/*
 * Pairs a target user id with an int state flag. Both values are set in the constructor and can be
 * replaced through setters, with no range check on the flag.
 */
package com.dortenex.common.event;

public class BlackEvent {

    private String mToUid;//被拉黑的人
    private int mIsBlack;//被拉黑后，我的状态。1的话表示黑了对方，0的话表示移除对方

    public BlackEvent(String toUid, int isBlack){
        mToUid = toUid;

        mIsBlack = isBlack;
    }

    public String getToUid() {
        return mToUid;
    }

    public void setToUid(String mToUid) {
        this.mToUid = mToUid;
    }

    public int getIsBlack() {
        return mIsBlack;
    }

    public void setIsBlack(int mIsBlack) {
        this.mIsBlack = mIsBlack;
    }
}
