/*
 * Holds one inflated item_video_home_my layout and keeps its ImageView and two TextViews in
 * fields. inflate builds the tree and passes it to bind. bind looks up img, status and title in
 * order and builds the binding only when all three are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.MyFrameLayout2;
import com.dortenex.main.R;

public final class ItemVideoHomeMyBinding implements ViewBinding {
  /**
   * The root is cast to MyFrameLayout2 in bind, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private ItemVideoHomeMyBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView img,
      @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHomeMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHomeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the root view itself; the parent, if any, only supplies layout params until
    // the addView below.
    View root = inflater.inflate(R.layout.item_video_home_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHomeMyBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemVideoHomeMyBinding((MyFrameLayout2) rootView, img, status, title);
    }
    // If img is found but status is missing, id is R.id.status here, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
