/*
 * A gift and its count, parsed by Gson, which maps the JSON keys giftname and gifticon onto
 * camel-case fields.
 */
package com.dortenex.common.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GiftOnWall {

  @SerializedName("id")
  private String id;

  @SerializedName("giftname")
  private String giftName;

  @SerializedName("gifticon")
  private String giftIconUrl;

  @SerializedName("count")
  private int count;

}
