/*
 * Binds the item_recly_my_dynamic layout, rooted at a ConstraintLayout, to fifteen typed child
 * references. These are seven TextViews, two ImageViews, three LinearLayouts, a nested
 * RecyclerView, a DrawableTextView and a RoundedImageView. Every path, inflate with or without a
 * parent or a direct call on an existing root, goes through bind. bind resolves the fifteen ids
 * one at a time in a fixed order and constructs the binding only after all are found, so an
 * instance never has a null field. The RecyclerView is only referenced; this class sets neither
 * its adapter nor its layout manager.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.DrawableTextView;
import com.dortenex.dynamic.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemReclyMyDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final DrawableTextView dtComment;

  @NonNull
  public final RoundedImageView imgAvator;

  @NonNull
  public final ImageView imgZan;

  @NonNull
  public final LinearLayout llSexGroup;

  @NonNull
  public final LinearLayout llSkill;

  @NonNull
  public final RecyclerView reclyView;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSkillPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final LinearLayout vpZan;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null.
   */
  private ItemReclyMyDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull DrawableTextView dtComment, @NonNull RoundedImageView imgAvator,
      @NonNull ImageView imgZan, @NonNull LinearLayout llSexGroup, @NonNull LinearLayout llSkill,
      @NonNull RecyclerView reclyView, @NonNull ImageView sex, @NonNull TextView tvName,
      @NonNull TextView tvSkillName, @NonNull TextView tvSkillPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvZan, @NonNull LinearLayout vpZan) {
    this.rootView = rootView;
    this.age = age;
    this.dtComment = dtComment;
    this.imgAvator = imgAvator;
    this.imgZan = imgZan;
    this.llSexGroup = llSexGroup;
    this.llSkill = llSkill;
    this.reclyView = reclyView;
    this.sex = sex;
    this.tvName = tvName;
    this.tvSkillName = tvSkillName;
    this.tvSkillPrice = tvSkillPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZan = tvZan;
    this.vpZan = vpZan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not turned into layout params, so
    // whatever later adds the view decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // params, and the manual addView keeps the return value equal to the layout root. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_recly_my_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyMyDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Only the first absent id in this order is reported, even if later ones are also missing. For
    // example, a layout lacking both tv_time and vp_zan fails with tv_time, because its check runs
    // first and the block is left before vp_zan is tried.
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.dt_comment;
      DrawableTextView dtComment = rootView.findViewById(id);
      if (dtComment == null) {
        break missingId;
      }

      id = R.id.img_avator;
      RoundedImageView imgAvator = rootView.findViewById(id);
      if (imgAvator == null) {
        break missingId;
      }

      id = R.id.img_zan;
      ImageView imgZan = rootView.findViewById(id);
      if (imgZan == null) {
        break missingId;
      }

      id = R.id.ll_sex_group;
      LinearLayout llSexGroup = rootView.findViewById(id);
      if (llSexGroup == null) {
        break missingId;
      }

      id = R.id.ll_skill;
      LinearLayout llSkill = rootView.findViewById(id);
      if (llSkill == null) {
        break missingId;
      }

      id = R.id.reclyView;
      RecyclerView reclyView = rootView.findViewById(id);
      if (reclyView == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.vp_zan;
      LinearLayout vpZan = rootView.findViewById(id);
      if (vpZan == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's root is
      // another type.
      return new ItemReclyMyDynamicBinding((ConstraintLayout) rootView, age, dtComment, imgAvator,
          imgZan, llSexGroup, llSkill, reclyView, sex, tvName, tvSkillName, tvSkillPrice, tvTime,
          tvTitle, tvZan, vpZan);
    }
    // Reached only through a break, so id here always holds the lookup that returned null.
    // getResourceName turns it into the "package:type/entry" name for the message. The failure is
    // thrown as a NullPointerException rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
