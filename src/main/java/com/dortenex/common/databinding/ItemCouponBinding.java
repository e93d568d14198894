/*
 * Holds typed views for the item_coupon layout under a ConstraintLayout root: six text views, a
 * Guideline and a plain View. The inflate overloads create the tree and call bind. bind checks
 * eight ids in declaration order and only then builds the holder, so every field is non-null once
 * construction returns. The first id that findViewById cannot resolve is turned into its resource
 * name and thrown inside a NullPointerException. The fields are final and public, so callers set
 * text on them directly.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponTargetSales;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView discountAmount;

  /**
   * The guideline is bound even though it draws nothing, so it must keep its id in the layout or
   * bind fails.
   */
  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final TextView limitation;

  @NonNull
  public final TextView validTimeInHrContent;

  @NonNull
  public final TextView validTimeInHrTitle;

  /**
   * Typed only as View, so any widget carrying the vertical_dot id satisfies the lookup.
   */
  @NonNull
  public final View verticalDot;

  private ItemCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponTargetSales, @NonNull TextView couponTitle,
      @NonNull TextView discountAmount, @NonNull Guideline guideline14, @NonNull TextView limitation,
      @NonNull TextView validTimeInHrContent, @NonNull TextView validTimeInHrTitle,
      @NonNull View verticalDot) {
    this.rootView = rootView;
    this.couponTargetSales = couponTargetSales;
    this.couponTitle = couponTitle;
    this.discountAmount = discountAmount;
    this.guideline14 = guideline14;
    this.limitation = limitation;
    this.validTimeInHrContent = validTimeInHrContent;
    this.validTimeInHrTitle = validTimeInHrTitle;
    this.verticalDot = verticalDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the first id that was not found.
    int id;
    missingId: {
      id = R.id.couponTargetSales;
      TextView couponTargetSales = rootView.findViewById(id);
      if (couponTargetSales == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      TextView couponTitle = rootView.findViewById(id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.discountAmount;
      TextView discountAmount = rootView.findViewById(id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = rootView.findViewById(id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.limitation;
      TextView limitation = rootView.findViewById(id);
      if (limitation == null) {
        break missingId;
      }

      id = R.id.validTimeInHrContent;
      TextView validTimeInHrContent = rootView.findViewById(id);
      if (validTimeInHrContent == null) {
        break missingId;
      }

      id = R.id.validTimeInHrTitle;
      TextView validTimeInHrTitle = rootView.findViewById(id);
      if (validTimeInHrTitle == null) {
        break missingId;
      }

      // The field is verticalDot but the id is vertical_dot. findViewById matches only the id, so
      // the underscore form must stay in the layout.
      id = R.id.vertical_dot;
      View verticalDot = rootView.findViewById(id);
      if (verticalDot == null) {
        break missingId;
      }

      return new ItemCouponBinding((ConstraintLayout) rootView, couponTargetSales, couponTitle,
          discountAmount, guideline14, limitation, validTimeInHrContent, validTimeInHrTitle,
          verticalDot);
    }
    // getResourceName returns the package-qualified form, package:type/entry, so the message shows
    // a readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
