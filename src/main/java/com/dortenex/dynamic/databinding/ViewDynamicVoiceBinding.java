/*
 * Wraps the view_dynamic_voice layout, whose root is a ConstraintLayout, and exposes only that
 * root because no child views are bound. inflate creates the layout and hands it to bind, which
 * checks the root for null and casts it.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.dynamic.R;

public final class ViewDynamicVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewDynamicVoiceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_dynamic_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicVoiceBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null root fail here with a named
    // message. A root that is not a ConstraintLayout fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDynamicVoiceBinding((ConstraintLayout) rootView);
  }
}
