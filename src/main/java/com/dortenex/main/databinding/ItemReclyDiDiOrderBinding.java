/*
 * Wraps the item_recly_di_di_order layout in an object with typed fields for its confirm button,
 * button container, rounded avatar, skill name, state and time views. inflate creates the view
 * tree from the resource and hands the root to bind, which looks up all six views by id in a fixed
 * order and fails on the first one that is absent. The binding holds the same view objects the
 * layout created, so writes through its fields change what is on screen.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemReclyDiDiOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final RoundedImageView imgSkillAvator;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemReclyDiDiOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LinearLayout btnContainer, @NonNull RoundedImageView imgSkillAvator,
      @NonNull TextView tvSkillName, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnContainer = btnContainer;
    this.imgSkillAvator = imgSkillAvator;
    this.tvSkillName = tvSkillName;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyDiDiOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyDiDiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated item view, which bind needs; a true flag here would
    // make inflate return the parent instead.
    View root = inflater.inflate(R.layout.item_recly_di_di_order, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyDiDiOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order btn_confirm, btn_container, img_skill_avator, tv_skill_name, tv_state,
    // tv_time; e.g. if the first three exist and tv_skill_name does not, id stays at tv_skill_name
    // and the later three are never searched.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayout btnContainer = rootView.findViewById(id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.img_skill_avator;
      RoundedImageView imgSkillAvator = rootView.findViewById(id);
      if (imgSkillAvator == null) {
        break missingId;
      }

      id = R.id.tv_skill_name;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all six ids are found.
      return new ItemReclyDiDiOrderBinding((LinearLayout) rootView, btnConfirm, btnContainer,
          imgSkillAvator, tvSkillName, tvState, tvTime);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/ and the
    // entry name, so the message reports which layout view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
