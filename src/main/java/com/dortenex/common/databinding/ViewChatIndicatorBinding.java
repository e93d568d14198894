/*
 * Binds the view_chat_indicator layout, whose whole tree is one RadioButton. The binding just
 * keeps that button as its typed root.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class ViewChatIndicatorBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ViewChatIndicatorBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the button's layout params here, and attachToParent decides
    // separately whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatIndicatorBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs a RadioButton root, and any other view throws ClassCastException.
    return new ViewChatIndicatorBinding((RadioButton) rootView);
  }
}
