/*
 * Binds the view_title_right_image layout, a FrameLayout bar with a back image, a right-hand image
 * and title and right text views, into one object of final view fields. Both inflate overloads
 * funnel into bind, which checks the ids in a fixed order and throws on the first missing one, so
 * a returned binding has every field set. flTab is the root itself rather than a child.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class ViewTitleRightImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Refers to the same FrameLayout as getRoot, assigned from the root in bind rather than found by
   * id.
   */
  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final ImageView imgTitleRight;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvRightTitle;

  private ViewTitleRightImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout flTab, @NonNull ImageView imgTitleRight, @NonNull TextView titleView,
      @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flTab = flTab;
    this.imgTitleRight = imgTitleRight;
    this.titleView = titleView;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has none to build layout params from, so the root's layout_
    // attributes from the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_title_right_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleRightImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // Placed between lookups, this cast decides error order: a missing btn_back is reported
      // first, but a root that is not a FrameLayout fails here before img_title_right is checked.
      FrameLayout flTab = (FrameLayout) rootView;

      id = R.id.img_title_right;
      ImageView imgTitleRight = rootView.findViewById(id);
      if (imgTitleRight == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      return new ViewTitleRightImageBinding((FrameLayout) rootView, btnBack, flTab, imgTitleRight,
          titleView, tvRightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
