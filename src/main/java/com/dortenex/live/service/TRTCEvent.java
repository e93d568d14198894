/*
 * Carries voice-room notifications that the service's view callbacks post on EventBus. The type
 * selects one of four constants, and only the user-audio type fills uid and isOpen.
 */
package com.dortenex.live.service;

import lombok.Data;

/**
 * @Description:创建房间控制事件
 */
@Data
public class TRTCEvent {
    //退出语音房成功
    public static final int EXIT_SDK_ROOM_SUCCESS_TYPE = 1;
    //进入语音房成功
    public static final int ENTER_SDK_ROOM_SUCCESS_TYPE = 2;
    //本人上麦
    public static final int ON_SELF_MIC_SPEAK_TYPE = 3;
    //某人开麦或者关麦
    public static final int USER_AUDIO_OPEN_TYPE = 4;
    private int type;
    private String uid;
    private boolean isOpen;

    public TRTCEvent(int type) {
        this.type = type;
    }

    public TRTCEvent(int type, String uid, boolean isOpen) {
        this.type = type;
        this.uid = uid;
        this.isOpen = isOpen;
    }
}
