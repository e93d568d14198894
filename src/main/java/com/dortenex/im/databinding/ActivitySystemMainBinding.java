/*
 * Binds the system main screen layout, which exposes one RxRefreshView under a LinearLayout root.
 * inflate creates the tree and calls bind. bind looks up refreshView and returns the holder, or
 * throws a NullPointerException that names the missing ID. getRoot returns the outer LinearLayout.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.im.R;

public final class ActivitySystemMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RxRefreshView refreshView;

  private ActivitySystemMainBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySystemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams here. A true flag adds the root afterwards and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_system_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshView;
      RxRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // Reached only when refreshView was found, and the cast requires a LinearLayout root.
      return new ActivitySystemMainBinding((LinearLayout) rootView, refreshView);
    }
    // refreshView is the only lookup, so id is still R.id.refreshView and the message always names
    // refreshView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
