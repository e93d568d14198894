/*
 * fastjson-mapped user record whose accessors Lombok's @Data generates, plus two derived helpers
 * for the action flag and the effect duration.
 */
package com.dortenex.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

@Data
public class EnterLiveUserBean {
    @JSONField(name = "uid")
    private String uid;
    @JSONField(name = "uname")
    private String nickname;
    @JSONField(name = "entryEffectsId")
    private String introAnimId;
    @JSONField(name = "entryEffects")
    private String introAnimUrl;
    @JSONField(name = "entryEffectsName")
    private String introMountName;
    @JSONField(name = "entryEffectsDuration")
    private Float introAnimDuration;
    @JSONField(name = "headFrame")
    private String avatarFrameOnMicUrl;
    @JSONField(name = "headFrameId")
    private String avatarFrameOnMicId;
    @JSONField(name = "action")
    private int action;

    /**
     * True only for action 0, which is also the value when the key is missing.
     */
    public boolean isEnter() {
        return action == 0;
    }

    public long getIntroAnimDurationInMillis() {
        if (introAnimDuration == null) {
            return 0L;
        }
        // Scales by 1000 and truncates toward zero: 1.5 gives 1500, and 0.0004 gives 0.
        return (long) (introAnimDuration * 1000);
    }
}
