/*
 * Gson-mapped holder for a list of GiftItem under the key list and a coin string; list stays null
 * when that key is absent.
 */
package com.dortenex.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * @Description：礼物信息类
 */
@Data
public class GiftInfo {

    @SerializedName("list")
    @Expose
    private List<GiftItem> list = null;
    @SerializedName("coin")
    @Expose
    private String myCoin;

}
