/*
 * Gson-mapped chest description; the opening cost is read from "open_num" as an int.
 */
package com.dortenex.common.mvvm.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TreasureChest {

    @SerializedName("id")
    private String chestId;

    @SerializedName("box_thumb")
    private String imgUrl;

    @SerializedName("name")
    private String name;

    @SerializedName("open_num")
    private int priceInKey;

    /**
     * The animation fields use the "swftype" and "swf" keys, not the "box_swftype" key that
     * OpenChestResult maps.
     */
    @SerializedName("swftype")
    private String chestOpeningAnimType;

    @SerializedName("swf")
    private String chestOpeningAnimUrl;
}
