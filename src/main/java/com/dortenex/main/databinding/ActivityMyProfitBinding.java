/*
 * Holds typed references to the sixteen required id-bearing children of the activity_my_profit
 * layout under its ConstraintLayout root. An instance comes from either inflate overload, which
 * inflates the layout and delegates to bind, or from bind on an already inflated root. bind
 * resolves every child up front, so any instance that exists has all sixteen fields non-null, and
 * the class keeps no other state.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ActivityMyProfitBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot(). bind casts it to ConstraintLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final CheckBox cashOutAllCheckBox;

  @NonNull
  public final TextView cashOutAllDescription;

  @NonNull
  public final EditText cashOutAmountEdit;

  @NonNull
  public final TextView cashOutBtn;

  @NonNull
  public final TextView cashOutGeneralDescription;

  @NonNull
  public final TextView diamondStatementBtn;

  @NonNull
  public final TextView giftDiamondCount;

  @NonNull
  public final FrameLayout goldenDiamondCard;

  @NonNull
  public final ImageView goldenDiamondImg;

  @NonNull
  public final TextView orderDiamondCount;

  @NonNull
  public final FrameLayout purpleDiamondCard;

  @NonNull
  public final ImageView purpleDiamondImg;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout top;

  /**
   * Private so that instances come only from bind, which has already null-checked each view. The
   * constructor stores the references without checking them.
   */
  private ActivityMyProfitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnTip, @NonNull CheckBox cashOutAllCheckBox,
      @NonNull TextView cashOutAllDescription, @NonNull EditText cashOutAmountEdit,
      @NonNull TextView cashOutBtn, @NonNull TextView cashOutGeneralDescription,
      @NonNull TextView diamondStatementBtn, @NonNull TextView giftDiamondCount,
      @NonNull FrameLayout goldenDiamondCard, @NonNull ImageView goldenDiamondImg,
      @NonNull TextView orderDiamondCount, @NonNull FrameLayout purpleDiamondCard,
      @NonNull ImageView purpleDiamondImg, @NonNull TextView titleView, @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTip = btnTip;
    this.cashOutAllCheckBox = cashOutAllCheckBox;
    this.cashOutAllDescription = cashOutAllDescription;
    this.cashOutAmountEdit = cashOutAmountEdit;
    this.cashOutBtn = cashOutBtn;
    this.cashOutGeneralDescription = cashOutGeneralDescription;
    this.diamondStatementBtn = diamondStatementBtn;
    this.giftDiamondCount = giftDiamondCount;
    this.goldenDiamondCard = goldenDiamondCard;
    this.goldenDiamondImg = goldenDiamondImg;
    this.orderDiamondCount = orderDiamondCount;
    this.purpleDiamondCard = purpleDiamondCard;
    this.purpleDiamondImg = purpleDiamondImg;
    this.titleView = titleView;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root has no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so bind receives the layout's own
    // root rather than the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfitBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // Views are looked up in a fixed order and the block exits at the first missing one, so only
    // one id is reported even if several are absent. For example, if btn_back is found but btn_tip
    // is not, id holds R.id.btn_tip at the break and the remaining fourteen lookups never run.
    missingId: {
      id = R.id.btn_back;
      // findViewById is generic, so each result is cast to the declared variable type. A view with
      // the right id but a different class throws ClassCastException instead of breaking out.
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_tip;
      TextView btnTip = rootView.findViewById(id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.cashOutAllCheckBox;
      CheckBox cashOutAllCheckBox = rootView.findViewById(id);
      if (cashOutAllCheckBox == null) {
        break missingId;
      }

      id = R.id.cashOutAllDescription;
      TextView cashOutAllDescription = rootView.findViewById(id);
      if (cashOutAllDescription == null) {
        break missingId;
      }

      id = R.id.cashOutAmountEdit;
      EditText cashOutAmountEdit = rootView.findViewById(id);
      if (cashOutAmountEdit == null) {
        break missingId;
      }

      id = R.id.cashOutBtn;
      TextView cashOutBtn = rootView.findViewById(id);
      if (cashOutBtn == null) {
        break missingId;
      }

      id = R.id.cashOutGeneralDescription;
      TextView cashOutGeneralDescription = rootView.findViewById(id);
      if (cashOutGeneralDescription == null) {
        break missingId;
      }

      id = R.id.diamondStatementBtn;
      TextView diamondStatementBtn = rootView.findViewById(id);
      if (diamondStatementBtn == null) {
        break missingId;
      }

      id = R.id.gift_diamond_count;
      TextView giftDiamondCount = rootView.findViewById(id);
      if (giftDiamondCount == null) {
        break missingId;
      }

      id = R.id.goldenDiamondCard;
      FrameLayout goldenDiamondCard = rootView.findViewById(id);
      if (goldenDiamondCard == null) {
        break missingId;
      }

      id = R.id.golden_diamond_img;
      ImageView goldenDiamondImg = rootView.findViewById(id);
      if (goldenDiamondImg == null) {
        break missingId;
      }

      id = R.id.order_diamond_count;
      TextView orderDiamondCount = rootView.findViewById(id);
      if (orderDiamondCount == null) {
        break missingId;
      }

      id = R.id.purpleDiamondCard;
      FrameLayout purpleDiamondCard = rootView.findViewById(id);
      if (purpleDiamondCard == null) {
        break missingId;
      }

      id = R.id.purple_diamond_img;
      ImageView purpleDiamondImg = rootView.findViewById(id);
      if (purpleDiamondImg == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, which is what lets every public
      // field be declared @NonNull.
      return new ActivityMyProfitBinding((ConstraintLayout) rootView, btnBack, btnTip,
          cashOutAllCheckBox, cashOutAllDescription, cashOutAmountEdit, cashOutBtn,
          cashOutGeneralDescription, diamondStatementBtn, giftDiamondCount, goldenDiamondCard,
          goldenDiamondImg, orderDiamondCount, purpleDiamondCard, purpleDiamondImg, titleView, top);
    }
    // Reached only through a break, so id is the id of the view that was missing. getResourceName
    // turns it into the resource's full name for the message, for example one ending in id/btn_tip
    // in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
