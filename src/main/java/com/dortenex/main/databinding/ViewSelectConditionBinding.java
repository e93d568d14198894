/*
 * Binds the layout view_select_condition: a LinearLayout root with confirm and reset TextViews,
 * two FlowRadioDataGroup views and two title TextViews. inflate creates the views and passes the
 * root to bind, which finds the six children by id in declaration order and stores them in final
 * fields that callers then use directly. If any one is missing, no binding is returned and an
 * exception names the first absent id.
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

import com.dortenex.common.custom.FlowRadioDataGroup;
import com.dortenex.main.R;

public final class ViewSelectConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final FlowRadioDataGroup frSexLevel;

  @NonNull
  public final FlowRadioDataGroup frSkillLevel;

  @NonNull
  public final TextView tvTitleSex;

  @NonNull
  public final TextView tvTitleSkill;

  private ViewSelectConditionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnReset, @NonNull FlowRadioDataGroup frSexLevel,
      @NonNull FlowRadioDataGroup frSkillLevel, @NonNull TextView tvTitleSex,
      @NonNull TextView tvTitleSkill) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.frSexLevel = frSexLevel;
    this.frSkillLevel = frSkillLevel;
    this.tvTitleSex = tvTitleSex;
    this.tvTitleSkill = tvTitleSkill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the root's layout params without adding it;
    // the explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_select_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectConditionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // The six lookups run in this order and stop at the first null, so with btn_confirm and
    // fr_skill_level both missing only btn_confirm is reported.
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

      id = R.id.fr_sex_level;
      // findViewById is generic, so its result is cast to FlowRadioDataGroup here; a view with
      // this id of another type would throw ClassCastException.
      FlowRadioDataGroup frSexLevel = rootView.findViewById(id);
      if (frSexLevel == null) {
        break missingId;
      }

      id = R.id.fr_skill_level;
      FlowRadioDataGroup frSkillLevel = rootView.findViewById(id);
      if (frSkillLevel == null) {
        break missingId;
      }

      id = R.id.tv_title_sex;
      TextView tvTitleSex = rootView.findViewById(id);
      if (tvTitleSex == null) {
        break missingId;
      }

      id = R.id.tv_title_skill;
      TextView tvTitleSkill = rootView.findViewById(id);
      if (tvTitleSkill == null) {
        break missingId;
      }

      return new ViewSelectConditionBinding((LinearLayout) rootView, btnConfirm, btnReset,
          frSexLevel, frSkillLevel, tvTitleSex, tvTitleSkill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
