/*
 * Binds the activity_flash_order_detail layout to an object exposing one TextView and five
 * ItemLinearLayout views as public final fields, plus the LinearLayout root through getRoot. Both
 * inflate overloads route the inflated root into bind. bind resolves the six ids in order and
 * either returns a binding with all six set or throws for the first missing one.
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

import com.dortenex.common.custom.ItemLinearLayout;
import com.dortenex.main.R;

public final class ActivityFlashOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ItemLinearLayout vpDes;

  @NonNull
  public final ItemLinearLayout vpLevel;

  @NonNull
  public final ItemLinearLayout vpSex;

  @NonNull
  public final ItemLinearLayout vpSkill;

  @NonNull
  public final ItemLinearLayout vpTime;

  private ActivityFlashOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvState,
      @NonNull ItemLinearLayout vpDes, @NonNull ItemLinearLayout vpLevel,
      @NonNull ItemLinearLayout vpSex, @NonNull ItemLinearLayout vpSkill,
      @NonNull ItemLinearLayout vpTime) {
    this.rootView = rootView;
    this.tvState = tvState;
    this.vpDes = vpDes;
    this.vpLevel = vpLevel;
    this.vpSex = vpSex;
    this.vpSkill = vpSkill;
    this.vpTime = vpTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. When attachment
    // is wanted, addView does it afterwards, and bind still receives the root.
    View root = inflater.inflate(R.layout.activity_flash_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.vp_des;
      // The assignment casts the generic findViewById result to ItemLinearLayout, so a view with
      // id vp_des of another type throws ClassCastException here instead of failing the null
      // check.
      ItemLinearLayout vpDes = rootView.findViewById(id);
      if (vpDes == null) {
        break missingId;
      }

      id = R.id.vp_level;
      ItemLinearLayout vpLevel = rootView.findViewById(id);
      if (vpLevel == null) {
        break missingId;
      }

      id = R.id.vp_sex;
      ItemLinearLayout vpSex = rootView.findViewById(id);
      if (vpSex == null) {
        break missingId;
      }

      id = R.id.vp_skill;
      ItemLinearLayout vpSkill = rootView.findViewById(id);
      if (vpSkill == null) {
        break missingId;
      }

      id = R.id.vp_time;
      ItemLinearLayout vpTime = rootView.findViewById(id);
      if (vpTime == null) {
        break missingId;
      }

      // All six views were found; the root given to bind must be a LinearLayout for this cast to
      // succeed.
      return new ActivityFlashOrderDetailBinding((LinearLayout) rootView, tvState, vpDes, vpLevel,
          vpSex, vpSkill, vpTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
