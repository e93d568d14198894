/*
 * Binds the coupon screen layout, a ConstraintLayout root, to a MagicIndicator, an included title
 * layout wrapped as a ViewTitleBinding, and a ViewPager2. The inflate overloads build the tree and
 * call bind. bind resolves magicIndicator, titleLayout and viewPager in that order and wraps the
 * title include before looking for the pager. It throws naming the first id that is missing.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dortenex.common.databinding.ViewTitleBinding;
import com.dortenex.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Holds the binding for the included title view, so callers reach its children through this
   * object rather than through a raw View.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewTitleBinding titleLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached. attachToParent only drives the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Every break exits with id on the last attempted lookup. For example, a missing viewPager
    // leaves id as R.id.viewPager.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // The include is fetched as a plain View and checked for null before it is wrapped.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // This runs before viewPager is looked up, so anything ViewTitleBinding.bind raises surfaces
      // first.
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All three children are present. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ActivityCouponBinding((ConstraintLayout) rootView, magicIndicator,
          binding_titleLayout, viewPager);
    }
    // The missing id's resource name is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
