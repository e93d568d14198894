/*
 * Binds the view_live_billboard layout, a LinearLayout root with no children kept as fields, so
 * the binding holds only the root. inflate creates the view and passes it to bind, which checks it
 * for null and casts it.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;

public final class ViewLiveBillboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the root is stored, since the layout exposes no child views by id.
   */
  private ViewLiveBillboardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the LinearLayout root; attaching happens only
    // through addView below.
    View root = inflater.inflate(R.layout.view_live_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveBillboardBinding bind(@NonNull View rootView) {
    // bind makes no findViewById call that would otherwise fail on a null root, and casting null
    // succeeds. Without this check, a null argument would produce a binding whose getRoot()
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ViewLiveBillboardBinding((LinearLayout) rootView);
  }
}
