/*
 * Carries a user's spending level (current and next level titles, total spent and threshold,
 * tagged with a type) and makes it Parcelable so it can be passed between Android components;
 * Lombok supplies accessors and the all-fields constructor.
 */
package com.dortenex.main.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UserSpendingLevel implements Parcelable {

    private int type;
    private String levelTitle;
    private String nextLevelTitle;
    private float totalSpending;
    private float levelThreshold;

    /**
     * Values used to tag the type field; as statics they are shared by all instances and are not
     * parcelled.
     */
    public static int ORDER_TYPE = 1;
    public static int GIFT_TYPE = 2;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor; the spending values are written as
        // floats, so they keep full float precision.
        dest.writeInt(this.type);
        dest.writeString(this.levelTitle);
        dest.writeString(this.nextLevelTitle);
        dest.writeFloat(this.totalSpending);
        dest.writeFloat(this.levelThreshold);
    }

    public UserSpendingLevel() {
    }

    protected UserSpendingLevel(Parcel in) {
        this.type = in.readInt();
        this.levelTitle = in.readString();
        this.nextLevelTitle = in.readString();
        this.totalSpending = in.readFloat();
        this.levelThreshold = in.readFloat();
    }

    public static final Parcelable.Creator<UserSpendingLevel> CREATOR = new Parcelable.Creator<UserSpendingLevel>() {
        @Override
        public UserSpendingLevel createFromParcel(Parcel source) {
            return new UserSpendingLevel(source);
        }

        @Override
        public UserSpendingLevel[] newArray(int size) {
            return new UserSpendingLevel[size];
        }
    };
}
