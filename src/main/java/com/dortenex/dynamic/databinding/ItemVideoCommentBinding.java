/*
 * Gives typed access to the views in item_video_comment, a RelativeLayout root holding a
 * RoundedImageView, a DrawableTextView, an ImageView, three text views and a plain View. Inflation
 * through either inflate overload ends in bind, and bind can also wrap a root that was inflated
 * elsewhere. No field here aliases the root: all seven children come from findViewById, so each
 * one must carry its own ID in the layout.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.DrawableTextView;
import com.dortenex.dynamic.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVideoCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final DrawableTextView btnExpand;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private ItemVideoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull DrawableTextView btnExpand,
      @NonNull ImageView btnLike, @NonNull TextView content, @NonNull TextView likeNum,
      @NonNull View line, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnExpand = btnExpand;
    this.btnLike = btnLike;
    this.content = content;
    this.likeNum = likeNum;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot so the inflater returns the inflated view itself rather
    // than the parent, which bind needs. Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    // Views are checked in the order avatar, btn_expand, btn_like, content, like_num, line, name.
    // The first null leaves its ID in id, so a layout missing both content and name reports
    // content.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      DrawableTextView btnExpand = rootView.findViewById(id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = rootView.findViewById(id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as a plain View, so any view class carrying that ID satisfies the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. A different root type throws
      // ClassCastException here, after all children were already found.
      return new ItemVideoCommentBinding((RelativeLayout) rootView, avatar, btnExpand, btnLike,
          content, likeNum, line, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
