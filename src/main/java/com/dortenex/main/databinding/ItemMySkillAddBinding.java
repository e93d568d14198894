/*
 * Wraps the item_my_skill_add layout and exposes only its FrameLayout root, since there are no
 * child views to look up. inflate builds the tree, and bind just checks for null and casts.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ItemMySkillAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemMySkillAddBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySkillAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySkillAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the inflated FrameLayout; attaching is done by addView
    // only when it is requested.
    View root = inflater.inflate(R.layout.item_my_skill_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySkillAddBinding bind(@NonNull View rootView) {
    // With no lookups that could fail first, this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new ItemMySkillAddBinding((FrameLayout) rootView);
  }
}
