/*
 * Wraps the root view of item_empty_head and holds no child references, so binding needs no
 * lookups and keeps only the root. Both inflate methods end in the private constructor, and
 * getRoot returns that root unchanged.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ItemEmptyHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemEmptyHeadBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the view is attached by the check
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyHeadBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is just rootView, since there
    // is no child ID to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemEmptyHeadBinding(rootView);
  }
}
