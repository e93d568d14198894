package com.dortenex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A live (voice chat) room: its host, stream, seats and settings. liveType 1 is a single-mic
 * room, 2 a duo-mic room and 0 a multi-mic room.
 */
@Data
@NoArgsConstructor
public class LiveBean implements Parcelable {

    /**
     * The room owner's uid.
     */
    private String uid;
    @JSONField(name = "user_nickname")
    @SerializedName("user_nickname")
    private String userNiceName;
    private String avatar;
    private String title;
    /**
     * The room notice.
     */
    private String des;
    private String thumb;
    private String thumb_p;
    private String backgroundThumb;
    private String stream;
    private String pull;
    private int roomId;
    /**
     * Online count.
     */
    private int nums;
    /**
     * The room's charm total, as text.
     */
    private String votestotal;
    private String chatserver;
    /**
     * 1 when the signed-in user follows the room.
     */
    private int isattent;
    /**
     * The seats in order; an empty seat is null or a user without id. The last seat is the boss
     * seat.
     */
    private List<UserBean> sits;
    /**
     * Host seat; its first user is the host.
     */
    private List<UserBean> host_sits;
    /**
     * Per seat: 1 when the seat is locked.
     */
    private List<Integer> lockwheat;
    private String skillid;
    /**
     * 1 when the room dispatches orders for skillid.
     */
    private int isdispatch;
    /**
     * How the signed-in user enters: 1 as the room's creator, other values as audience.
     */
    private int type;
    /**
     * Room state as text, e.g. "0", "2", "3", "4".
     */
    private String status;
    private int liveThemeId;
    private String liveThemeName;
    private int liveType;
    private TreasureChestCategory[] treasureChestCategories;
    private boolean audienceCanSpeak;
    /**
     * Set when the creator opens the room and should go up the host mic once inside.
     */
    private boolean shouldOpenLiveRoomAndUpHostMic;

    /**
     * Built from sits on first use; see getWheatList.
     */
    @JSONField(serialize = false, deserialize = false)
    private transient List<LiveAnchorBean> wheatList;
    @JSONField(serialize = false, deserialize = false)
    private transient AvatarFrameOnMicBean ownAvatarFrameOnMicBean;

    /**
     * Single maps to 1, duo to 2, anything else (multi) to 0.
     */
    public static int getLiveRoomTypeIndex(boolean isSingleMicRoom, boolean isDuoMicRoom) {
        if (isSingleMicRoom) {
            return 1;
        }
        if (isDuoMicRoom) {
            return 2;
        }
        return 0;
    }

    @JSONField(serialize = false)
    public boolean isSingleMicRoom() {
        return liveType == 1;
    }

    @JSONField(serialize = false)
    public boolean isDuoMicRoom() {
        return liveType == 2;
    }

    public boolean shouldOpenLiveRoomAndUpHostMic() {
        return shouldOpenLiveRoomAndUpHostMic;
    }

    public void setSits(List<UserBean> sits) {
        this.sits = sits;
        wheatList = null;
    }

    public void setLockwheat(List<Integer> lockwheat) {
        this.lockwheat = lockwheat;
        wheatList = null;
    }

    /**
     * One LiveAnchorBean per seat of sits, in order: the seated user (none for an empty seat),
     * the user's avatar frame, the lock state from lockwheat, and boss for the last seat. The list
     * is kept and changed in place until sits or lockwheat is set again.
     */
    @JSONField(serialize = false)
    public List<LiveAnchorBean> getWheatList() {
        if (wheatList == null) {
            wheatList = new ArrayList<>();
            if (sits != null) {
                for (int i = 0, size = sits.size(); i < size; i++) {
                    UserBean user = sits.get(i);
                    LiveAnchorBean anchor = new LiveAnchorBean();
                    if (user != null && !TextUtils.isEmpty(user.getId()) && !"0".equals(user.getId())) {
                        anchor.setUserBean(user);
                        anchor.setAvatarFrameBean(AvatarFrameOnMicBean.buildFrom(user));
                    }
                    anchor.setLockWheat(lockwheat != null && i < lockwheat.size()
                            && lockwheat.get(i) != null && lockwheat.get(i) == 1);
                    anchor.setBoss(i == size - 1);
                    wheatList.add(anchor);
                }
            }
        }
        return wheatList;
    }

