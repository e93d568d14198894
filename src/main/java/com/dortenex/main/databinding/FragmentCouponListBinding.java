/*
 * Wraps the fragment_coupon_list layout, whose ConstraintLayout root must contain a
 * CommonRefreshView with id commonRefreshView. inflate builds the view tree and passes its root to
 * bind. bind looks up that single child and throws with the resource name if it is absent.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.CommonRefreshView;
import com.dortenex.main.R;

public final class FragmentCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonRefreshView commonRefreshView;

  private FragmentCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRefreshView commonRefreshView) {
    this.rootView = rootView;
    this.commonRefreshView = commonRefreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to supply layout params; attaching happens separately through
    // addView, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so the code after the block can report which view was
    // missing.
    missingId: {
      id = R.id.commonRefreshView;
      CommonRefreshView commonRefreshView = rootView.findViewById(id);
      if (commonRefreshView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes it
      // throw ClassCastException.
      return new FragmentCouponListBinding((ConstraintLayout) rootView, commonRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
