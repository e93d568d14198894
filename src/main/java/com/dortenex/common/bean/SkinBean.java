/*
 * Carries one image URL read from the JSON key dress_img. Gson maps it on the field and fastjson
 * on the accessors. As a Parcelable it holds only that single string.
 */
package com.dortenex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class SkinBean implements Parcelable
{

	@SerializedName("dress_img")
	String avatarRibbonImgUrl;

	/**
	 * Must read exactly the one string that writeToParcel writes; adding a field means extending
	 * both methods in the same order.
	 */
	protected SkinBean(Parcel in)
	{
		avatarRibbonImgUrl = in.readString();
	}

	public static final Creator<SkinBean> CREATOR = new Creator<SkinBean>()
	{
		@Override
		public SkinBean createFromParcel(Parcel in)
		{
			return new SkinBean(in);
		}

		@Override
		public SkinBean[] newArray(int size)
		{
			return new SkinBean[size];
		}
	};

	public SkinBean()
	{
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(avatarRibbonImgUrl);
	}


	@JSONField(name = "dress_img")
	public String getAvatarRibbonImgUrl()
	{
		return avatarRibbonImgUrl;
	}

	@JSONField(name = "dress_img")
	public void setAvatarRibbonImgUrl(String avatarRibbonImgUrl)
	{
		this.avatarRibbonImgUrl = avatarRibbonImgUrl;
	}
}
