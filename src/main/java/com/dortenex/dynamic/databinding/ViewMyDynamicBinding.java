/*
 * Wraps the view_my_dynamic layout, whose root is itself an RxRefreshView, and exposes it both as
 * the root and as refreshView. The inflate overloads build the layout and pass it to bind, which
 * checks the root for null and casts it.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.dynamic.R;

public final class ViewMyDynamicBinding implements ViewBinding {
  @NonNull
  private final RxRefreshView rootView;

  @NonNull
  public final RxRefreshView refreshView;

  private ViewMyDynamicBinding(@NonNull RxRefreshView rootView, @NonNull RxRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RxRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_my_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyDynamicBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the refresh view itself, so refreshView and getRoot() return the same object and
    // no child lookup is done. A root of any other type throws ClassCastException here.
    RxRefreshView refreshView = (RxRefreshView) rootView;

    return new ViewMyDynamicBinding((RxRefreshView) rootView, refreshView);
  }
}
