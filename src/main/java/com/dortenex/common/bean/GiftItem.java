/*
 * Gift catalogue entry read from JSON by Gson, with values that look numeric, such as needcoin,
 * kept as strings.
 */
package com.dortenex.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class GiftItem implements Serializable
{
	private boolean isChecked;
	@Expose
	@SerializedName("id")
    private String id;
	@Expose
	@SerializedName("type")
    private String type;
	@Expose
	@SerializedName("giftname")
    private String giftname;
	@Expose
	@SerializedName("needcoin")
    private String needcoin;
	@Expose
	@SerializedName("gifticon")
    private String gifticon;

	@Expose
	@SerializedName("swftype")
	private String swftype;
	@Expose
	@SerializedName("swf")
	private String swf;
	@Expose
	@SerializedName("swftime")
	private String swftime;
}
