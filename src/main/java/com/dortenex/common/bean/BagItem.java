/*
 * Maps a bag entry from JSON through Gson; isChecked and price have no SerializedName, so Gson
 * matches them by field name under its default naming.
 */
package com.dortenex.common.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BagItem {
    private boolean isChecked;
    private String price;
    @SerializedName("object_id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("class_id")
    private int classId;
    @SerializedName("num")
    private float num;
    @SerializedName("icon")
    private String icon;
    @SerializedName("name")
    private String name;
    @SerializedName("wayToObtain")
    private String wayToObtain;
    /**
     * 1: in use
     */
    @SerializedName("is_use")
    private int isInUseIndex;
    /**
     * Stored as the raw expire_date text with no date parsing.
     */
    @SerializedName("expire_date")
    private String expirationText;

    @SerializedName("swf")
    private String animUrl;

    /**
     * Written by hand, so Lombok does not generate this setter.
     */
    public void setIsInUseIndex(int isInUseIndex) {
        this.isInUseIndex = isInUseIndex;
    }

    /**
     * Only the raw value 1 counts as in use, so 0 or any other number returns false.
     */
    public boolean isInUse() {
        return isInUseIndex == 1;
    }
}
