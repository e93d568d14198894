/*
 * Plain data holder for one marquee line, filled by fastjson.
 */
package com.dortenex.main.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One line of the home page's latest-orders marquee: who ordered what.
 */
public class OrderRecBean {

    private String avatar;
    /**
     * Maps the JSON key user_nickname to this field; the getter and setter carry the same name, so
     * reading and writing both use that key.
     */
    @JSONField(name = "user_nickname")
    private String userNickname;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
