/*
 * Wraps a single long timestamp, set in the constructor and replaceable through its setter. No
 * unit or range is enforced.
 */
package com.dortenex.common.event;

public class ImMsgEvent {

    private long mTimeStamp;

    public ImMsgEvent(long timeStamp) {
        mTimeStamp = timeStamp;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    public void setTimeStamp(long mTimeStamp) {
        this.mTimeStamp = mTimeStamp;
    }
    
}
