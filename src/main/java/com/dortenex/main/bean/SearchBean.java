package com.dortenex.main.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A user row of the room manager / kicked lists and of user search. id is the row's own id
 * (what delete requests take), uid the user's id; a search result has id == uid.
 */
public class SearchBean {

    @SerializedName("id")
    private String id;
    @SerializedName("uid")
    private String uid;
    @SerializedName("user_nickname")
    private String user_nickname;
    @SerializedName("avatar")
    private String avatar;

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

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
