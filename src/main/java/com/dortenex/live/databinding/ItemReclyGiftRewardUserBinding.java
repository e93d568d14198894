/*
 * Gives typed access to the item_recly_gift_reward_user layout: a FrameLayout root with a rounded
 * avatar image, a background image and a tag text view. The inflate overloads create the layout,
 * attach it to the parent if asked, and pass it to bind. bind can also wrap a view that is already
 * inflated. It resolves img_avator, img_bg and tv_tag in that order, and it throws naming the
 * first one it cannot find.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemReclyGiftRewardUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imgAvator;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvTag;

  private ItemReclyGiftRewardUserBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imgAvator, @NonNull ImageView imgBg, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imgAvator = imgAvator;
    this.imgBg = imgBg;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyGiftRewardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyGiftRewardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so it returns this item's root; attaching through
    // addView when attachToParent is true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recly_gift_reward_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyGiftRewardUserBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so the exception after a break can name the lookup that
    // returned null.
    int id;
    missingId: {
      id = R.id.img_avator;
      RoundedImageView imgAvator = rootView.findViewById(id);
      if (imgAvator == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // Example: with img_avator and img_bg present but tv_tag absent, the break leaves id as
      // R.id.tv_tag and the message names tv_tag.
      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found; a different root
      // type gives ClassCastException.
      return new ItemReclyGiftRewardUserBinding((FrameLayout) rootView, imgAvator, imgBg, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
