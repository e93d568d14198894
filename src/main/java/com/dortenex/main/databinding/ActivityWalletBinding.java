/*
 * Binds the wallet screen's layout to typed fields, so callers reach its views without repeated
 * lookups. Both inflate overloads expand R.layout.activity_wallet and pass the root to bind. bind
 * looks up each required child by id, stops at the first one that is absent, and otherwise builds
 * one holder whose references never change. The title bar is an included layout, so it is exposed
 * as its own ViewTitleBinding rather than as a raw view. Callers typically set getRoot() as the
 * content view and then work through the public fields.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.databinding.ViewTitleBinding;
import com.dortenex.main.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the root's declared type stays LinearLayout,
   * matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCash;

  @NonNull
  public final TextView btnCharge;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView diamondExchangeBtn;

  @NonNull
  public final FrameLayout diamondExchangeCard;

  @NonNull
  public final TextView diamondExchangeTitle;

  @NonNull
  public final TextView income;

  @NonNull
  public final FrameLayout myBalanceCard;

  @NonNull
  public final TextView myBalanceTitle;

  @NonNull
  public final TextView profit;

  /**
   * Holds the included title bar's binding, not the bar's view, so the bar's children are reached
   * through topBar's own fields.
   */
  @NonNull
  public final ViewTitleBinding topBar;

  /**
   * Private, so instances come only from bind, which passes references here only after every
   * lookup has succeeded.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCash,
      @NonNull TextView btnCharge, @NonNull TextView coin, @NonNull TextView diamondExchangeBtn,
      @NonNull FrameLayout diamondExchangeCard, @NonNull TextView diamondExchangeTitle,
      @NonNull TextView income, @NonNull FrameLayout myBalanceCard,
      @NonNull TextView myBalanceTitle, @NonNull TextView profit,
      @NonNull ViewTitleBinding topBar) {
    this.rootView = rootView;
    this.btnCash = btnCash;
    this.btnCharge = btnCharge;
    this.coin = coin;
    this.diamondExchangeBtn = diamondExchangeBtn;
    this.diamondExchangeCard = diamondExchangeCard;
    this.diamondExchangeTitle = diamondExchangeTitle;
    this.income = income;
    this.myBalanceCard = myBalanceCard;
    this.myBalanceTitle = myBalanceTitle;
    this.profit = profit;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout parameters. The root is then added by hand when attachToParent is true. A null parent
   * with attachToParent true fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view in
    // this fixed order. For example, if btn_cash exists but btn_charge does not, the exception
    // reports btn_charge and the later ids are never checked.
    missingId: {
      id = R.id.btn_cash;
      TextView btnCash = rootView.findViewById(id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btn_charge;
      TextView btnCharge = rootView.findViewById(id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.diamondExchangeBtn;
      TextView diamondExchangeBtn = rootView.findViewById(id);
      if (diamondExchangeBtn == null) {
        break missingId;
      }

      id = R.id.diamond_exchange_card;
      FrameLayout diamondExchangeCard = rootView.findViewById(id);
      if (diamondExchangeCard == null) {
        break missingId;
      }

      id = R.id.diamond_exchange_title;
      TextView diamondExchangeTitle = rootView.findViewById(id);
      if (diamondExchangeTitle == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.myBalanceCard;
      FrameLayout myBalanceCard = rootView.findViewById(id);
      if (myBalanceCard == null) {
        break missingId;
      }

      id = R.id.myBalanceTitle;
      TextView myBalanceTitle = rootView.findViewById(id);
      if (myBalanceTitle == null) {
        break missingId;
      }

      id = R.id.profit;
      TextView profit = rootView.findViewById(id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The found view is handed to ViewTitleBinding.bind, so callers use topBar's fields instead
      // of searching inside the bar themselves.
      ViewTitleBinding binding_topBar = ViewTitleBinding.bind(topBar);

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWalletBinding((LinearLayout) rootView, btnCash, btnCharge, coin,
          diamondExchangeBtn, diamondExchangeCard, diamondExchangeTitle, income, myBalanceCard,
          myBalanceTitle, profit, binding_topBar);
    }
    // Reached only through a break. The id is turned into its resource name so the message points
    // at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
