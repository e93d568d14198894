/*
 * Binds the item_recly_pub_video layout, a FrameLayout root holding one square rounded thumbnail
 * found by id. Both inflate overloads end in bind, which throws if the thumbnail is absent, so a
 * returned binding never holds null.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.SquareRoundedImageView;
import com.dortenex.dynamic.R;

public final class ItemReclyPubVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareRoundedImageView imageThumb;

  private ItemReclyPubVideoBinding(@NonNull FrameLayout rootView,
      @NonNull SquareRoundedImageView imageThumb) {
    this.rootView = rootView;
    this.imageThumb = imageThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyPubVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyPubVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so the result stays the layout root; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_recly_pub_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyPubVideoBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the block has a single exit, so a failure always reports image_thumb.
    missingId: {
      id = R.id.image_thumb;
      SquareRoundedImageView imageThumb = rootView.findViewById(id);
      if (imageThumb == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemReclyPubVideoBinding((FrameLayout) rootView, imageThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
