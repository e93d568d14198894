/*
 * Binds the view_kick_out layout, whose root is itself an RxRefreshView. inflate creates the tree
 * and bind wraps it without any child lookups, exposing the root both through getRoot and as the
 * public rxRefreshView field.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.main.R;

public final class ViewKickOutBinding implements ViewBinding {
  @NonNull
  private final RxRefreshView rootView;

  @NonNull
  public final RxRefreshView rxRefreshView;

  private ViewKickOutBinding(@NonNull RxRefreshView rootView,
      @NonNull RxRefreshView rxRefreshView) {
    this.rootView = rootView;
    this.rxRefreshView = rxRefreshView;
  }

  @Override
  @NonNull
  public RxRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKickOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKickOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and addView runs only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_kick_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKickOutBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check replaces the missing-ID error, so a null
    // root gives a NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast from the root, so rxRefreshView and getRoot() are the same object; a root of any other
    // type throws ClassCastException.
    RxRefreshView rxRefreshView = (RxRefreshView) rootView;

    return new ViewKickOutBinding((RxRefreshView) rootView, rxRefreshView);
  }
}
