/*
 * Wraps the view_photo_dynamic layout and keeps typed references to five views inside it, among
 * them the fl_appbar_container view typed as MyFrameLayout2 and the tv_photo_num text view. The
 * inflate overloads inflate the layout and pass the root to bind, and bind can also be called on
 * an existing tree. bind resolves the views in a fixed order. It then either returns an instance
 * whose fields are all non-null or throws, naming the first ID it could not find.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.MyFrameLayout2;
import com.dortenex.dynamic.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ViewPhotoDynamicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MyFrameLayout2 flAppbarContainer;

  @NonNull
  public final TextView tvPhotoNum;

  @NonNull
  public final LinearLayout vpContainer;

  @NonNull
  public final FrameLayout vpTools;

  private ViewPhotoDynamicBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MyFrameLayout2 flAppbarContainer,
      @NonNull TextView tvPhotoNum, @NonNull LinearLayout vpContainer,
      @NonNull FrameLayout vpTools) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flAppbarContainer = flAppbarContainer;
    this.tvPhotoNum = tvPhotoNum;
    this.vpContainer = vpContainer;
    this.vpTools = vpTools;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_photo_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's ID. For
    // example, if only tv_photo_num is absent, the first two lookups succeed and the message names
    // tv_photo_num.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fl_appbar_container;
      // The declared type MyFrameLayout2 fixes what findViewById must return. A view with this ID
      // of another type throws ClassCastException here rather than being reported as missing.
      MyFrameLayout2 flAppbarContainer = rootView.findViewById(id);
      if (flAppbarContainer == null) {
        break missingId;
      }

      id = R.id.tv_photo_num;
      TextView tvPhotoNum = rootView.findViewById(id);
      if (tvPhotoNum == null) {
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

      // The root must be a FrameLayout; any other type throws ClassCastException at this cast,
      // after all five lookups have passed.
      return new ViewPhotoDynamicBinding((FrameLayout) rootView, appBarLayout, flAppbarContainer,
          tvPhotoNum, vpContainer, vpTools);
    }
    // Reached only through a break, so id is always one of the five IDs above. getResourceName
    // turns it into the readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
