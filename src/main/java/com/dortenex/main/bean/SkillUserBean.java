/*
 * Holds one user's profile together with a skill and a skin. It maps to JSON through two libraries
 * with the same keys: Gson binds the fields through @SerializedName, and fastjson binds the
 * accessors through @JSONField. So a key renamed in one place has to be renamed in the other, or
 * the two parsers drift apart.
 */
package com.dortenex.main.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.bean.SkinBean;
import com.google.gson.annotations.SerializedName;

public class SkillUserBean {

    @SerializedName("skill")
    SkillBean skill;

    /**
     * The JSON "id" key lands in uid as a String. When a key is absent, Gson leaves the field at
     * its Java default, null here and 0 for sex.
     */
    @SerializedName("id")
    private String uid;

    @SerializedName("user_nickname")
    private String niceName;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("sex")
    private int sex;

    @SerializedName("online")
    private String online;

    @SerializedName("last_login_time")
    private long lastLoginTimeInMillis;

    @SerializedName("dress")
    private com.dortenex.common.bean.SkinBean skinBean;

    @JSONField(name = "skill")
    public SkillBean getSkill() {
        return skill;
    }

    @JSONField(name = "skill")
    public void setSkill(SkillBean skill) {
        this.skill = skill;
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
        return niceName;
    }

    @JSONField(name = "user_nickname")
    public void setNickName(String niceName) {
        this.niceName = niceName;
    }

    @JSONField(name = "avatar")
    public String getAvatar() {
        return avatar;
    }

    @JSONField(name = "avatar")
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @JSONField(name = "sex")
    public int getSex() {
        return sex;
    }

    /**
     * Fastjson binds this setter by the annotated name "sex", not by the method name, so the key
     * still pairs with getSex.
     */
    @JSONField(name = "sex")
    public void setmSex(int sex) {
        this.sex = sex;
    }

    @JSONField(name = "online")
    public String getOnline() {
        return online;
    }

    /**
     * Bound to "online" through the annotation in the same way as setmSex.
     */
    @JSONField(name = "online")
    public void setmOnline(String online) {
        this.online = online;
    }

    @JSONField(name = "last_login_time")
    public long getLastLoginTimeInMillis() {
        return lastLoginTimeInMillis;
    }

    @JSONField(name = "last_login_time")
    public void setLastLoginTimeInMillis(long lastLoginTimeInMillis) {
        this.lastLoginTimeInMillis = lastLoginTimeInMillis;
    }

    @JSONField(name = "dress")
    public com.dortenex.common.bean.SkinBean getSkinBean() {
        return skinBean;
    }

    /**
     * Paired with getSkinBean under the "dress" key.
     */
    @JSONField(name = "dress")
    public void setSkinBean(SkinBean skinBean) {
        this.skinBean = skinBean;
    }
}
