/*
 * Holds an on-mic avatar frame's id and URL, copied from an EnterLiveUserBean by the constructor
 * or from a UserBean by buildFrom, which returns null when no frame is set.
 */
package com.dortenex.common.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class AvatarFrameOnMicBean {
    private String frameId;
    private String frameUrl;

    public AvatarFrameOnMicBean(EnterLiveUserBean bean) {
        this.frameId = bean.getAvatarFrameOnMicId();
        this.frameUrl = bean.getAvatarFrameOnMicUrl();
    }

    /**
     * @return null if don't have avatar frame
     */
    public static AvatarFrameOnMicBean buildFrom(UserBean bean) {
        if (bean == null) return null;
        String frameId = bean.getAvatarFrameOnMicId();
        String frameUrl = bean.getAvatarFrameOnMicUrl();
        // Only a null id means no frame; an id with a null URL still builds a bean.
        if (frameId == null) return null;
        return new AvatarFrameOnMicBean(frameId, frameUrl);
    }
}
