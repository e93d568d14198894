/*
 * Holds typed references to the views of item_skill_detail_page, a FrameLayout root containing a
 * RoundedImageView, three text views and a DrawableTextView. The inflate overloads funnel into
 * bind, which checks each child by ID in a fixed order and builds the binding only when all five
 * are found. The fields are final and set once in the private constructor, so a binding always
 * reflects the view tree it was built from.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.DrawableTextView;
import com.dortenex.dynamic.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSkillDetailPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imgSkill;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final DrawableTextView tvOrderNum;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final FrameLayout vpSkill;

  private ItemSkillDetailPageBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imgSkill, @NonNull TextView tvCoin, @NonNull TextView tvLevel,
      @NonNull DrawableTextView tvOrderNum, @NonNull TextView tvSkillName,
      @NonNull FrameLayout vpSkill) {
    this.rootView = rootView;
    this.imgSkill = imgSkill;
    this.tvCoin = tvCoin;
    this.tvLevel = tvLevel;
    this.tvOrderNum = tvOrderNum;
    this.tvSkillName = tvSkillName;
    this.vpSkill = vpSkill;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the parent's LayoutParams apply
    // while leaving attachment to the addView call. When attachToParent is true, parent has to be
    // non-null.
    View root = inflater.inflate(R.layout.item_skill_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillDetailPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    // Lookups run from img_skill to tv_skill_name. If, say, img_skill is found but tv_coin is not,
    // id still holds R.id.tv_coin when the block breaks, so the message names that ID.
    missingId: {
      id = R.id.img_skill;
      RoundedImageView imgSkill = rootView.findViewById(id);
      if (imgSkill == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      DrawableTextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_skill_name;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      // vpSkill is the root view itself, so it has no null check. The cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout vpSkill = (FrameLayout) rootView;

      return new ItemSkillDetailPageBinding((FrameLayout) rootView, imgSkill, tvCoin, tvLevel,
          tvOrderNum, tvSkillName, vpSkill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
