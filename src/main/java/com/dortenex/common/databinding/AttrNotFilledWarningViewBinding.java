/*
 * Inflates or wraps the attr_not_filled_warning_view layout, whose root is the warning TextView
 * itself, so the binding keeps only that root. Both inflate overloads end in bind, which rejects
 * null and casts the root.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

/**
 * Holds the views of attr_not_filled_warning_view: a single warning TextView. Every field is non-
 * null once built.
 */
public final class AttrNotFilledWarningViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AttrNotFilledWarningViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttrNotFilledWarningViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttrNotFilledWarningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and parent only supplies layout params. Attaching happens
    // by hand below, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.attr_not_filled_warning_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttrNotFilledWarningViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout root is not a TextView.
    return new AttrNotFilledWarningViewBinding((TextView) rootView);
  }
}
