/*
 * Wraps the root of item_follow_head with no child references, so bind only checks the root for
 * null and stores it. getRoot returns the view passed in, and both inflate methods reach bind.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ItemFollowHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemFollowHeadBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the check below adds the view, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_follow_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowHeadBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, since there is no child
    // ID to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemFollowHeadBinding(rootView);
  }
}
