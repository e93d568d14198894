/*
 * Holds one banner with an image, a link and optional live room info, which fastjson maps from the
 * JSON keys image, url and liveinfo. It is Parcelable so it can be passed between Android
 * components. The parcel constructor reads the fields in exactly the order that writeToParcel
 * writes them.
 */
package com.dortenex.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.dortenex.common.bean.LiveBean;

public class BannerBean implements Parcelable {
    @JSONField(name = "image")
    private String imageUrl;
    @JSONField(name = "url")
    private String link;
    @JSONField(name = "liveinfo")
    private LiveBean liveBean;

    public BannerBean() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public LiveBean getLiveBean() {
        return liveBean;
    }

    public void setLiveBean(LiveBean liveBean) {
        this.liveBean = liveBean;
    }

    protected BannerBean(Parcel in) {
        imageUrl = in.readString();
        link = in.readString();
        // Using LiveBean's class loader lets readValue rebuild the nested object that writeValue
        // stored, and a null liveBean comes back as null.
        liveBean = (LiveBean) in.readValue(LiveBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: image, then link, then live info.
        // Changing only one side misreads every later field.
        dest.writeString(imageUrl);
        dest.writeString(link);
        dest.writeValue(liveBean);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel in) {
            return new BannerBean(in);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };
}
