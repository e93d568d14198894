/*
 * Coupon data object that can be filled four ways: by Gson through the field annotations, by
 * fastjson through the matching accessor annotations, from a fastjson JSONObject whose key names
 * differ, or from a Parcel. The two annotation sets name the same keys, so a renamed key must
 * change in both places. The Parcel constructor and writeToParcel must keep the same field order.
 * isExpired and isUsed read the expire_date and is_use values that the deserializers set.
 */
package com.dortenex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * @Description：礼券数据
 */

public class Coupon implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("uid")
    private int uid;
    /**
     * Holds the raw expire_date value; isExpired treats zero or below as expired, and nothing here
     * converts it to any time unit.
     */
    @SerializedName("expire_date")
    private int validTimeInHr;
    /**
     * Holds the raw is_use flag; only the value 1 makes isUsed return true.
     */
    @SerializedName("is_use")
    private int isUseIndex;
    @SerializedName("coupon_title")
    private String title;
    @SerializedName("coupon_thumb")
    private String thumb;
    @SerializedName("minimum_charge")
    private int minAmountThreshold;
    @SerializedName("discount")
    private int discount;
    @SerializedName("referent")
    private String targetSalesName;
    @SerializedName("referent_img")
    private String ToUidImg;
    public Coupon(int id, int uid, int validTimeInHr, int isUseIndex, String title, String thumb, int minAmountThreshold, int discount, String targetSalesName, String toUidImg) {
        this.id = id;
        this.uid = uid;
        this.validTimeInHr = validTimeInHr;
        this.isUseIndex = isUseIndex;
        this.title = title;
        this.thumb = thumb;
        this.minAmountThreshold = minAmountThreshold;
        this.discount = discount;
        this.targetSalesName = targetSalesName;
        ToUidImg = toUidImg;
    }

    /**
     * Gives reflection-based deserializers an instance to fill. Every int starts at 0 and every
     * String at null, so isExpired is true until expire_date is set.
     */
    public Coupon() {
    }

    @Override
    public String toString() {
        // Built from the getters, so it shows the same values the accessors return; null strings
        // print as null.
        return "Coupon(id=" + this.getId() + ", uid=" + this.getUid() + ", validTimeInHr=" + this.getValidTimeInHr() + ", isUseIndex=" + this.getIsUseIndex() + ", title=" + this.getTitle() + ", thumb=" + this.getThumb() + ", minAmountThreshold=" + this.getMinAmountThreshold() + ", discount=" + this.getDiscount() + ", targetSalesName=" + this.getTargetSalesName() + ", toUidImg=" + this.getToUidImg() + ")";
    }

    /**
     * id, uid and isUseIndex stay 0 and ToUidImg stays null, so such a coupon reports isUsed as
     * false.
     */
    public Coupon(String title, String thumb, String targetSalesName, int minAmountThreshold, int discount, int validTimeInHr) {
        this.title = title;
        this.thumb = thumb;
        this.targetSalesName = targetSalesName;
        this.minAmountThreshold = minAmountThreshold;
        this.discount = discount;
        this.validTimeInHr = validTimeInHr;
    }

    /**
     * Reads keys that differ from the annotated ones: coupon_minimum_charge, coupon_discount and
     * liveuid instead of minimum_charge, discount and referent. The three integer keys must be
     * present, since getInteger returns an Integer that is unboxed into an int field. Fields not
     * read here keep their defaults.
     */
    public Coupon(JSONObject obj) {
        this.title = obj.getString("coupon_title");
        this.thumb = obj.getString("coupon_thumb");
        this.targetSalesName = obj.getString("liveuid");
        this.minAmountThreshold = obj.getInteger("coupon_minimum_charge");
        this.discount = obj.getInteger("coupon_discount");
        this.validTimeInHr = obj.getInteger("expire_date");
    }

    public boolean isExpired(){
        // Example: 5 gives false, while 0 or -3 gives true.
        return validTimeInHr <= 0;
    }

    public boolean isUsed(){
        // Any value other than 1, including 0 and 2, counts as unused.
        return isUseIndex == 1;
    }

    /**
     * fastjson takes key names from these accessor annotations, while Gson uses the field
     * annotations above, so each pair must name the same key.
     */
    @JSONField(name = "id")
    public int getId() {
        return this.id;
    }

    @JSONField(name = "id")
    public void setId(int id) {
        this.id = id;
    }

    @JSONField(name = "uid")
    public int getUid() {
        return this.uid;
    }

    @JSONField(name = "uid")
    public void setUid(int uid) {
        this.uid = uid;
    }

    @JSONField(name = "expire_date")
    public int getValidTimeInHr() {
        return this.validTimeInHr;
    }

    @JSONField(name = "expire_date")
    public void setValidTimeInHr(int validTimeInHr) {
        this.validTimeInHr = validTimeInHr;
    }

    @JSONField(name = "is_use")
    public int getIsUseIndex() {
        return this.isUseIndex;
    }

    @JSONField(name = "is_use")
    public void setIsUseIndex(int isUseIndex) {
        this.isUseIndex = isUseIndex;
    }

    @JSONField(name = "coupon_title")
    public String getTitle() {
        return this.title;
    }

    @JSONField(name = "coupon_title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JSONField(name = "coupon_thumb")
    public String getThumb() {
        return this.thumb;
    }

    @JSONField(name = "coupon_thumb")
    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    @JSONField(name = "minimum_charge")
    public int getMinAmountThreshold() {
        return this.minAmountThreshold;
    }

    @JSONField(name = "minimum_charge")
    public void setMinAmountThreshold(int minAmountThreshold) {
        this.minAmountThreshold = minAmountThreshold;
    }

    @JSONField(name = "discount")
    public int getDiscount() {
        return this.discount;
    }

    @JSONField(name = "discount")
    public void setDiscount(int discount) {
        this.discount = discount;
    }

    @JSONField(name = "referent")
    public String getTargetSalesName() {
        return this.targetSalesName;
    }

    @JSONField(name = "referent")
    public void setTargetSalesName(String targetSalesName) {
        this.targetSalesName = targetSalesName;
    }

    @JSONField(name = "referent_img")
    public String getToUidImg() {
        return this.ToUidImg;
    }

    @JSONField(name = "referent_img")
    public void setToUidImg(String ToUidImg) {
        this.ToUidImg = ToUidImg;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel stores no field names,
     * so changing one method without the other shifts every later value.
     */
    protected Coupon(Parcel in) {
        this.id = in.readInt();
        this.uid = in.readInt();
        this.validTimeInHr = in.readInt();
        this.isUseIndex = in.readInt();
        this.title = in.readString();
        this.thumb = in.readString();
        this.minAmountThreshold = in.readInt();
        this.discount = in.readInt();
        this.targetSalesName = in.readString();
        this.ToUidImg = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.uid);
        dest.writeInt(this.validTimeInHr);
        dest.writeInt(this.isUseIndex);
        dest.writeString(this.title);
        dest.writeString(this.thumb);
        dest.writeInt(this.minAmountThreshold);
        dest.writeInt(this.discount);
        dest.writeString(this.targetSalesName);
        dest.writeString(this.ToUidImg);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild a Coupon from a parcel through
     * the protected constructor.
     */
    public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel source) {
            return new Coupon(source);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };
}
