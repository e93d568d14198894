/*
 * Wraps the item_main_home_recommend layout, a FrameLayout root with seven child views, one of
 * them a TagGroup. A caller either inflates through one of the two inflate overloads or passes an
 * existing root to bind; both end in the same checks. bind fetches every child by id and builds
 * the binding only if none is missing. Otherwise it throws, naming the first id it could not find.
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
import com.dortenex.main.custom.TagGroup;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMainHomeRecommendBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final TagGroup tags;

  /**
   * Private; bind is the only caller, so every reference stored here has already been checked for
   * null.
   */
  private ItemMainHomeRecommendBinding(@NonNull FrameLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView avatar, @NonNull TextView city, @NonNull TextView name,
      @NonNull ImageView sex, @NonNull LinearLayout sexGroup, @NonNull TagGroup tags) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.city = city;
    this.name = name;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.tags = tags;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params during inflation; attaching waits for
    // addView. attachToParent must be false when parent is null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_main_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeRecommendBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.age;
      TextView age = (TextView) rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = (TextView) rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = (ImageView) rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sex_group;
      LinearLayout sexGroup = (LinearLayout) rootView.findViewById(id);
      if (sexGroup == null) {
        break missingId;
      }

      // tags is checked last, so its absence is reported only when all six earlier views were
      // found.
      id = R.id.tags;
      TagGroup tags = (TagGroup) rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a FrameLayout, or if tags is found but is
      // not a TagGroup.
      return new ItemMainHomeRecommendBinding((FrameLayout) rootView, age, avatar, city, name, sex,
          sexGroup, tags);
    }
    // id still holds the value from the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
