/*
 * Describes one seller entry with an id, nickname, avatar, online state, dress skin and skill.
 * Each field is mapped twice with the same key names: Gson uses @SerializedName on the fields and
 * fastjson uses @JSONField on the accessors. Either parser can therefore fill it from the same
 * JSON.
 */
package com.dortenex.main.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.bean.SkinBean;
import com.google.gson.annotations.SerializedName;

import lombok.ToString;

/**
 * Lombok builds toString from all six fields.
 */
@ToString
public class SalesBean {
    /**
     * The JSON key id lands in a field named uid.
     */
    @SerializedName(value = "id")
    String uid;
    @SerializedName(value = "user_nickname")
    String nickName;
    @SerializedName(value = "avatar")
    String avatarImgUrl;
    /**
     * The online state is kept as the raw string from JSON, not as a boolean or a number.
     */
    @SerializedName(value = "online")
    String onlineIndex;
    /**
     * The dress key maps to a nested SkinBean object.
     */
    @SerializedName(value = "dress")
    private SkinBean skinBean;
    @SerializedName(value = "skill")
    private SkillBean skillBean;

    /**
     * Fields stay null until a parser or a setter fills them.
     */
    public SalesBean() {
    }

    @JSONField(name = "id")
    public String getUid() {
        return uid;
    }

    @JSONField(name = "id")
    public void setUid(String uid) {
        this.uid = uid;
    }

    @JSONField(name = "user_nickname")
    public String getNickName() {
        return nickName;
    }

    @JSONField(name = "user_nickname")
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @JSONField(name = "avatar")
    public String getAvatarImgUrl() {
        return avatarImgUrl;
    }

    @JSONField(name = "avatar")
    public void setAvatarImgUrl(String avatarImgUrl) {
        this.avatarImgUrl = avatarImgUrl;
    }

    @JSONField(name = "online")
    public String getOnlineIndex() {
        return onlineIndex;
    }

    @JSONField(name = "online")
    public void setOnlineIndex(String onlineIndex) {
        this.onlineIndex = onlineIndex;
    }

    @JSONField(name = "dress")
    public SkinBean getSkinBean() {
        return skinBean;
    }

    @JSONField(name = "dress")
    public void setSkinBean(SkinBean skinBean) {
        this.skinBean = skinBean;
    }

    @JSONField(name = "skill")
    public SkillBean getSkillBean() {
        return skillBean;
    }

    @JSONField(name = "skill")
    public void setSkillBean(SkillBean skillBean) {
        this.skillBean = skillBean;
    }
}
