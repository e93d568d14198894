/*
 * Binds the item_recly_dynamic layout's LinearLayout root to ten typed child references: four
 * image views, one LinearLayout and five TextViews. Instances come only from the static methods:
 * inflate, with or without a parent, ends in bind, and bind also works on a view inflated
 * elsewhere. bind resolves the ids one after another and stops at the first absent one. A returned
 * binding therefore always has all ten fields set, and a broken layout fails when bind runs rather
 * than at a later field access.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.SquareRoundedImageView;
import com.dortenex.dynamic.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemReclyDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgDynamicType;

  @NonNull
  public final ImageView imgZan;

  @NonNull
  public final LinearLayout llSkill;

  @NonNull
  public final SquareRoundedImageView thumb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSkillPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private ItemReclyDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgAvatar, @NonNull ImageView imgDynamicType,
      @NonNull ImageView imgZan, @NonNull LinearLayout llSkill,
      @NonNull SquareRoundedImageView thumb, @NonNull TextView tvName,
      @NonNull TextView tvSkillName, @NonNull TextView tvSkillPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgDynamicType = imgDynamicType;
    this.imgZan = imgZan;
    this.llSkill = llSkill;
    this.thumb = thumb;
    this.tvName = tvName;
    this.tvSkillName = tvSkillName;
    this.tvSkillPrice = tvSkillPrice;
    this.tvTitle = tvTitle;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's XML
    // layout attributes are not turned into layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and the view is added by hand instead. The inflater still reads
    // layout params from parent, and the method keeps returning the layout root. With
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_recly_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is reassigned before each one, so when one returns
    // null and breaks out, id names exactly that view. For example, if img_avatar is found but
    // img_dynamic_type is not, id holds R.id.img_dynamic_type at the break.
    missingId: {
      id = R.id.img_avatar;
      RoundedImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_dynamic_type;
      ImageView imgDynamicType = rootView.findViewById(id);
      if (imgDynamicType == null) {
        break missingId;
      }

      id = R.id.img_zan;
      ImageView imgZan = rootView.findViewById(id);
      if (imgZan == null) {
        break missingId;
      }

      id = R.id.ll_skill;
      LinearLayout llSkill = rootView.findViewById(id);
      if (llSkill == null) {
        break missingId;
      }

      id = R.id.thumb;
      SquareRoundedImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_skill_name;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tv_skill_price;
      TextView tvSkillPrice = rootView.findViewById(id);
      if (tvSkillPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = rootView.findViewById(id);
      if (tvZanNum == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ItemReclyDynamicBinding((LinearLayout) rootView, imgAvatar, imgDynamicType, imgZan,
          llSkill, thumb, tvName, tvSkillName, tvSkillPrice, tvTitle, tvZanNum);
    }
    // getResourceName yields the full "package:type/entry" form, so in the case above the message
    // ends with ":id/img_dynamic_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
