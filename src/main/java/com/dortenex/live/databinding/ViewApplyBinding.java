/*
 * Binds the view_apply layout, a LinearLayout root holding one RxRefreshView under
 * R.id.refreshView. inflate builds the tree and passes its root to bind, which returns a binding
 * only if that child exists. Otherwise bind throws NullPointerException naming the id.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.live.R;

public final class ViewApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child kept; bind guarantees it is non-null in any instance.
   */
  @NonNull
  public final RxRefreshView refreshView;

  private ViewApplyBinding(@NonNull LinearLayout rootView, @NonNull RxRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the LinearLayout root so bind receives the right
    // object.
    View root = inflater.inflate(R.layout.view_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported in the error when that view is missing.
    int id;
    // With a single lookup, the only way out through break is a missing refreshView, so the error
    // always names that id.
    missingId: {
      id = R.id.refreshView;
      RxRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewApplyBinding((LinearLayout) rootView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
