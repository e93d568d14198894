/*
 * Binds the widet_flow_video layout, whose FrameLayout root must contain a TXCloudVideoView with
 * ID cloudView. Both inflate overloads end in bind, which returns a binding holding the root and
 * that view or throws, naming the missing ID.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.im.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class WidetFlowVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TXCloudVideoView cloudView;

  private WidetFlowVideoBinding(@NonNull FrameLayout rootView,
      @NonNull TXCloudVideoView cloudView) {
    this.rootView = rootView;
    this.cloudView = cloudView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidetFlowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidetFlowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, reaches bind. The parent is
    // added by hand afterwards.
    View root = inflater.inflate(R.layout.widet_flow_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidetFlowVideoBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern with one lookup: a missing cloudView breaks out to the throw
    // below.
    missingId: {
      id = R.id.cloudView;
      TXCloudVideoView cloudView = rootView.findViewById(id);
      if (cloudView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new WidetFlowVideoBinding((FrameLayout) rootView, cloudView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
