/*
 * Name and id pair that Lombok fills with accessors and constructors, and that can be written to
 * and rebuilt from an Android Parcel.
 */
package com.dortenex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SimpleItem implements Parcelable {
  public static final Creator<SimpleItem> CREATOR = new Creator<SimpleItem>() {
    @Override
    public SimpleItem createFromParcel(Parcel in) {
      return new SimpleItem(in);
    }

    @Override
    public SimpleItem[] newArray(int size) {
      return new SimpleItem[size];
    }
  };
  private String name;

  private int id;

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "SimpleItem(name=" + this.getName() + ", id=" + this.getId() + ")";
    }

  /**
   * Reads the fields in the order writeToParcel writes them, name then id; changing one order
   * without the other misreads both values.
   */
  protected SimpleItem(Parcel in) {
    name = in.readString();
    id = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeInt(id);
  }
}
