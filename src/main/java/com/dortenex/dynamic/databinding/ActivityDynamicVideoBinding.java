/*
 * Binds the activity_dynamic_video layout: a FrameLayout root holding a delete label and a
 * container meant to host the video view. bind looks up tv_delete first and then video_container.
 * The first one missing ends the search with an exception naming it.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.dynamic.R;

public final class ActivityDynamicVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final FrameLayout videoContainer;

  private ActivityDynamicVideoBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDelete,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it generate layout params for the root. The
    // addView below then uses those params.
    View root = inflater.inflate(R.layout.activity_dynamic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit. Any break skips the return and falls through to
    // the error path, with id still holding the view that was not found.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root itself is only cast, not looked up. A root of another type therefore fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityDynamicVideoBinding((FrameLayout) rootView, tvDelete, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
