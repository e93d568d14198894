/*
 * Binds the item_recly_foot layout to typed fields: an age text, rounded avatar, sex group
 * container, sex icon, tip text, name and time. The two inflate overloads create the view tree and
 * forward its root to bind, which searches that root for seven ids in turn and builds the binding
 * only when every one is found. Callers fill the fields and add getRoot() to their list or
 * container.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemReclyFootBinding implements ViewBinding {
  /**
   * Holds the ConstraintLayout root that getRoot returns; the seven public fields are all views
   * found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView imgAvator;

  @NonNull
  public final LinearLayout llSexGroup;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tvFootTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemReclyFootBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView imgAvator, @NonNull LinearLayout llSexGroup, @NonNull ImageView sex,
      @NonNull TextView tvFootTip, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.age = age;
    this.imgAvator = imgAvator;
    this.llSexGroup = llSexGroup;
    this.sex = sex;
    this.tvFootTip = tvFootTip;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item view itself; when a parent is passed, its
    // layout params still apply, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_recly_foot, parent, false);
    // attachToParent true with a null parent makes the addView call throw NullPointerException, so
    // both must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyFootBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before findViewById, so when a view is missing the code after the
    // block knows which one; for example, a layout lacking ll_sex_group stops there and reports
    // ll_sex_group, never checking sex, tv_foot_tip, tv_name or tv_time.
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

      id = R.id.tv_foot_tip;
      TextView tvFootTip = rootView.findViewById(id);
      if (tvFootTip == null) {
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

      // Reached only after all seven lookups succeed; the cast requires the root to be a
      // ConstraintLayout or it throws ClassCastException.
      return new ItemReclyFootBinding((ConstraintLayout) rootView, age, imgAvator, llSexGroup, sex,
          tvFootTip, tvName, tvTime);
    }
    // The failure is raised as a NullPointerException whose message carries the full resource name
    // of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
