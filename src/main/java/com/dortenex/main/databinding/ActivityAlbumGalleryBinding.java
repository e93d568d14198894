/*
 * Wraps the album-gallery layout, whose root is a ConstraintLayout and which exposes no child
 * views. The inflate overloads create the tree and pass its root to bind, and bind simply stores
 * that root for getRoot.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ActivityAlbumGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAlbumGalleryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach. When attachToParent is true, the root is added to
    // parent explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_album_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumGalleryBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, an explicit check is the only guard against a null root. It
    // throws with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
    return new ActivityAlbumGalleryBinding((ConstraintLayout) rootView);
  }
}
