/*
 * Wraps the item_my_wall_add layout, whose root is a MyFrameLayout2 and which exposes no child
 * views. inflate creates the tree, and bind checks for null before casting, so the binding holds
 * just that root.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.MyFrameLayout2;
import com.dortenex.main.R;

public final class ItemMyWallAddBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  private ItemMyWallAddBinding(@NonNull MyFrameLayout2 rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWallAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWallAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view; the parent only shapes the
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_my_wall_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWallAddBinding bind(@NonNull View rootView) {
    // Nothing else in bind would fail on null before the cast, so this check is what rejects a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MyFrameLayout2 throws ClassCastException here.
    return new ItemMyWallAddBinding((MyFrameLayout2) rootView);
  }
}
