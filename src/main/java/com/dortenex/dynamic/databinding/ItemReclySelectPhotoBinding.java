/*
 * Binds the item_recly_select_photo layout, rooted at a RelativeLayout, to a CheckImageView and a
 * SquareImageView cover. Both inflate overloads end in bind, which resolves the check image first
 * and the cover second. bind throws on the first absent id, so a returned binding always holds
 * both views.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.CheckImageView;
import com.dortenex.common.custom.SquareImageView;
import com.dortenex.dynamic.R;

public final class ItemReclySelectPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckImageView checkImageView;

  @NonNull
  public final SquareImageView imgCover;

  private ItemReclySelectPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckImageView checkImageView, @NonNull SquareImageView imgCover) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.imgCover = imgCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclySelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the parent only supplies layout params, and the manual addView
    // keeps the return value as the layout root. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_recly_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclySelectPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_imageView;
      CheckImageView checkImageView = rootView.findViewById(id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.img_cover;
      SquareImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ItemReclySelectPhotoBinding((RelativeLayout) rootView, checkImageView, imgCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
