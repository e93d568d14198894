/*
 * Binds the head_single_imageview layout: a FrameLayout root holding a single DrawableTextView
 * with id draw_text_view. Both inflate overloads end in bind. bind looks up that one view and
 * either wraps it with the root or throws, naming the id it could not find.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.DrawableTextView;
import com.dortenex.dynamic.R;

public final class HeadSingleImageviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawableTextView drawTextView;

  private HeadSingleImageviewBinding(@NonNull FrameLayout rootView,
      @NonNull DrawableTextView drawTextView) {
    this.rootView = rootView;
    this.drawTextView = drawTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSingleImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSingleImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only shapes the root's layout
    // params. The explicit addView below attaches it when requested.
    View root = inflater.inflate(R.layout.head_single_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSingleImageviewBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so the block breaks out only when draw_text_view is absent,
    // leaving id set for the error.
    missingId: {
      id = R.id.draw_text_view;
      DrawableTextView drawTextView = rootView.findViewById(id);
      if (drawTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new HeadSingleImageviewBinding((FrameLayout) rootView, drawTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
