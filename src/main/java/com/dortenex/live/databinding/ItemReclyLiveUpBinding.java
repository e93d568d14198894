/*
 * Wraps an inflated item_recly_live_up layout, whose root is a RelativeLayout, in an object whose
 * final fields hold six child views. Callers can then reach each view without repeated
 * findViewById calls. Both inflate overloads end in bind, which looks the children up in a fixed
 * order. bind either returns a complete binding or throws, and since the constructor is private
 * and called only from bind, no field of an instance is ever null.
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

public final class ItemReclyLiveUpBinding implements ViewBinding {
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

  private ItemReclyLiveUpBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView imgAvator, @NonNull ImageView sex, @NonNull LinearLayout sexGroup,
      @NonNull TextView tvName, @NonNull TextView tvSerialNumber) {
    this.rootView = rootView;
    this.age = age;
    this.imgAvator = imgAvator;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
  }

  /**
   * Returns the exact view handed to bind, typed as the RelativeLayout the layout is expected to
   * have at its root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_*
   * attributes are not applied until the caller adds it to a parent.
   */
  @NonNull
  public static ItemReclyLiveUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from parent
    // while still returning the item's own root, not parent; attaching, when asked for, is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_recly_live_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveUpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported in the error when that view is missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor. Because ids
    // are assigned in this order, the first absent view is the one reported: if age is found but
    // img_avator is not, id still holds R.id.img_avator when the block is left.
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

      // Reached only when all six lookups returned a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemReclyLiveUpBinding((RelativeLayout) rootView, age, imgAvator, sex, sexGroup,
          tvName, tvSerialNumber);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
