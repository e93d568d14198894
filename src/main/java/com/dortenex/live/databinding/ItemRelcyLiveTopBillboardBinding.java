/*
 * Gives typed access to the views of the item_relcy_live_top_billboard layout, whose root is a
 * FrameLayout. bind resolves seven children by id, one after another. The itemview field is the
 * root itself rather than a looked-up child. Instances come only from inflate or bind, and bind
 * throws NullPointerException naming the first missing id, so a returned binding has every field
 * set.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRelcyLiveTopBillboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView imgAvator;

  /**
   * ImageView under R.id.img_frame; it sits beside imgAvator in the same FrameLayout item.
   */
  @NonNull
  public final ImageView imgFrame;

  /**
   * Not found by id: bind assigns the root view itself, so itemview and getRoot() return the same
   * FrameLayout object.
   */
  @NonNull
  public final FrameLayout itemview;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final TextView tvName;

  /**
   * TextView under R.id.tv_user_data; it has no counterpart in the other item bindings here, which
   * show a serial number instead.
   */
  @NonNull
  public final TextView tvUserData;

  private ItemRelcyLiveTopBillboardBinding(@NonNull FrameLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView imgAvator, @NonNull ImageView imgFrame,
      @NonNull FrameLayout itemview, @NonNull ImageView sex, @NonNull LinearLayout sexGroup,
      @NonNull TextView tvName, @NonNull TextView tvUserData) {
    this.rootView = rootView;
    this.age = age;
    this.imgAvator = imgAvator;
    this.imgFrame = imgFrame;
    this.itemview = itemview;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.tvName = tvName;
    this.tvUserData = tvUserData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to place getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static ItemRelcyLiveTopBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelcyLiveTopBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the item root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.item_relcy_live_top_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelcyLiveTopBillboardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported in the error when that view is missing.
    int id;
    // A null lookup breaks out and skips the return, and id names the view that failed. For
    // example, if img_frame is absent, the error names img_frame even though age and img_avator
    // were found.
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

      id = R.id.img_frame;
      ImageView imgFrame = rootView.findViewById(id);
      if (imgFrame == null) {
        break missingId;
      }

      // No id is assigned for this step because nothing is searched for; reusing the root cannot
      // fail, so it never breaks out of the block.
      FrameLayout itemview = (FrameLayout) rootView;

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

      id = R.id.tv_user_data;
      TextView tvUserData = rootView.findViewById(id);
      if (tvUserData == null) {
        break missingId;
      }

      // The root is cast to FrameLayout twice, once here and once for itemview, so both fields
      // refer to one object.
      return new ItemRelcyLiveTopBillboardBinding((FrameLayout) rootView, age, imgAvator, imgFrame,
          itemview, sex, sexGroup, tvName, tvUserData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
