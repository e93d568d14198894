/*
 * Binds the activity_wall_choose_image layout, exposing its LinearLayout root together with a back
 * ImageView, a confirm TextView, a CommonRefreshView and a title TextView. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each view, in the order its fields
 * are declared, and constructs the instance. The first missing view ends in a NullPointerException
 * carrying that view's resource name.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.CommonRefreshView;
import com.dortenex.main.R;

/**
 * A view binding class for the layout {@code activity_wall_choose_image}.
 */
public final class ActivityWallChooseImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so bind is the only source of instances. btnConfirm and titleView are both TextViews,
   * so their arguments must keep this order in the call inside bind, or they would bind crosswise
   * without a compile error.
   */
  private ActivityWallChooseImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnConfirm,
      @NonNull CommonRefreshView refreshView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.refreshView = refreshView;
    this.titleView = titleView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends the root its LayoutParams but is not attached here. The manual addView follows,
    // and with attachToParent true a null parent throws NullPointerException.
    @NonNull
    View root = inflater.inflate(R.layout.activity_wall_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallChooseImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A break skips the return and falls through to the throw, so the
    // message names the first missing view in the order btn_back, btn_confirm, refreshView,
    // titleView.
    missingId: {
      id = R.id.btn_back;
      @Nullable
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      @Nullable
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.refreshView;
      @Nullable
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.titleView;
      @Nullable
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even though
      // all four lookups succeeded.
      return new ActivityWallChooseImageBinding((LinearLayout) rootView, btnBack, btnConfirm,
          refreshView, titleView);
    }
    // getResourceName turns the stored id into its package:type/entry name. For a missing
    // titleView, for example, the message ends in id/titleView.
    @NonNull
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
