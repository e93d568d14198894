/*
 * Wraps the views of item_user_detail_page, a LinearLayout root with text views, a
 * CheckedTextView, a RoundedImageView, an ImageView and nested layouts. Both inflate overloads end
 * in bind, which resolves ten children by ID and takes the eleventh, vpUser, from the root itself.
 * The private constructor stores all of them in final public fields, so callers read or change
 * these views directly after binding. Unlike ItemSexBinding, llSexGroup here is a descendant
 * looked up by ID, not the root.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.dynamic.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemUserDetailPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final CheckedTextView btnFollow;

  @NonNull
  public final FrameLayout flOntherContainer;

  @NonNull
  public final RoundedImageView imgTopAvator;

  @NonNull
  public final LinearLayout llSexGroup;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vpUser;

  @NonNull
  public final LinearLayout vpUserContainer;

  private ItemUserDetailPageBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull CheckedTextView btnFollow, @NonNull FrameLayout flOntherContainer,
      @NonNull RoundedImageView imgTopAvator, @NonNull LinearLayout llSexGroup,
      @NonNull ImageView sex, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull LinearLayout vpUser,
      @NonNull LinearLayout vpUserContainer) {
    this.rootView = rootView;
    this.age = age;
    this.btnFollow = btnFollow;
    this.flOntherContainer = flOntherContainer;
    this.imgTopAvator = imgTopAvator;
    this.llSexGroup = llSexGroup;
    this.sex = sex;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vpUser = vpUser;
    this.vpUserContainer = vpUserContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams during inflation without the view being attached. The
    // explicit addView attaches it only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    // Ten lookups run in declaration order and stop at the first null. For instance, if tv_name is
    // absent, id equals R.id.tv_name at the break and the exception reports its resource name,
    // even if later views are also missing.
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      CheckedTextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.fl_onther_container;
      FrameLayout flOntherContainer = rootView.findViewById(id);
      if (flOntherContainer == null) {
        break missingId;
      }

      id = R.id.img_top_avator;
      RoundedImageView imgTopAvator = rootView.findViewById(id);
      if (imgTopAvator == null) {
        break missingId;
      }

      id = R.id.ll_sex_group;
      LinearLayout llSexGroup = rootView.findViewById(id);
      if (llSexGroup == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // vpUser is the root cast directly, so it is the same object getRoot returns. This step has
      // no null check and cannot trigger the missing-view path.
      LinearLayout vpUser = (LinearLayout) rootView;

      id = R.id.vp_user_container;
      LinearLayout vpUserContainer = rootView.findViewById(id);
      if (vpUserContainer == null) {
        break missingId;
      }

      return new ItemUserDetailPageBinding((LinearLayout) rootView, age, btnFollow,
          flOntherContainer, imgTopAvator, llSexGroup, sex, tvName, tvTime, tvTitle, vpUser,
          vpUserContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
