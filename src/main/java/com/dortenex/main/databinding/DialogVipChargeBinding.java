/*
 * Binds the VIP charge dialog layout under a LinearLayout root, exposing a charge TextView, a
 * close ImageView, coin and money TextViews, and a RecyclerView. inflate expands
 * R.layout.dialog_vip_charge and defers to bind. bind searches the five ids in a fixed order and
 * throws with the resource name of the first one missing, so a returned binding never has a null
 * field.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class DialogVipChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCharge;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances are created only by bind, after all five lookups have succeeded.
   */
  private DialogVipChargeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCharge,
      @NonNull ImageView btnClose, @NonNull TextView coin, @NonNull TextView money,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.btnClose = btnClose;
    this.coin = coin;
    this.money = money;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false during inflation. With attachToParent true the root is then added
   * manually, and that requires a non-null parent.
   */
  @NonNull
  public static DialogVipChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipChargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so after a break id names the missing view. If coin
    // is missing, money and recyclerView are never searched and the exception reports coin.
    missingId: {
      id = R.id.btn_charge;
      TextView btnCharge = rootView.findViewById(id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogVipChargeBinding((LinearLayout) rootView, btnCharge, btnClose, coin, money,
          recyclerView);
    }
    // Reached only through a break; the resource name makes the failing layout entry identifiable
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
