/*
 * Holds one treasure chest category as Gson reads it from JSON through the annotated keys, and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same four fields in the same order, or values land in the wrong fields.
 */
package com.dortenex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TreasureChestCategory implements Parcelable {


    @SerializedName("id")
    private String id;

    @SerializedName("container_thumb")
    private String entryBtnImgUrl;

    @SerializedName("key_thumb")
    private String chestKeyImgUrl;

    @SerializedName("key_price")
    private float chestKeyPrice;

    public static final Creator<TreasureChestCategory> CREATOR = new Creator<TreasureChestCategory>() {
        @Override
        public TreasureChestCategory createFromParcel(Parcel in) {
            return new TreasureChestCategory(in);
        }

        @Override
        public TreasureChestCategory[] newArray(int size) {
            return new TreasureChestCategory[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(entryBtnImgUrl);
        dest.writeString(chestKeyImgUrl);
        // Written last as a float, so the constructor must read it last with readFloat.
        dest.writeFloat(chestKeyPrice);
    }
    protected TreasureChestCategory(Parcel in) {
        id=in.readString();
        entryBtnImgUrl=in.readString();
        chestKeyImgUrl=in.readString();
        chestKeyPrice=in.readFloat();
    }

}
