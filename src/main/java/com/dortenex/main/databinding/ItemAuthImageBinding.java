/*
 * Binds item_auth_image, whose entire layout is one UploadImageView, exposed only as the root.
 * inflate parses the layout and passes it to bind, which checks for null and casts without any
 * child lookup.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;
import com.dortenex.main.custom.UploadImageView;

public final class ItemAuthImageBinding implements ViewBinding {
  @NonNull
  private final UploadImageView rootView;

  private ItemAuthImageBinding(@NonNull UploadImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UploadImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflation, so bind gets the UploadImageView root
    // itself.
    View root = inflater.inflate(R.layout.item_auth_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthImageBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the @NonNull annotation does not block it at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an UploadImageView.
    return new ItemAuthImageBinding((UploadImageView) rootView);
  }
}
