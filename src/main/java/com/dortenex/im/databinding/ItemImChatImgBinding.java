/*
 * Binds the item_im_chat_img layout, whose root is itself a MyImageView with no child fields, so
 * the object only stores and returns that root. Both inflate overloads end in bind. Bind rejects a
 * null root with its own NullPointerException, then casts it, which throws ClassCastException for
 * any other view type.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.im.R;
import com.dortenex.im.custom.MyImageView;

public final class ItemImChatImgBinding implements ViewBinding {
  @NonNull
  private final MyImageView rootView;

  private ItemImChatImgBinding(@NonNull MyImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_chat_img, parent, false);
    // Attaching happens only on request, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemImChatImgBinding((MyImageView) rootView);
  }
}
