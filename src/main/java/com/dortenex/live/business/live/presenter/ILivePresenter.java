/*
 * Declares the presenter contract for a live audio room on top of IRoom: local microphone control,
 * role changes, state access and teardown.
 */
package com.dortenex.live.business.live.presenter;

import com.dortenex.im.business.IRoom;
import com.dortenex.live.business.live.LiveState;

public interface ILivePresenter extends IRoom {
    /**
     * 开麦
     */

    void openSpeak(boolean isSpeak);


    void muteLocalAudio(boolean mute);

    LiveState getLiveState();

    void release();

    void changeRole(int connnectState);
}
