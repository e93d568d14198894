package com.dortenex.live.business.live.view;

/**
 * Reports a user's audio turning on or off, keyed by user id.
 */
public interface AudioListner {
    /**
     * 用户音频开启关闭
     * @param uid
     * @param isOpen
     */
    public void userAudioOpen(String uid, boolean isOpen);
}
