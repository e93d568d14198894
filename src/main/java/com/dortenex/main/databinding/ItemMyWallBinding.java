/*
 * Wraps the item_my_wall layout, a MyFrameLayout2 root holding two ImageViews, so callers reach
 * its views as typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * resolves every required child by id once and throws if any is absent. The instance keeps only
 * final references to one inflated tree and holds no other state.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.MyFrameLayout2;
import com.dortenex.main.R;

public final class ItemMyWallBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ImageView img;

  private ItemMyWallBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView iconPlay,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.iconPlay = iconPlay;
    this.img = img;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards makes root the layout's
    // own root rather than parent, while parent still supplies layout params; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.icon_play;
      ImageView iconPlay = rootView.findViewById(id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MyFrameLayout2, so any other root type throws
      // ClassCastException here, after both lookups succeeded.
      return new ItemMyWallBinding((MyFrameLayout2) rootView, iconPlay, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