    /**
     * Empties the seat of the given user. Returns the seat index, or -1 when the user is on no
     * seat.
     */
    public int remove(UserBean userBean) {
        if (userBean == null) {
            return -1;
        }
        List<LiveAnchorBean> list = getWheatList();
        for (int i = 0; i < list.size(); i++) {
            LiveAnchorBean anchor = list.get(i);
            if (anchor.getUserBean() != null && userBean.equals(anchor.getUserBean())) {
                anchor.setUserBean(null);
                anchor.setAvatarFrameBean(null);
                return i;
            }
        }
        return -1;
    }

    /**
     * The host uid, stream and room id the room socket connects with.
     */
    public LiveInfo parseLiveInfo() {
        LiveInfo info = new LiveInfo();
        info.setLiveUid(uid);
        info.setSteam(stream);
        info.setRoomId(roomId);
        return info;
    }

    protected LiveBean(Parcel in) {
        uid = in.readString();
        userNiceName = in.readString();
        avatar = in.readString();
        title = in.readString();
        des = in.readString();
        thumb = in.readString();
        thumb_p = in.readString();
        backgroundThumb = in.readString();
        stream = in.readString();
        pull = in.readString();
        roomId = in.readInt();
        nums = in.readInt();
        votestotal = in.readString();
        chatserver = in.readString();
        isattent = in.readInt();
        sits = readUsers(in);
        host_sits = readUsers(in);
        if (in.readInt() == 1) {
            lockwheat = new ArrayList<>();
            in.readList(lockwheat, Integer.class.getClassLoader());
        }
        skillid = in.readString();
        isdispatch = in.readInt();
        type = in.readInt();
        status = in.readString();
        liveThemeId = in.readInt();
        liveThemeName = in.readString();
        liveType = in.readInt();
        treasureChestCategories = in.createTypedArray(TreasureChestCategory.CREATOR);
        audienceCanSpeak = in.readInt() == 1;
        shouldOpenLiveRoomAndUpHostMic = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(userNiceName);
        dest.writeString(avatar);
        dest.writeString(title);
        dest.writeString(des);
        dest.writeString(thumb);
        dest.writeString(thumb_p);
        dest.writeString(backgroundThumb);
        dest.writeString(stream);
        dest.writeString(pull);
        dest.writeInt(roomId);
        dest.writeInt(nums);
        dest.writeString(votestotal);
        dest.writeString(chatserver);
        dest.writeInt(isattent);
        writeUsers(dest, sits);
        writeUsers(dest, host_sits);
        dest.writeInt(lockwheat == null ? 0 : 1);
        if (lockwheat != null) {
            dest.writeList(lockwheat);
        }
        dest.writeString(skillid);
        dest.writeInt(isdispatch);
        dest.writeInt(type);
        dest.writeString(status);
        dest.writeInt(liveThemeId);
        dest.writeString(liveThemeName);
        dest.writeInt(liveType);
        dest.writeTypedArray(treasureChestCategories, flags);
        dest.writeInt(audienceCanSpeak ? 1 : 0);
        dest.writeInt(shouldOpenLiveRoomAndUpHostMic ? 1 : 0);
    }

    /**
     * Users travel as their JSON text; null stays null.
     */
    private static void writeUsers(Parcel dest, List<UserBean> users) {
        dest.writeString(users == null ? null : JSON.toJSONString(users));
    }

    private static List<UserBean> readUsers(Parcel in) {
        String json = in.readString();
        return json == null ? null : JSON.parseArray(json, UserBean.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveBean> CREATOR = new Creator<LiveBean>() {
        @Override
        public LiveBean createFromParcel(Parcel in) {
            return new LiveBean(in);
        }

        @Override
        public LiveBean[] newArray(int size) {
            return new LiveBean[size];
        }
    };
}
