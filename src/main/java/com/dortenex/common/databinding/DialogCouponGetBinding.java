/*
 * Turns the dialog_coupon_get layout into an object holding the included coupon layout, wrapped in
 * its own ItemCouponBinding, plus ignore and visit buttons. bind checks couponLayout, ignoreBtn
 * and visitBtn in that order and builds the binding when all three exist. The first one missing is
 * named in a NullPointerException.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

/**
 * Holds the views of dialog_coupon_get: the included coupon with visit and ignore buttons. Every
 * field is non-null once built.
 */
public final class DialogCouponGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View: the coupon's own views are reached through this object's fields.
   */
  @NonNull
  public final ItemCouponBinding couponLayout;

  @NonNull
  public final TextView ignoreBtn;

  @NonNull
  public final TextView visitBtn;

  private DialogCouponGetBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCouponBinding couponLayout, @NonNull TextView ignoreBtn,
      @NonNull TextView visitBtn) {
    this.rootView = rootView;
    this.couponLayout = couponLayout;
    this.ignoreBtn = ignoreBtn;
    this.visitBtn = visitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coupon_get, parent, false);
    // Adding with addView after inflating means bind receives the layout root even when attaching.
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponGetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.couponLayout;
      // Looked up as a plain View by the include's id, then wrapped by ItemCouponBinding.bind
      // before the buttons are checked.
      View couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }
      ItemCouponBinding binding_couponLayout = ItemCouponBinding.bind(couponLayout);

      id = R.id.ignoreBtn;
      TextView ignoreBtn = rootView.findViewById(id);
      if (ignoreBtn == null) {
        break missingId;
      }

      id = R.id.visitBtn;
      TextView visitBtn = rootView.findViewById(id);
      if (visitBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other View type throws ClassCastException on this
      // cast.
      return new DialogCouponGetBinding((LinearLayout) rootView, binding_couponLayout, ignoreBtn,
          visitBtn);
    }
    // id still holds the id whose lookup returned null, for example R.id.visitBtn when only
    // visitBtn is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
