/*
 * Holds the anchor id, stream name and room id of the current live session as plain mutable
 * fields, with getters and setters that do no validation.
 */
package com.dortenex.common.bean;

public class LiveInfo
{
	//当前主播的id
	private String mLiveUid;
	//拉流流名
	private String mSteam;
	//房间id
	private int mRoomId;

	public String getLiveUid()
	{
		return mLiveUid;
	}

	public void setLiveUid(String mLiveUid)
	{
		this.mLiveUid = mLiveUid;
	}

	public String getSteam()
	{
		return mSteam;
	}

	public void setSteam(String mSteam)
	{
		this.mSteam = mSteam;
	}

	public int getRoomId()
	{
		return mRoomId;
	}

	public void setRoomId(int mRoomId)
	{
		this.mRoomId = mRoomId;
	}

}
