package com.dortenex.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * A gift sent in the live room, as the room socket reports it. gif 1 marks a full-screen gift,
 * whose animation file is a GIF (gitType 0) or SVGA (gitType 1).
 */
@Data
public class ChatReceiveGiftBean {

    private String uid;
    @JSONField(name = "uname")
    private String userNiceName;
    private String avatar;
    private String touid;
    private String toname;
    @JSONField(name = "giftid")
    private String giftId;
    @JSONField(name = "giftname")
    private String giftName;
    @JSONField(name = "gifticon")
    private String giftIcon;
    @JSONField(name = "giftcount")
    private String giftCount;
    /**
     * Total value of this send, added to the receiver's charm.
     */
    private float total;
    private int gif;
    @JSONField(name = "swftype")
    private int gitType;
    @JSONField(name = "swf")
    private String gifUrl;
    /**
     * Animation length in seconds.
     */
    @JSONField(name = "swftime")
    private float giftAnimDuration;
    /**
     * How many sends of the same gift this bean stands for (at least 1).
     */
    @JSONField(name = "evensend")
    private int lianCount = 1;

    /**
     * Sends with the same key (sender, receiver, gift) are combined into one banner.
     */
    @JSONField(serialize = false)
    public String getKey() {
        return uid + "_" + touid + "_" + giftId;
    }

    /**
     * E.g. 1.5 seconds gives 1500.
     */
    @JSONField(serialize = false)
    public long getGiftAnimDurationInMillis() {
        return (long) (giftAnimDuration * 1000);
    }
}
