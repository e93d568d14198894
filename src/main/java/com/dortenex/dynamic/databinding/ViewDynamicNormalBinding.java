/*
 * Wraps view_dynamic_normal, whose only bound view is its LinearLayout root, exposed both through
 * getRoot and as vpContainer. The inflate overloads inflate the layout and pass it to bind, which
 * performs no child lookups.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.dynamic.R;

public final class ViewDynamicNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vpContainer;

  private ViewDynamicNormalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vpContainer) {
    this.rootView = rootView;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dynamic_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicNormalBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure bind reports itself is a null rootView, thrown
    // with the message rootView instead of a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vpContainer is cast rather than found, so vpContainer and rootView are the same object.
    LinearLayout vpContainer = (LinearLayout) rootView;

    return new ViewDynamicNormalBinding((LinearLayout) rootView, vpContainer);
  }
}
