package com.dortenex.dynamic.bean;

import com.dortenex.common.bean.SkillBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One post of the feeds. type 1 = images (thumbs), otherwise a video shown by its cover
 * (video_t). skillinfo is the author's skill shown under the post, or null.
 */
public class DynamicBean {

    @SerializedName("id")
    private String id;
    @SerializedName("user_nickname")
    private String user_nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("type")
    private int type;
    @SerializedName("content")
    private String content;
    @SerializedName("thumbs")
    private List<String> thumbs;
    @SerializedName("video_t")
    private String video_t;
    @SerializedName("likes")
    private int likes;
    @SerializedName("islike")
    private int islike;
    @SerializedName("addtime")
    private long addtime;
    @SerializedName("skillinfo")
    private SkillBean skillinfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getThumbs() {
        return thumbs;
    }

    public void setThumbs(List<String> thumbs) {
        this.thumbs = thumbs;
    }

    public String getVideo_t() {
        return video_t;
    }

    public void setVideo_t(String video_t) {
        this.video_t = video_t;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getIslike() {
        return islike;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public SkillBean getSkillinfo() {
        return skillinfo;
    }

    public void setSkillinfo(SkillBean skillinfo) {
        this.skillinfo = skillinfo;
    }
}
