/*
 * Wraps the view_video_dynamic layout and keeps typed references to fourteen views inside it:
 * buttons, counters, an avatar, skill views and text fields. The inflate overloads inflate the
 * layout and hand the root to bind, and bind can also be called on an existing tree. bind looks up
 * each view in a fixed order and stops at the first one missing, throwing with that ID's name.
 * ll_sex_group is not stored as a view. It is passed to ItemSexBinding.bind, and the resulting
 * nested binding becomes the llSexGroup field.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.dynamic.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewVideoDynamicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final CheckedTextView btnFollow;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnSkill;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgSkill;

  @NonNull
  public final TextView likeNum;

  /**
   * A nested binding rather than a view: it is whatever ItemSexBinding.bind returned for the view
   * found with ID ll_sex_group.
   */
  @NonNull
  public final ItemSexBinding llSexGroup;

  @NonNull
  public final LinearLayout llSkill;

  @NonNull
  public final TextView shareNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkillMessage;

  @NonNull
  public final TextView tvTitle;

  private ViewVideoDynamicBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnComment,
      @NonNull CheckedTextView btnFollow, @NonNull ImageView btnLike, @NonNull ImageView btnSkill,
      @NonNull TextView commentNum, @NonNull RoundedImageView imgAvatar,
      @NonNull ImageView imgSkill, @NonNull TextView likeNum, @NonNull ItemSexBinding llSexGroup,
      @NonNull LinearLayout llSkill, @NonNull TextView shareNum, @NonNull TextView tvName,
      @NonNull TextView tvSkillMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnFollow = btnFollow;
    this.btnLike = btnLike;
    this.btnSkill = btnSkill;
    this.commentNum = commentNum;
    this.imgAvatar = imgAvatar;
    this.imgSkill = imgSkill;
    this.likeNum = likeNum;
    this.llSexGroup = llSexGroup;
    this.llSkill = llSkill;
    this.shareNum = shareNum;
    this.tvName = tvName;
    this.tvSkillMessage = tvSkillMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is a separate step, so with
    // attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_video_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the ID that failed, and the lookups run in the order written. If
    // both like_num and tv_title are absent, only like_num is reported, because the method stops
    // there.
    missingId: {
      id = R.id.btn_comment;
      ImageView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      // The variable type decides the cast: a view with this ID that is not a CheckedTextView
      // throws ClassCastException rather than being reported as missing. The same holds for every
      // typed lookup here.
      CheckedTextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_skill;
      ImageView btnSkill = rootView.findViewById(id);
      if (btnSkill == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = rootView.findViewById(id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RoundedImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_skill;
      ImageView imgSkill = rootView.findViewById(id);
      if (imgSkill == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = rootView.findViewById(id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.ll_sex_group;
      // Looked up as a plain View because only its existence is checked here; its type is left to
      // ItemSexBinding.bind.
      View llSexGroup = rootView.findViewById(id);
      if (llSexGroup == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so its own checks on the ll_sex_group
      // subtree come before ll_skill, share_num and the rest are searched.
      ItemSexBinding binding_llSexGroup = ItemSexBinding.bind(llSexGroup);

      id = R.id.ll_skill;
      LinearLayout llSkill = rootView.findViewById(id);
      if (llSkill == null) {
        break missingId;
      }

      id = R.id.share_num;
      TextView shareNum = rootView.findViewById(id);
      if (shareNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_skill_message;
      TextView tvSkillMessage = rootView.findViewById(id);
      if (tvSkillMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup has succeeded, so a root of
      // another type throws ClassCastException here, not the missing-ID error.
      return new ViewVideoDynamicBinding((FrameLayout) rootView, btnComment, btnFollow, btnLike,
          btnSkill, commentNum, imgAvatar, imgSkill, likeNum, binding_llSexGroup, llSkill, shareNum,
          tvName, tvSkillMessage, tvTitle);
    }
    // Reached only by a break, so id is one of the thirteen IDs looked up directly.
    // getResourceName makes the message show the package:type/entry name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
