/*
 * Binds the activity_flash_order layout, whose root is a ScrollView, to an object exposing
 * thirteen required views as public final fields: six TextViews, two FlowRadioDataGroup views,
 * four LinearLayouts and one EditText. The two inflate overloads inflate the layout and hand the
 * root to bind. bind looks up all thirteen ids and returns a binding only when each one is
 * present.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.FlowRadioDataGroup;
import com.dortenex.main.R;

public final class ActivityFlashOrderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnDecrease;

  @NonNull
  public final TextView btnIncrease;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final FlowRadioDataGroup frLevel;

  @NonNull
  public final FlowRadioDataGroup frSex;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView orderNum1;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final EditText tvDes;

  @NonNull
  public final TextView tvOrderTime;

  private ActivityFlashOrderBinding(@NonNull ScrollView rootView, @NonNull TextView btnDecrease,
      @NonNull TextView btnIncrease, @NonNull TextView btnOrder, @NonNull FlowRadioDataGroup frLevel,
      @NonNull FlowRadioDataGroup frSex, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llLevel, @NonNull LinearLayout llOrderTime,
      @NonNull LinearLayout llSex, @NonNull TextView orderNum1, @NonNull TextView tvCategory,
      @NonNull EditText tvDes, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.btnOrder = btnOrder;
    this.frLevel = frLevel;
    this.frSex = frSex;
    this.llCategory = llCategory;
    this.llLevel = llLevel;
    this.llOrderTime = llOrderTime;
    this.llSex = llSex;
    this.orderNum1 = orderNum1;
    this.tvCategory = tvCategory;
    this.tvDes = tvDes;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: the parent only supplies layout params
    // here, and the explicit addView below attaches the root. This keeps root as the inflated
    // ScrollView that bind expects, rather than the parent returned by an attaching inflate.
    View root = inflater.inflate(R.layout.activity_flash_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      // Lookups run in field order and the first absent id stops the block. For example, a layout
      // lacking fr_sex fails with that name after the first four views were found, and ll_category
      // onward are never searched.
      id = R.id.btn_decrease;
      TextView btnDecrease = rootView.findViewById(id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btn_increase;
      TextView btnIncrease = rootView.findViewById(id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.btn_order;
      TextView btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.fr_level;
      // findViewById is generic, so the result is cast to FlowRadioDataGroup by the assignment. A
      // view with this id of another type would throw ClassCastException here rather than reach
      // the null check.
      FlowRadioDataGroup frLevel = rootView.findViewById(id);
      if (frLevel == null) {
        break missingId;
      }

      id = R.id.fr_sex;
      FlowRadioDataGroup frSex = rootView.findViewById(id);
      if (frSex == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_order_time;
      LinearLayout llOrderTime = rootView.findViewById(id);
      if (llOrderTime == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.order_num_1;
      TextView orderNum1 = rootView.findViewById(id);
      if (orderNum1 == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_des;
      EditText tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Only reached after all thirteen checks passed; the root must be a ScrollView or this cast
      // throws ClassCastException.
      return new ActivityFlashOrderBinding((ScrollView) rootView, btnDecrease, btnIncrease,
          btnOrder, frLevel, frSex, llCategory, llLevel, llOrderTime, llSex, orderNum1, tvCategory,
          tvDes, tvOrderTime);
    }
    // id still holds the value assigned just before the failing lookup, so the message names
    // exactly that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
