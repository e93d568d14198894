/*
 * Mic on/off callbacks, one identified by a UserBean and one by a plain user id string.
 */
package com.dortenex.live.business.socket.callback;

import com.dortenex.common.bean.UserBean;

/**
 * user麦克风 打开，关闭 监听
 */
public interface MicControllListner {
    void openSpeak(UserBean userBean, boolean isOpen);

    void userAudioOpen(String userId, boolean isOpen);

}
