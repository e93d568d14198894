/*
 * One seat in a live room, holding a user, per-seat flags and an avatar frame. Identity in equals
 * and hashCode follows the user id, so two instances holding users with the same id compare equal.
 */
package com.dortenex.common.bean;

import com.dortenex.common.utils.StringUtil;

import java.util.Objects;

public class LiveAnchorBean
{

	private boolean isBoss;

	private UserBean userBean;

	private boolean isMicEnabled;
	private boolean currentSpeak;
	private boolean isLockWheat;

	private AvatarFrameOnMicBean avatarFrameBean;

	public LiveAnchorBean()
	{

	}

	public void setAvatarFrameBean(AvatarFrameOnMicBean avatarFrameBean)
	{
		this.avatarFrameBean = avatarFrameBean;
	}

	public AvatarFrameOnMicBean getAvatarFrameBean()
	{
		return avatarFrameBean;
	}

	public boolean isBoss()
	{
		return isBoss;
	}

	public void setBoss(boolean boss)
	{
		isBoss = boss;
	}

	public UserBean getUserBean()
	{
		return userBean;
	}

	public void setUserBean(UserBean userBean)
	{
		this.userBean = userBean;
	}

	public boolean isLockWheat()
	{
		return isLockWheat;
	}

	public void setLockWheat(boolean lockWheat)
	{
		isLockWheat = lockWheat;
	}

	@Override
	public boolean equals(Object obj)
	{

		// Ids are compared through StringUtil.equals only when both sides hold a UserBean.
		// Otherwise it falls back to Object identity, so two beans without users are equal only if
		// they are the same instance.
		if (obj != null && obj instanceof LiveAnchorBean)
		{
			LiveAnchorBean that  = (LiveAnchorBean) obj;
			if (userBean != null && that.userBean != null)
			{
				return StringUtil.equals(userBean.getId(), that.userBean.getId());
			}
		}

		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		// Hashes the user id, so beans whose users share an id get the same hash; without a
		// UserBean it uses the identity hash.
		if (userBean != null)
		{
			return Objects.hashCode(userBean.getId());
		}
		return super.hashCode();
	}

	/**
	 * Flips the mic flag in place, where setIsMicEnabled sets it to a given value.
	 */
	public void toggleMicEnabledFlag()
	{
		isMicEnabled = !isMicEnabled;
	}

	public boolean isCurrentSpeak()
	{
		return currentSpeak;
	}

	public void setCurrentSpeak(boolean currentSpeak)
	{
		this.currentSpeak = currentSpeak;
	}

	public boolean isMicEnabled()
	{
		return isMicEnabled;
	}

	public void setIsMicEnabled(boolean micEnabled)
	{
		isMicEnabled = micEnabled;
	}

	@Override
	public String toString()
	{
		return "LiveAnchorBean(isBoss=" + this.isBoss() + ", userBean=" + this.getUserBean() + ", isMicEnabled=" + this.isMicEnabled() + ", currentSpeak=" + this.isCurrentSpeak() + ", isLockWheat=" + this.isLockWheat() + ", avatarFrameBean=" + this.getAvatarFrameBean() + ")";
	}
}
