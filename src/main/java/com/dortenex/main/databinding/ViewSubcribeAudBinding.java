/*
 * Binds the layout view_subcribe_aud, whose root is itself a CommonRefreshView and which has no
 * child lookups. bind checks the root for null and casts it, and the same object is stored both as
 * the root and as refreshView.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.CommonRefreshView;
import com.dortenex.main.R;

public final class ViewSubcribeAudBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewSubcribeAudBinding(@NonNull CommonRefreshView rootView,
      @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public CommonRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubcribeAudBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the returned root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubcribeAudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_subcribe_aud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubcribeAudBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // refreshView and rootView are one view, so anything set through either field shows on the
    // other; a root of another type fails with ClassCastException here.
    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    return new ViewSubcribeAudBinding((CommonRefreshView) rootView, refreshView);
  }
}
