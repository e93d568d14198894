/*
 * Result of opening a chest, built one of two ways: an error form that sets only the message and
 * the show flag, or a success form that reads each value from a fastjson object. The
 * @SerializedName annotations only take effect when Gson maps this class; the JSON constructor
 * reads its own keys.
 */
package com.dortenex.common.mvvm.model;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class OpenChestResult {
    boolean shouldShowError;
    String errorMsg;

    String chestOpenAnimId;
    String chestOpenAnimUrl;
    @SerializedName("box_swftype")
    String chestOpenAnimType;

    @SerializedName("id")
    String giftId;
    @SerializedName("giftname")
    String giftName;
    @SerializedName("needcoin")
    String giftPriceInBlueDiamond;
    @SerializedName("gifticon")
    String giftImgUrl;

    /**
     * Error form: the animation and gift fields stay null.
     */
    public OpenChestResult(String errorMsg, boolean shouldShowError) {
        this.errorMsg = errorMsg;
        this.shouldShowError = shouldShowError;
    }

    /**
     * Success form: shouldShowError stays false and errorMsg stays null.
     */
    public OpenChestResult(JSONObject jsonObject) {
        // The "box_swf" and "box_id" keys have no matching @SerializedName, so only this
        // constructor fills those two fields.
        this.chestOpenAnimUrl = jsonObject.getString("box_swf");
        this.chestOpenAnimType = jsonObject.getString("box_swftype");
        this.chestOpenAnimId = jsonObject.getString("box_id");
        this.giftId = jsonObject.getString("id");
        this.giftName = jsonObject.getString("giftname");
        this.giftPriceInBlueDiamond = jsonObject.getString("needcoin");
        this.giftImgUrl = jsonObject.getString("gifticon");
    }
}
