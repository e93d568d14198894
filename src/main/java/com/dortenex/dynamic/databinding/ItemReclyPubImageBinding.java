/*
 * Binds the item_recly_pub_image layout, whose root is itself a SquareRoundedImageView, so the
 * image field and getRoot refer to one object. bind does no id lookup; it checks for null and
 * casts.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.SquareRoundedImageView;
import com.dortenex.dynamic.R;

public final class ItemReclyPubImageBinding implements ViewBinding {
  @NonNull
  private final SquareRoundedImageView rootView;

  @NonNull
  public final SquareRoundedImageView image;

  private ItemReclyPubImageBinding(@NonNull SquareRoundedImageView rootView,
      @NonNull SquareRoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public SquareRoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyPubImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyPubImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps the returned root as the
    // image view, even when a parent is given.
    View root = inflater.inflate(R.layout.item_recly_pub_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyPubImageBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check bind would build a binding holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SquareRoundedImageView image = (SquareRoundedImageView) rootView;

    return new ItemReclyPubImageBinding((SquareRoundedImageView) rootView, image);
  }
}
