/*
 * Binds the item_coin layout, whose FrameLayout root holds another FrameLayout named bg plus two
 * text views. inflate builds the tree and defers to bind. bind looks up bg, coin and money in that
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class ItemCoinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bg has the same FrameLayout type as the root but is a separate view, found by id beneath the
   * root.
   */
  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView money;

  private ItemCoinBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bg,
      @NonNull TextView coin, @NonNull TextView money) {
    this.rootView = rootView;
    this.bg = bg;
    this.coin = coin;
    this.money = money;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root stays detached, so a list adapter can add it
    // itself; true adds it to parent at once.
    View root = inflater.inflate(R.layout.item_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the first id that was not found.
    int id;
    missingId: {
      id = R.id.bg;
      FrameLayout bg = rootView.findViewById(id);
      if (bg == null) {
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

      return new ItemCoinBinding((FrameLayout) rootView, bg, coin, money);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
