/*
 * Gson maps JSON keys to these fields through @SerializedName, so keys such as "avatar" and
 * "last_login_time" fill fields with different names.
 */
package com.dortenex.common.mvvm.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BossCardInfo {
    @SerializedName("uid")
    private String uid;

    @SerializedName("nickname")
    private String nickName;

    @SerializedName("avatar")
    private String avatarImgUrl;

    // 最后登录的时间戳
    @SerializedName("last_login_time")
    private String loginTimestamp;
}
