/*
 * Wraps the inflated view_dynamic_scroll_normal layout and keeps typed references to four views
 * inside it, so callers need not look them up. An instance is made either through an inflate
 * overload, which inflates the layout and passes the root to bind, or by calling bind on a view
 * tree that already exists. bind finds each view and casts the root to FrameLayout before building
 * the instance, so all public fields are non-null once it returns.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.dynamic.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ViewDynamicScrollNormalBinding implements ViewBinding {
  /**
   * The same root view that bind received, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout vpAppContainer;

  @NonNull
  public final LinearLayout vpContainer;

  @NonNull
  public final FrameLayout vpTools;

  private ViewDynamicScrollNormalBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout vpAppContainer,
      @NonNull LinearLayout vpContainer, @NonNull FrameLayout vpTools) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.vpAppContainer = vpAppContainer;
    this.vpContainer = vpContainer;
    this.vpTools = vpTools;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicScrollNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicScrollNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, so if attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_dynamic_scroll_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicScrollNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the error report below while id still holds the ID that was
    // not found. Lookups run in this order, so only the first missing view is named.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.vp_app_container;
      FrameLayout vpAppContainer = rootView.findViewById(id);
      if (vpAppContainer == null) {
        break missingId;
      }

      id = R.id.vp_container;
      LinearLayout vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      id = R.id.vp_tools;
      FrameLayout vpTools = rootView.findViewById(id);
      if (vpTools == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all four lookups
      // have succeeded.
      return new ViewDynamicScrollNormalBinding((FrameLayout) rootView, appBarLayout,
          vpAppContainer, vpContainer, vpTools);
    }
    // getResourceName gives the full package:type/entry name, which makes the message easier to
    // read than a raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
