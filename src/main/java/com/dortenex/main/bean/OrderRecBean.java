package com.dortenex.main.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One line of the home page's latest-orders marquee: who ordered what.
 */
public class OrderRecBean {

    private String id;
    private String uid;
    private String avatar;
    @JSONField(name = "user_nickname")
    private String userNickname;
    @JSONField(name = "skillname")
    private String skillName;
    private int num;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @JSONField(name = "user_nickname")
    public String getUserNickname() {
        return userNickname;
    }

    @JSONField(name = "user_nickname")
    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    @JSONField(name = "skillname")
    public String getSkillName() {
        return skillName;
    }

    @JSONField(name = "skillname")
    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
