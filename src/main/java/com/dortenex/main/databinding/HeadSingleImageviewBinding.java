/*
 * Binds head_single_imageview: a FrameLayout root wrapping one DrawableTextView with id
 * draw_text_view. inflate parses the layout and delegates to bind, which finds that single child.
 * If the child is absent, bind throws with its resource name.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.DrawableTextView;
import com.dortenex.main.R;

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
    // The parent only supplies layout params here; attaching is a separate addView so bind
    // receives the FrameLayout root.
    View root = inflater.inflate(R.layout.head_single_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSingleImageviewBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before the lookup so that after a break the message can name the missing view.
    missingId: {
      id = R.id.draw_text_view;
      DrawableTextView drawTextView = rootView.findViewById(id);
      if (drawTextView == null) {
        break missingId;
      }

      // Casting requires the root to be a FrameLayout; another type throws ClassCastException.
      return new HeadSingleImageviewBinding((FrameLayout) rootView, drawTextView);
    }
    // Turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
