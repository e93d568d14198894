/*
 * Holds one service ticket as mapped from JSON by Gson through the SerializedName keys, and can be
 * passed between Android components as a Parcelable; Lombok generates accessors, equals/hashCode
 * and the all-fields constructor.
 */
package com.dortenex.main.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CustomServiceTicket implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("orderno")
    private String serialNo;
    @SerializedName("title")
    private String title;
    @SerializedName("status")
    private int status;
    @SerializedName("orderType")
    private String typeName;
    @SerializedName("addtime")
    private String createTime;
    @SerializedName("oktime")
    private String ticketFinishTime;
    @SerializedName("isRead")
    private int isReadIndex;

    /**
     * The read flag is stored as an int; only 1 counts as read, so 0, 2 or any other value returns
     * false.
     */
    public boolean isRead() {
        return isReadIndex == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, since a Parcel is read back
        // by position, not by name.
        dest.writeInt(this.id);
        dest.writeString(this.serialNo);
        dest.writeString(this.title);
        dest.writeInt(this.status);
        dest.writeString(this.typeName);
        dest.writeString(this.createTime);
        dest.writeString(this.ticketFinishTime);
        dest.writeInt(this.isReadIndex);
    }

    public CustomServiceTicket() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them; adding a field means changing both
     * places together.
     */
    protected CustomServiceTicket(Parcel in) {
        this.id = in.readInt();
        this.serialNo = in.readString();
        this.title = in.readString();
        this.status = in.readInt();
        this.typeName = in.readString();
        this.createTime = in.readString();
        this.ticketFinishTime = in.readString();
        this.isReadIndex = in.readInt();
    }

    /**
     * Used by Android to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CustomServiceTicket> CREATOR = new Parcelable.Creator<CustomServiceTicket>() {
        @Override
        public CustomServiceTicket createFromParcel(Parcel source) {
            return new CustomServiceTicket(source);
        }

        @Override
        public CustomServiceTicket[] newArray(int size) {
            return new CustomServiceTicket[size];
        }
    };
}
