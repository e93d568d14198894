/*
 * Binds the activity_foot layout to an object whose refreshView field holds an RxRefreshView and
 * whose getRoot returns the LinearLayout root. The inflate overloads end in bind, which looks up
 * the one required id and throws if it is absent.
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

public final class ActivityFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RxRefreshView refreshView;

  private ActivityFootBinding(@NonNull LinearLayout rootView,
      @NonNull RxRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootBinding bind(@NonNull View rootView) {
    int id = R.id.refreshView;
    // The generic findViewById result is cast to RxRefreshView on assignment, so a refreshView id
    // on a view of another type throws ClassCastException before the null check.
    RxRefreshView refreshView = rootView.findViewById(id);
    if (refreshView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // bind's argument must itself be a LinearLayout for this cast to pass.
    return new ActivityFootBinding((LinearLayout) rootView, refreshView);
  }
}
