/*
 * Binds the view_no_data_default layout, whose whole tree is one TextView. The binding only keeps
 * that view as its typed root.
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

public final class ViewNoDataDefaultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewNoDataDefaultBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params while attaching stays under attachToParent, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_no_data_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataDefaultBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a TextView.
    return new ViewNoDataDefaultBinding((TextView) rootView);
  }
}
