/*
 * Wraps the item_main_me_user_online_status layout and exposes its FrameLayout root, two
 * TextViews, an ImageView and a Material RangeSlider. Either inflate overload ends in bind. bind
 * finds the four views in the order name, thumb, user_online_status, user_status_slider and throws
 * on the first one that is absent; only when all four are present does it build the holder through
 * the private constructor.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;
import com.google.android.material.slider.RangeSlider;

public final class ItemMainMeUserOnlineStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView userOnlineStatus;

  /**
   * Typed as Material's RangeSlider, so its value list and its listeners can be used without a
   * cast.
   */
  @NonNull
  public final RangeSlider userStatusSlider;

  private ItemMainMeUserOnlineStatusBinding(@NonNull FrameLayout rootView, @NonNull TextView name,
      @NonNull ImageView thumb, @NonNull TextView userOnlineStatus,
      @NonNull RangeSlider userStatusSlider) {
    this.rootView = rootView;
    this.name = name;
    this.thumb = thumb;
    this.userOnlineStatus = userOnlineStatus;
    this.userStatusSlider = userStatusSlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMeUserOnlineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMeUserOnlineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; if attaching is requested, addView does it, so
    // the binding wraps the inflated root. A null parent with attachToParent true throws
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.item_main_me_user_online_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMeUserOnlineStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.name;
      // The generic findViewById casts to TextView, so if this id is on a different widget type
      // the line throws ClassCastException and never reaches the missing-view path.
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.user_online_status;
      TextView userOnlineStatus = rootView.findViewById(id);
      if (userOnlineStatus == null) {
        break missingId;
      }

      id = R.id.user_status_slider;
      // If only this last lookup fails, id holds R.id.user_status_slider and that resource name
      // appears in the thrown message.
      RangeSlider userStatusSlider = rootView.findViewById(id);
      if (userStatusSlider == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new ItemMainMeUserOnlineStatusBinding((FrameLayout) rootView, name, thumb,
          userOnlineStatus, userStatusSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
