/*
 * Binds the view_only_reclyview layout, whose root is an RxRefreshView exposed both through
 * getRoot and as the public refreshView field. No children are looked up, so binding only checks
 * the root for null and casts it.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;
import com.dortenex.common.custom.refresh.RxRefreshView;

public final class ViewOnlyReclyviewBinding implements ViewBinding {
  @NonNull
  private final RxRefreshView rootView;

  @NonNull
  public final RxRefreshView refreshView;

  private ViewOnlyReclyviewBinding(@NonNull RxRefreshView rootView,
      @NonNull RxRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RxRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnlyReclyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnlyReclyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the refresh view's layout params, and addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_only_reclyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnlyReclyviewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The refresh view is the root itself, and this cast throws ClassCastException if the root is
    // not an RxRefreshView.
    RxRefreshView refreshView = (RxRefreshView) rootView;

    // Both constructor arguments are the same view, so refreshView and getRoot always return one
    // object.
    return new ViewOnlyReclyviewBinding((RxRefreshView) rootView, refreshView);
  }
}
