/*
 * Exposes the coin and coin_name TextViews of the item_coin_head layout, rooted in a LinearLayout,
 * through a binding object. bind is the single place where views are looked up; both inflate
 * methods feed their new root into it, and it throws when either text view is absent.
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

import com.dortenex.main.R;

public final class ItemCoinHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView coinName;

  private ItemCoinHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView coin,
      @NonNull TextView coinName) {
    this.rootView = rootView;
    this.coin = coin;
    this.coinName = coinName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coin_head, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than inside the inflater call, keeps root pointing at
      // the inflated layout for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_name;
      TextView coinName = rootView.findViewById(id);
      if (coinName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new ItemCoinHeadBinding((LinearLayout) rootView, coin, coinName);
    }
    // getResourceName turns the raw int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
