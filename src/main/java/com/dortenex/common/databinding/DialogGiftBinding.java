/*
 * Turns the dialog_gift layout into an object holding eight views: six TextViews, a RecyclerView
 * and a TabLayout. Both inflate overloads route the inflated root into bind. bind looks the views
 * up one by one in field order and builds the binding only when every lookup succeeds. The first
 * missing view ends the search with a NullPointerException naming its id.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of dialog_gift: the gift tabs and grid, the counter, the balance and buttons.
 * Every field is non-null once built.
 */
public final class DialogGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blueDiamondBalance;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView minusBtn;

  @NonNull
  public final TextView plusBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private. bind calls it with all eight views after checking each one, so no field is left null.
   */
  private DialogGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView blueDiamondBalance,
      @NonNull TextView cancelBtn, @NonNull TextView count, @NonNull TextView minusBtn,
      @NonNull TextView plusBtn, @NonNull RecyclerView recyclerView, @NonNull TextView sendBtn,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.blueDiamondBalance = blueDiamondBalance;
    this.cancelBtn = cancelBtn;
    this.count = count;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.recyclerView = recyclerView;
    this.sendBtn = sendBtn;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller gets a root that belongs to no view group
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, since inflate with attach true returns the parent instead of
    // the dialog root that bind casts.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. With count and sendBtn both
      // missing, the break at count happens first, so count is the id reported.
      id = R.id.blueDiamondBalance;
      TextView blueDiamondBalance = rootView.findViewById(id);
      if (blueDiamondBalance == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The LinearLayout cast throws
      // ClassCastException for a root of another type.
      return new DialogGiftBinding((LinearLayout) rootView, blueDiamondBalance, cancelBtn, count,
          minusBtn, plusBtn, recyclerView, sendBtn, tabLayout);
    }
    // Resolves the failing int id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
