/*
 * Wraps the view_gallery layout, whose root is itself a RecyclerView, and exposes it both as the
 * root and as reclyView. The inflate overloads build the layout and pass it to bind, which checks
 * the root for null and casts it.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.dynamic.R;

public final class ViewGalleryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView reclyView;

  private ViewGalleryBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView reclyView) {
    this.rootView = rootView;
    this.reclyView = reclyView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGalleryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the RecyclerView, so reclyView and getRoot()
    // return the same object. A root of any other type throws ClassCastException here.
    RecyclerView reclyView = (RecyclerView) rootView;

    return new ViewGalleryBinding((RecyclerView) rootView, reclyView);
  }
}
