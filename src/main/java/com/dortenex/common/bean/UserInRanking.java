/*
 * Holds one user's ranking entry, filled by Gson from the annotated JSON keys and passed between
 * components as a Parcelable. A multi-type list adapter calls getItemType, which picks the top or
 * normal layout from the position; writeToParcel and the Parcel constructor keep the same
 * seven-field order.
 */
package com.dortenex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UserInRanking implements Parcelable, MultiItemEntity {

    /**
     * Not written to the parcel, so a copy read back from a Parcel starts at 0 and reports
     * TOP_TYPE until it is set.
     */
    private int position;

    @SerializedName("uid")
    private String uid;

    @SerializedName("totals")
    private String pointTotal;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("avatar")
    private String avatarImgUrl;

    @SerializedName("level_img")
    private String levelImgUrl;

    @SerializedName("lord_img")
    private String nobleClassImgUrl;

    @SerializedName("unit")
    private String unit;

    public static final int TOP_TYPE = 1;
    public static final int NORMAL_TYPE = 2;

    public static final Creator<UserInRanking> CREATOR = new Creator<UserInRanking>() {
        @Override
        public UserInRanking createFromParcel(Parcel in) {
            return new UserInRanking(in);
        }

        @Override
        public UserInRanking[] newArray(int size) {
            return new UserInRanking[size];
        }
    };

    /**
     * The total arrives as a string; Float.parseFloat turns "12.5" into 12.5f and throws on null
     * or non-numeric text.
     */
    public float getPointTotalFloat(){
        return Float.parseFloat(pointTotal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(pointTotal);
        dest.writeString(nickname);
        dest.writeString(avatarImgUrl);
        dest.writeString(levelImgUrl);
        dest.writeString(nobleClassImgUrl);
        dest.writeString(unit);
    }
    protected UserInRanking(Parcel in){
        uid=in.readString();
        pointTotal=in.readString();
        nickname=in.readString();
        avatarImgUrl=in.readString();
        levelImgUrl=in.readString();
        nobleClassImgUrl=in.readString();
        unit=in.readString();
    }

    @Override
    public int getItemType() {
        // Positions 0, 1 and 2 take the top layout; position 3 and every other value take the
        // normal one.
        if (position == 0 || position == 1 || position == 2) {
            return TOP_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }
}
