/*
 * Holds typed references to six children of item_follow under a FrameLayout root: three TextViews,
 * a RoundedImageView, an ImageView and a LinearLayout. The fields match the item_fans binding
 * except that there is no follow button field. Both inflate methods end in bind, which finds each
 * child by ID and constructs the binding only when none is missing. Callers can therefore use
 * every public field without null checks.
 */
package com.dortenex.main.databinding;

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

import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final TextView sign;

  private ItemFollowBinding(@NonNull FrameLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView avatar, @NonNull TextView name, @NonNull ImageView sex,
      @NonNull LinearLayout sexGroup, @NonNull TextView sign) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.name = name;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.sign = sign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches age, avatar, name, sex, sex_group and sign in that order; the first null stops the
   * search, and the exception names that ID.
   */
  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the failing lookup, bypassing the constructor.
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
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

      id = R.id.sign;
      TextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another layout type throws
      // ClassCastException even when all six children were found.
      return new ItemFollowBinding((FrameLayout) rootView, age, avatar, name, sex, sexGroup, sign);
    }
    // Resolves the failed ID to its resource name, so the NullPointerException message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
