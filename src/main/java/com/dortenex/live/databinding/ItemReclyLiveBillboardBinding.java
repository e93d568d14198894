/*
 * Gives typed access to the item_recly_live_billboard layout: a RelativeLayout root holding an age
 * text, a rounded avatar, a sex icon inside a LinearLayout group, a name text, a serial-number
 * text and a user-data text. Both inflate overloads inflate the layout detached, optionally add it
 * to the parent, and then call bind. bind resolves the seven children one by one in a fixed order.
 * The first one that is missing stops the lookups and throws, so a binding only exists when all
 * seven were found.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemReclyLiveBillboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView imgAvator;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvUserData;

  private ItemReclyLiveBillboardBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView imgAvator, @NonNull ImageView sex, @NonNull LinearLayout sexGroup,
      @NonNull TextView tvName, @NonNull TextView tvSerialNumber, @NonNull TextView tvUserData) {
    this.rootView = rootView;
    this.age = age;
    this.imgAvator = imgAvator;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
    this.tvUserData = tvUserData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item rather than the parent, while the parent still
    // provides layout params; addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recly_live_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveBillboardBinding bind(@NonNull View rootView) {
    // id is declared before the labelled block so it still holds the failing id after a break.
    int id;
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.img_avator;
      RoundedImageView imgAvator = rootView.findViewById(id);
      if (imgAvator == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sex_group;
      LinearLayout sexGroup = rootView.findViewById(id);
      if (sexGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if the first five lookups succeed and tv_serial_number is absent, id remains
      // R.id.tv_serial_number, tv_user_data is never searched, and the exception names
      // tv_serial_number.
      id = R.id.tv_serial_number;
      TextView tvSerialNumber = rootView.findViewById(id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_data;
      TextView tvUserData = rootView.findViewById(id);
      if (tvUserData == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child resolved; a different root type
      // throws ClassCastException here.
      return new ItemReclyLiveBillboardBinding((RelativeLayout) rootView, age, imgAvator, sex,
          sexGroup, tvName, tvSerialNumber, tvUserData);
    }
    // The numeric id is converted to its package:type/entry name so the error shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
