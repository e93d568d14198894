/*
 * Holds a user's profile mapped from server JSON by both fastjson (JSONField) and Gson
 * (SerializedName); each renamed field carries the same server key for both. Identity rests on id
 * alone. Lombok does not generate equals and hashCode when they are written by hand, so lists and
 * seat lookups match users by id whatever their other fields hold.
 */
package com.dortenex.common.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * A user's profile as the server sends it. Two beans are equal when their ids are equal.
 */
@Data
public class UserBean {

    private String id;
    @JSONField(name = "user_nickname")
    @SerializedName("user_nickname")
    private String userNiceName;
    private String avatar;
    @JSONField(name = "avatar_thumb")
    @SerializedName("avatar_thumb")
    private String avatarThumb;
    /**
     * 1 male, 2 female.
     */
    private int sex;
    private String age;
    private String birthday;
    private String signature;
    private String city;
    @JSONField(name = "constellation")
    @SerializedName("constellation")
    private String xingZuo;
    @JSONField(name = "usertype")
    @SerializedName("usertype")
    private int userType;
    /**
     * Diamond balance as text.
     */
    private String coin;
    @JSONField(name = "total_income")
    @SerializedName("total_income")
    private float totalIncome;
    /**
     * Online status index as text.
     */
    private String online;
    @JSONField(name = "auth_num")
    @SerializedName("auth_num")
    private int authNum;
    @JSONField(name = "follows")
    @SerializedName("follows")
    private long followNum;
    @JSONField(name = "fans")
    @SerializedName("fans")
    private long fansNum;
    @JSONField(name = "visit_nums")
    @SerializedName("visit_nums")
    private long visitNums;
    @JSONField(name = "view_nums")
    @SerializedName("view_nums")
    private long viewNums;
    @JSONField(name = "new_nums")
    @SerializedName("new_nums")
    private int newNums;
    /**
     * 1 when the signed-in user follows this user.
     */
    @JSONField(name = "isattent")
    @SerializedName("isattent")
    private int isFollow;
    @JSONField(name = "headFrameId")
    @SerializedName("headFrameId")
    private String avatarFrameOnMicId;
    @JSONField(name = "headFrame")
    @SerializedName("headFrame")
    private String avatarFrameOnMicUrl;

    /**
     * The id as a number; 0 when it is missing or not a number.
     */
    @JSONField(serialize = false, deserialize = false)
    public int getIdInInt() {
        try {
            // Integer.parseInt throws on null, on non-numeric text such as "12a", and on values
            // beyond int range. Every such case yields 0.
            return Integer.parseInt(id);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserBean)) {
            return false;
        }
        // A bean with a null id equals only itself, because the identity check above is its only
        // path to true.
        return id != null && id.equals(((UserBean) o).id);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal ids give equal hash codes, and every null-id bean hashes to 0.
        return id != null ? id.hashCode() : 0;
    }
}
