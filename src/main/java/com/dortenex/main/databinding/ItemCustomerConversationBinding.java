/*
 * Maps the item_customer_conversation layout, rooted in a ConstraintLayout, to a content text,
 * three image views and a sender text. Views are found once in bind, in the order content, img1,
 * img2, img3, sender, and stored in final fields through the private constructor; inflate only
 * builds the tree and hands its root to bind. A layout missing any of the five cannot produce a
 * binding.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ItemCustomerConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView sender;

  private ItemCustomerConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull TextView sender) {
    this.rootView = rootView;
    this.content = content;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.sender = sender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater creates no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps root as the inflated ConstraintLayout, which bind
    // requires; with true the call would return the parent instead.
    View root = inflater.inflate(R.layout.item_customer_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img1;
      // The three images are checked one by one, so the first absent among img1, img2 and img3 is
      // the one reported.
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = rootView.findViewById(id);
      if (sender == null) {
        break missingId;
      }

      return new ItemCustomerConversationBinding((ConstraintLayout) rootView, content, img1, img2,
          img3, sender);
    }
    // For example, if img2 is absent, img3 and sender are never looked up and the message names
    // img2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
