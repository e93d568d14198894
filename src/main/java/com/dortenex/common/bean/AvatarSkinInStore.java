/*
 * Filled from JSON by Gson, where the SerializedName keys differ from several field names, for
 * example classid maps to skinCategoryId.
 */
package com.dortenex.common.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AvatarSkinInStore {
    @SerializedName("id")
    String id;
    @SerializedName("classid")
    int skinCategoryId;
    @SerializedName("name")
    String name;
    @SerializedName("thumb")
    String thumb;
    /**
     * The JSON key is spelled getway.
     */
    @SerializedName("getway")
    String wayToObtain;
    @SerializedName("swftype")
    int swfType;
    @SerializedName("swf")
    String animUrl;
    @SerializedName("swftime")
    float swfTime;
}
