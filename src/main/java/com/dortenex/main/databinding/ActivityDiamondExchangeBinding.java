/*
 * Gives typed access to the views of R.layout.activity_diamond_exchange. These are two diamond
 * cards, each a FrameLayout with an ImageView, three text views including the exchange button, a
 * RecyclerView and an included top bar. Either inflate overload produces the root and hands it to
 * bind. bind resolves the nine children one after another and wraps the top bar in a
 * ViewTitleBinding. It constructs the binding only after all nine are found, so no partially
 * filled instance is ever returned.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.databinding.ViewTitleBinding;
import com.dortenex.main.R;

public final class ActivityDiamondExchangeBinding implements ViewBinding {
  /**
   * The layout's root must be a ConstraintLayout, because bind casts the passed view to this type
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final TextView giftDiamond;

  @NonNull
  public final FrameLayout goldenDiamondCard;

  @NonNull
  public final ImageView goldenDiamondImg;

  @NonNull
  public final TextView orderDiamond;

  @NonNull
  public final FrameLayout purpleDiamondCard;

  @NonNull
  public final ImageView purpleDiamondImg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the other fields, topBar is a binding object rather than a view. Its inner views are
   * reached through ViewTitleBinding's own fields.
   */
  @NonNull
  public final ViewTitleBinding topBar;

  private ActivityDiamondExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exchangeBtn, @NonNull TextView giftDiamond,
      @NonNull FrameLayout goldenDiamondCard, @NonNull ImageView goldenDiamondImg,
      @NonNull TextView orderDiamond, @NonNull FrameLayout purpleDiamondCard,
      @NonNull ImageView purpleDiamondImg, @NonNull RecyclerView recyclerView,
      @NonNull ViewTitleBinding topBar) {
    this.rootView = rootView;
    this.exchangeBtn = exchangeBtn;
    this.giftDiamond = giftDiamond;
    this.goldenDiamondCard = goldenDiamondCard;
    this.goldenDiamondImg = goldenDiamondImg;
    this.orderDiamond = orderDiamond;
    this.purpleDiamondCard = purpleDiamondCard;
    this.purpleDiamondImg = purpleDiamondImg;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument inflate passes a null parent here, and LayoutInflater then ignores the
   * root's layout_ attributes that need a parent. attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static ActivityDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diamond_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondExchangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report the id that was not found.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. When several views are missing, the exception
      // names whichever comes first in this sequence.
      id = R.id.exchangeBtn;
      TextView exchangeBtn = rootView.findViewById(id);
      if (exchangeBtn == null) {
        break missingId;
      }

      // Resource ids in snake_case such as gift_diamond map to camelCase fields such as
      // giftDiamond. Renaming an id in the layout means updating both the lookup and the field.
      id = R.id.gift_diamond;
      TextView giftDiamond = rootView.findViewById(id);
      if (giftDiamond == null) {
        break missingId;
      }

      id = R.id.golden_diamond_card;
      FrameLayout goldenDiamondCard = rootView.findViewById(id);
      if (goldenDiamondCard == null) {
        break missingId;
      }

      id = R.id.golden_diamond_img;
      ImageView goldenDiamondImg = rootView.findViewById(id);
      if (goldenDiamondImg == null) {
        break missingId;
      }

      id = R.id.order_diamond;
      TextView orderDiamond = rootView.findViewById(id);
      if (orderDiamond == null) {
        break missingId;
      }

      id = R.id.purple_diamond_card;
      FrameLayout purpleDiamondCard = rootView.findViewById(id);
      if (purpleDiamondCard == null) {
        break missingId;
      }

      id = R.id.purple_diamond_img;
      ImageView purpleDiamondImg = rootView.findViewById(id);
      if (purpleDiamondImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar's inner views are checked by ViewTitleBinding.bind after the outer lookup has
      // confirmed that the container exists.
      ViewTitleBinding binding_topBar = ViewTitleBinding.bind(topBar);

      // Arguments are positional and several share a type, TextView or FrameLayout. Their order
      // must match the constructor's parameters, because a swap would still compile.
      return new ActivityDiamondExchangeBinding((ConstraintLayout) rootView, exchangeBtn,
          giftDiamond, goldenDiamondCard, goldenDiamondImg, orderDiamond, purpleDiamondCard,
          purpleDiamondImg, recyclerView, binding_topBar);
    }
    // getResourceName converts the int left in id by the failed step into a resource name, so the
    // message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
