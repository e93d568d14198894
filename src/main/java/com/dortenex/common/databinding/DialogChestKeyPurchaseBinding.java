/*
 * Binds the dialog_chest_key_purchase layout to typed fields. inflate builds the root and passes
 * it to bind, which looks up each required child by id and hands the results to the private
 * constructor. The fields are final, so a binding keeps the views found at bind time. bind throws
 * a NullPointerException naming the first missing id rather than returning a partial binding, and
 * it casts the root to LinearLayout.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

/**
 * Holds the views of dialog_chest_key_purchase: the key purchase counter, cost, balance and
 * buttons. Every field is non-null once built.
 */
public final class DialogChestKeyPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blueDiamondBalanceView;

  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView keyImgView;

  @NonNull
  public final TextView keyNumInCartView;

  @NonNull
  public final TextView minusBtn;

  @NonNull
  public final TextView plusBtn;

  @NonNull
  public final TextView rechargeBtn;

  @NonNull
  public final TextView totalCostView;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private DialogChestKeyPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blueDiamondBalanceView, @NonNull TextView buyBtn,
      @NonNull TextView cancelBtn, @NonNull ImageView keyImgView,
      @NonNull TextView keyNumInCartView, @NonNull TextView minusBtn, @NonNull TextView plusBtn,
      @NonNull TextView rechargeBtn, @NonNull TextView totalCostView) {
    this.rootView = rootView;
    this.blueDiamondBalanceView = blueDiamondBalanceView;
    this.buyBtn = buyBtn;
    this.cancelBtn = cancelBtn;
    this.keyImgView = keyImgView;
    this.keyNumInCartView = keyNumInCartView;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.rechargeBtn = rechargeBtn;
    this.totalCostView = totalCostView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChestKeyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the XML root are not resolved against a parent, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout params.
   * The root is added by hand when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogChestKeyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chest_key_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChestKeyPurchaseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Ids are checked in field order, so the exception names the first one missing.
    missingId: {
      // Setting id before each lookup keeps it right at the break. For example, if buyBtn is
      // absent, id is R.id.buyBtn when the block exits.
      id = R.id.blueDiamondBalanceView;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type, so a view of another class with this id throws ClassCastException here rather than
      // breaking out.
      TextView blueDiamondBalanceView = rootView.findViewById(id);
      if (blueDiamondBalanceView == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      TextView buyBtn = rootView.findViewById(id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.keyImgView;
      // keyImgView is the only child read as an ImageView; the other eight are TextViews.
      ImageView keyImgView = rootView.findViewById(id);
      if (keyImgView == null) {
        break missingId;
      }

      id = R.id.keyNumInCartView;
      TextView keyNumInCartView = rootView.findViewById(id);
      if (keyNumInCartView == null) {
        break missingId;
      }

      id = R.id.minusBtn;
      TextView minusBtn = rootView.findViewById(id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      TextView plusBtn = rootView.findViewById(id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.rechargeBtn;
      TextView rechargeBtn = rootView.findViewById(id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.totalCostView;
      TextView totalCostView = rootView.findViewById(id);
      if (totalCostView == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The arguments follow the constructor's
      // alphabetical field order. Eight of them are TextViews, so a swapped pair would still
      // compile and silently bind the wrong view.
      return new DialogChestKeyPurchaseBinding((LinearLayout) rootView, blueDiamondBalanceView,
          buyBtn, cancelBtn, keyImgView, keyNumInCartView, minusBtn, plusBtn, rechargeBtn,
          totalCostView);
    }
    // getResourceName turns the int id into its package:type/name form for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
