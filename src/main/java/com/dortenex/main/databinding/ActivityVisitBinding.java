/*
 * Binds the activity_visit layout, exposing its LinearLayout root and the RxRefreshView with id
 * refreshView. inflate builds the view tree and passes the root to bind. If refreshView is absent,
 * bind fails with a NullPointerException naming that id.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.main.R;

/**
 * A view binding class for the layout {@code activity_visit}.
 */
public final class ActivityVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RxRefreshView refreshView;

  private ActivityVisitBinding(@NonNull LinearLayout rootView,
      @NonNull RxRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for the root's LayoutParams. Attaching happens in the next step, so
    // attachToParent true needs a non-null parent.
    @NonNull
    View root = inflater.inflate(R.layout.activity_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshView;
      @Nullable
      RxRefreshView refreshView = rootView.findViewById(id);
      // findViewById searches rootView's whole subtree. A null result means no descendant carries
      // this id.
      if (refreshView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityVisitBinding((LinearLayout) rootView, refreshView);
    }
    // Reached only through the break above, so id is always R.id.refreshView here.
    @NonNull
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
