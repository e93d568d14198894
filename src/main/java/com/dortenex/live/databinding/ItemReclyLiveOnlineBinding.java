/*
 * Gives typed access to the item_recly_live_online layout: a RelativeLayout root with an age text,
 * a rounded avatar, a sex icon and its LinearLayout group, a name text, a serial-number text and a
 * user-status text. Each inflate overload inflates the layout detached, attaches it on request,
 * and calls bind. bind can also wrap an existing view. It resolves the seven children in a fixed
 * order and throws naming the first one it cannot find.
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

public final class ItemReclyLiveOnlineBinding implements ViewBinding {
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
  public final TextView tvUserStatus;

  private ItemReclyLiveOnlineBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView imgAvator, @NonNull ImageView sex, @NonNull LinearLayout sexGroup,
      @NonNull TextView tvName, @NonNull TextView tvSerialNumber, @NonNull TextView tvUserStatus) {
    this.rootView = rootView;
    this.age = age;
    this.imgAvator = imgAvator;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
    this.tvUserStatus = tvUserStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new item and not the parent, while the parent still shapes its
    // layout params; the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recly_live_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveOnlineBinding bind(@NonNull View rootView) {
    // id is declared before the labelled block so it keeps the id of the failed lookup after a
    // break.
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

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = rootView.findViewById(id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      // Example: when the first six lookups succeed and tv_user_status is absent, id stays
      // R.id.tv_user_status and the exception names tv_user_status.
      id = R.id.tv_user_status;
      TextView tvUserStatus = rootView.findViewById(id);
      if (tvUserStatus == null) {
        break missingId;
      }

      // The root is cast only after all seven children resolved, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ItemReclyLiveOnlineBinding((RelativeLayout) rootView, age, imgAvator, sex,
          sexGroup, tvName, tvSerialNumber, tvUserStatus);
    }
    // The numeric id becomes its package:type/entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
