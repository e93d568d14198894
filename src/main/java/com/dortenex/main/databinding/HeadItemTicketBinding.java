/*
 * Binds head_item_ticket and exposes only its ConstraintLayout root, since no child views are
 * bound. inflate parses the layout and hands the root to bind, which checks for null and casts.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class HeadItemTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Takes the root alone, so callers must find any inner views themselves through getRoot.
   */
  private HeadItemTicketBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked, keeping the ConstraintLayout root as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.head_item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadItemTicketBinding bind(@NonNull View rootView) {
    // Explicit null guard, because the annotation does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new HeadItemTicketBinding((ConstraintLayout) rootView);
  }
}
