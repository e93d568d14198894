/*
 * Gives typed access to the cover and img views of the item_chat_choose_img layout, whose root is
 * a RelativeLayout. The cover is a SquareImageView. bind is the single path to an instance,
 * reached directly or through inflate, and it requires both ids to resolve.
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

public final class ItemChatChooseImgBinding implements ViewBinding {
  /**
   * Stored after bind casts the incoming view to RelativeLayout, and returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView cover;

  @NonNull
  public final ImageView img;

  private ItemChatChooseImgBinding(@NonNull RelativeLayout rootView,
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
  public static ItemChatChooseImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatChooseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the addView below attaches, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_choose_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatChooseImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If cover is missing, the block is left with id equal to R.id.cover and img is never
    // searched. A missing img is reported only after cover was found.
    missingId: {
      id = R.id.cover;
      SquareImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new ItemChatChooseImgBinding((RelativeLayout) rootView, cover, img);
    }
    // The exception message carries the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
