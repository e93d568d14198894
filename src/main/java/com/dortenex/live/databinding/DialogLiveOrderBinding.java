/*
 * Wraps the dialog_live_order layout so callers reach its two buttons, four FlowRadioDataGroup
 * selectors, five LinearLayout rows, two labels and the vLineLevel view through typed final fields
 * instead of repeated lookups. Both inflate overloads end in bind. bind finds each required child
 * by ID under the root and hands them all to the private constructor, and it can also be called
 * directly on a view inflated elsewhere. An instance holds only these view references, each set
 * once and never reassigned.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.FlowRadioDataGroup;
import com.dortenex.live.R;

public final class DialogLiveOrderBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the view it is given to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final FlowRadioDataGroup frAge;

  @NonNull
  public final FlowRadioDataGroup frLevel;

  @NonNull
  public final FlowRadioDataGroup frPrice;

  @NonNull
  public final FlowRadioDataGroup frSex;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSkill;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineLevel;

  /**
   * Private, so bind is the only way to build an instance, and every field therefore points at a
   * view that was found and checked non-null.
   */
  private DialogLiveOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnReset, @NonNull FlowRadioDataGroup frAge,
      @NonNull FlowRadioDataGroup frLevel, @NonNull FlowRadioDataGroup frPrice,
      @NonNull FlowRadioDataGroup frSex, @NonNull LinearLayout llAge, @NonNull LinearLayout llLevel,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSex, @NonNull LinearLayout llSkill,
      @NonNull TextView tvCategory, @NonNull TextView tvTitle, @NonNull View vLineLevel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.frAge = frAge;
    this.frLevel = frLevel;
    this.frPrice = frPrice;
    this.frSex = frSex;
    this.llAge = llAge;
    this.llLevel = llLevel;
    this.llPrice = llPrice;
    this.llSex = llSex;
    this.llSkill = llSkill;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    this.vLineLevel = vLineLevel;
  }

  /**
   * Returns the same view that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static DialogLiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching was asked for, so the returned view is
    // the layout's own root rather than the parent, and bind searches from it; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_live_order, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fourteen children in a fixed order and stops at the first one missing; for
   * example, if tv_category is absent, the eleven earlier lookups succeed and the exception names
   * tv_category's resource.
   */
  @NonNull
  public static DialogLiveOrderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
    int id;
    // id always holds the last ID tried, so after a break it names the view that came back null.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.fr_age;
      FlowRadioDataGroup frAge = rootView.findViewById(id);
      if (frAge == null) {
        break missingId;
      }

      id = R.id.fr_level;
      FlowRadioDataGroup frLevel = rootView.findViewById(id);
      if (frLevel == null) {
        break missingId;
      }

      id = R.id.fr_price;
      FlowRadioDataGroup frPrice = rootView.findViewById(id);
      if (frPrice == null) {
        break missingId;
      }

      id = R.id.fr_sex;
      FlowRadioDataGroup frSex = rootView.findViewById(id);
      if (frSex == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = rootView.findViewById(id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_skill;
      LinearLayout llSkill = rootView.findViewById(id);
      if (llSkill == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line_level;
      View vLineLevel = rootView.findViewById(id);
      if (vLineLevel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException even when every child
      // was found.
      return new DialogLiveOrderBinding((LinearLayout) rootView, btnConfirm, btnReset, frAge,
          frLevel, frPrice, frSex, llAge, llLevel, llPrice, llSex, llSkill, tvCategory, tvTitle,
          vLineLevel);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
