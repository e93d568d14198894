/*
 * Binds R.layout.widet_state_view, a RelativeLayout-rooted view, to typed fields: two
 * SVGAImageViews from the svgaplayer library, two ImageViews, a name TextView and a plain View.
 * Either inflate overload inflates the layout and calls bind, which finds all six children by id
 * or throws naming the first one missing. The references are final and fixed at construction, so a
 * binding belongs to one view tree only.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class WidetStateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An SVGAImageView rather than a plain ImageView, so it can play SVGA animations as well as show
   * images.
   */
  @NonNull
  public final SVGAImageView avatarFrameImg;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final SVGAImageView micEmojiImg;

  @NonNull
  public final TextView tvName;

  /**
   * Plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View vpAvatorBg;

  /**
   * Private; reached only from bind once all six lookups are non-null.
   */
  private WidetStateViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView avatarFrameImg, @NonNull ImageView bgImageView,
      @NonNull ImageView imgAvatar, @NonNull SVGAImageView micEmojiImg, @NonNull TextView tvName,
      @NonNull View vpAvatorBg) {
    this.rootView = rootView;
    this.avatarFrameImg = avatarFrameImg;
    this.bgImageView = bgImageView;
    this.imgAvatar = imgAvatar;
    this.micEmojiImg = micEmojiImg;
    this.tvName = tvName;
    this.vpAvatorBg = vpAvatorBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidetStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the XML root are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidetStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.widet_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidetStateViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order; the first null exits with id naming that view, so a later
    // missing view goes unreported until the earlier one is present.
    missingId: {
      // This id is camelCase while the rest use underscores; the constant must match the layout's
      // android:id exactly.
      id = R.id.avatarFrameImg;
      SVGAImageView avatarFrameImg = rootView.findViewById(id);
      if (avatarFrameImg == null) {
        break missingId;
      }

      id = R.id.bg_imageView;
      ImageView bgImageView = rootView.findViewById(id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.mic_emoji_img;
      SVGAImageView micEmojiImg = rootView.findViewById(id);
      if (micEmojiImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vp_avator_bg;
      View vpAvatorBg = rootView.findViewById(id);
      if (vpAvatorBg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with another root type throws
      // ClassCastException here.
      return new WidetStateViewBinding((RelativeLayout) rootView, avatarFrameImg, bgImageView,
          imgAvatar, micEmojiImg, tvName, vpAvatorBg);
    }
    // The resource name is resolved only when a lookup failed, giving the message a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
