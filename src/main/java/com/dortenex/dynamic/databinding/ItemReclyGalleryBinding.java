/*
 * Binds the item_recly_gallery layout, whose root is itself a ZoomView, so the single exposed
 * field and getRoot return the same object. inflate inflates the view, optionally attaches it, and
 * hands it to bind, which does no id lookup and only casts.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.ZoomView;
import com.dortenex.dynamic.R;

public final class ItemReclyGalleryBinding implements ViewBinding {
  @NonNull
  private final ZoomView rootView;

  @NonNull
  public final ZoomView zoomView;

  private ItemReclyGalleryBinding(@NonNull ZoomView rootView, @NonNull ZoomView zoomView) {
    this.rootView = rootView;
    this.zoomView = zoomView;
  }

  @Override
  @NonNull
  public ZoomView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand rather than through the inflater keeps the return value equal to the
    // layout root.
    View root = inflater.inflate(R.layout.item_recly_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyGalleryBinding bind(@NonNull View rootView) {
    // The cast below accepts null without error, so this check is what stops bind from building a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ZoomView zoomView = (ZoomView) rootView;

    return new ItemReclyGalleryBinding((ZoomView) rootView, zoomView);
  }
}
