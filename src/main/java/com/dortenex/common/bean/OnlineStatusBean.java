/*
 * Wraps a user's online status code, read as a string from the JSON key online by both Gson and
 * fastjson. It maps the code to a colour, a label and a slider stop. Codes 0, 2 and 3 are known.
 * The string overloads parse with Integer.valueOf and pass the result to the int versions.
 */
package com.dortenex.common.bean;

import android.content.Context;

import com.alibaba.fastjson.annotation.JSONField;
import com.dortenex.common.R;
import com.dortenex.common.utils.WordUtil;
import com.google.gson.annotations.SerializedName;

public class OnlineStatusBean
{
	@SerializedName("online")
	private String onlineStatusIndex;


	public OnlineStatusBean()
	{

	}
	public OnlineStatusBean(String onlineStatusIndex)
	{
		this.onlineStatusIndex = onlineStatusIndex;
	}

	public static int getOnlineStatusColor(final Context context, final String statusIndex)
	{
		// A null or non-numeric string makes Integer.valueOf throw NumberFormatException.
		return getOnlineStatusColor(context, Integer.valueOf(statusIndex));
	}
	public static int getOnlineStatusColor(final Context context, final int statusIndex)
	{
		switch (statusIndex)
		{
			case 0:
				return context.getResources().getColor(R.color.gray_offline);
			case 3:
				return context.getResources().getColor(R.color.green);
			case 2:
				return context.getResources().getColor(R.color.blade_orange_hover);
			// Unknown codes get the same colour as code 3, while the text method returns an empty
			// string for them.
			default:
				return context.getResources().getColor(R.color.green);
		}
	}

	public static String getOnlineDisplayText(final String statusIndex)
	{
		return getOnlineDisplayText(Integer.valueOf(statusIndex));
	}
	public static String getOnlineDisplayText(final int statusIndex)
	{
		switch (statusIndex)
		{
			case 0:
				return WordUtil.getString(R.string.online_status_off);
			case 3:
				return WordUtil.getString(R.string.online_status_on);
			case 2:
				return WordUtil.getString(R.string.order_processing);
			default:
				return "";
		}
	}


	/**
	 * The instance methods run the stored string through the same parsing, so an unset status
	 * throws.
	 */
	public String getOnlineDisplayText()
	{
		return getOnlineDisplayText(this.onlineStatusIndex);
	}

	public int getOnlineStatusColor(Context context)
	{
		return getOnlineStatusColor(context, this.onlineStatusIndex);
	}


	@JSONField(name = "online")
	public String getOnlineStatusIndex()
	{
		return onlineStatusIndex;
	}

	@JSONField(name = "online")
	public void setOnlineStatusIndex(String onlineStatusIndex)
	{
		this.onlineStatusIndex = onlineStatusIndex;
	}

	public static float getSliderValue(int onlineStatusIndex)
	{
		// Stays -1 for any code other than 0, 2 or 3.
		float newSliderVal = -1;
		switch (onlineStatusIndex)
		{
			case 0:
				newSliderVal = 0;
				break;
			case 3:
				newSliderVal = 100;
				break;
			case 2:
				newSliderVal = 50;
				break;
		}
		return newSliderVal;
	}

	/**
	 * Inverse of getSliderValue: only the exact slider values 0, 50 and 100 map back, so 50 gives
	 * 2 and 49.9 gives -1.
	 */
	public static int getUserStatusIndex(float sliderValue)
	{
		int userStatusIndex = -1;
		if (sliderValue == 0)
		{
			userStatusIndex = 0;
		}
		else if (sliderValue == 50)
		{
			userStatusIndex = 2;
		}
		else if (sliderValue == 100)
		{
			userStatusIndex = 3;
		}
		return userStatusIndex;
	}
}
