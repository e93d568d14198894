/*
 * Binds the two child views of layout item_recly_photo_choose, cover and img, under a
 * RelativeLayout root. inflate produces the root and passes it to bind. bind resolves both ids in
 * order and fails with the name of the first absent one.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.SquareImageView;
import com.dortenex.im.R;

public final class ItemReclyPhotoChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * SquareImageView comes from the common module, so the view with id cover in this layout must be
   * that class, or the cast in bind fails.
   */
  @NonNull
  public final SquareImageView cover;

  @NonNull
  public final ImageView img;

  private ItemReclyPhotoChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView cover, @NonNull ImageView img) {
    this.rootView = rootView;
    this.cover = cover;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyPhotoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a null parent with attachToParent true ends in a NullPointerException from addView.
   */
  @NonNull
  public static ItemReclyPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recly_photo_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * R.id.img is also used by other bindings in this package with different view types. Lookups
   * here are scoped to this rootView, so only this layout's img is cast to ImageView.
   */
  @NonNull
  public static ItemReclyPhotoChooseBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cover;
      SquareImageView cover = (SquareImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type fails this cast after both lookups
      // succeed.
      return new ItemReclyPhotoChooseBinding((RelativeLayout) rootView, cover, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
