/*
 * Live-room view callbacks for SDK room entry and exit, own speaking and user audio, plus Context.
 */
package com.dortenex.live.business.live.view;

import android.content.Context;

public interface ILiveView extends AudioListner {
    /**
     * 进入直播间成功
     */
    void enterSdkRoomSuccess();

    /**
     * 退出直播间间成功
     */
    void exitSdkRoomSuccess();

    /**
     * 自己正在说话
     */
    void onSelfMicSpeak();

    Context getContext();
}
