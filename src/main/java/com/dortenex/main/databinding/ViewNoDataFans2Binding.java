/*
 * Binds the view_no_data_fans_2 layout and exposes only its LinearLayout root, as the binding
 * holds no child views. Both inflate overloads end in bind, which null-checks and casts the root.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ViewNoDataFans2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoDataFans2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataFans2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataFans2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it provides layout parameters; the root is attached only by the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_no_data_fans_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataFans2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ViewNoDataFans2Binding((LinearLayout) rootView);
  }
}
