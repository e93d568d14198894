/*
 * Binds the layout view_temp: a FrameLayout root holding an AppBarLayout, a MyFrameLayout2, an
 * inner FrameLayout and a TextView. Either inflate overload hands the root to bind, which resolves
 * the four children by id one after another and passes them with the root to the private
 * constructor. The fields are final and set once, so a binding reflects the view tree it was built
 * from. A missing child stops construction with an exception that names its id.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.MyFrameLayout2;
import com.dortenex.main.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ViewTempBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MyFrameLayout2 flAppbarContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvPhotoNum;

  private ViewTempBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MyFrameLayout2 flAppbarContainer, @NonNull FrameLayout flContainer,
      @NonNull TextView tvPhotoNum) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flAppbarContainer = flAppbarContainer;
    this.flContainer = flContainer;
    this.tvPhotoNum = tvPhotoNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout root, not parent, is returned because attach is false here; addView afterwards
    // puts it in parent only when asked.
    View root = inflater.inflate(R.layout.view_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTempBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Control reaches the return only when all four lookups succeed; otherwise id still holds the
    // failing id, for example fl_container when the third lookup returns null.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fl_appbar_container;
      MyFrameLayout2 flAppbarContainer = rootView.findViewById(id);
      if (flAppbarContainer == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tv_photo_num;
      TextView tvPhotoNum = rootView.findViewById(id);
      if (tvPhotoNum == null) {
        break missingId;
      }

      return new ViewTempBinding((FrameLayout) rootView, appBarLayout, flAppbarContainer,
          flContainer, tvPhotoNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
