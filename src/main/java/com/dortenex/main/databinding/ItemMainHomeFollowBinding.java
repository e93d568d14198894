/*
 * Binds R.layout.item_main_home_follow, a FrameLayout holding age, city and name texts, a rounded
 * avatar, a sex image and its sexGroup container, to final typed fields. inflate creates the tree
 * and passes it to bind, which looks the six children up by id in alphabetical field order. bind
 * returns only a complete binding; otherwise it throws a NullPointerException naming the first id
 * it could not find.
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

public final class ItemMainHomeFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  /**
   * The LinearLayout under R.id.sex_group; whether it encloses the sex image is set by the layout,
   * not by this class.
   */
  @NonNull
  public final LinearLayout sexGroup;

  private ItemMainHomeFollowBinding(@NonNull FrameLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView avatar, @NonNull TextView city, @NonNull TextView name,
      @NonNull ImageView sex, @NonNull LinearLayout sexGroup) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.city = city;
    this.name = name;
    this.sex = sex;
    this.sexGroup = sexGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_home_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The break leaves id on the failed lookup, and the order decides which id is reported: if
    // city and sex are both missing, the break happens at city, so only city is named.
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The match must be a RoundedImageView; a view of another type under this id makes the
      // assignment throw ClassCastException instead of returning null.
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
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

      // Reached only when all six lookups succeed; the root cast throws unless the layout root is
      // a FrameLayout.
      return new ItemMainHomeFollowBinding((FrameLayout) rootView, age, avatar, city, name, sex,
          sexGroup);
    }
    // The id left from the failed lookup is converted to its package:type/name string so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
