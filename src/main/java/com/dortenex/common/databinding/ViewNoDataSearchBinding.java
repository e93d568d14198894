/*
 * Binds the view_no_data_search layout, whose root FrameLayout is itself the searchResultGroup.
 * The one public field and getRoot therefore refer to the same view.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class ViewNoDataSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout searchResultGroup;

  private ViewNoDataSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout searchResultGroup) {
    this.rootView = rootView;
    this.searchResultGroup = searchResultGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params, and attaching follows only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.view_no_data_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataSearchBinding bind(@NonNull View rootView) {
    // A null root fails with the message rootView, ahead of either cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the search result group is the root, so this cast throws
    // ClassCastException if the root is not a FrameLayout.
    FrameLayout searchResultGroup = (FrameLayout) rootView;

    // Passing the same view twice makes rootView and searchResultGroup one object.
    return new ViewNoDataSearchBinding((FrameLayout) rootView, searchResultGroup);
  }
}
