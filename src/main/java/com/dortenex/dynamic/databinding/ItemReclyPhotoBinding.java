/*
 * Binds the item_recly_photo layout, rooted at a FrameLayout, to a square rounded thumbnail and a
 * status TextView. inflate feeds bind, which finds both children by id, thumbnail first, and
 * throws instead of returning if either is absent. An instance therefore always has both fields
 * set.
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

import com.dortenex.common.custom.SquareRoundedImageView;
import com.dortenex.dynamic.R;

public final class ItemReclyPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareRoundedImageView imageThumb;

  @NonNull
  public final TextView tvStatus;

  private ItemReclyPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull SquareRoundedImageView imageThumb, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imageThumb = imageThumb;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and then attached by hand, so the result is always
    // the layout root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_recly_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyPhotoBinding bind(@NonNull View rootView) {
    int id;
    // If image_thumb is missing, the block is left before tv_status is tried, so only the first
    // absent id reaches the message.
    missingId: {
      id = R.id.image_thumb;
      SquareRoundedImageView imageThumb = rootView.findViewById(id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemReclyPhotoBinding((FrameLayout) rootView, imageThumb, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
