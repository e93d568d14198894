/*
 * Wraps the item_blue_diamond_price_tag layout, rooted in a ConstraintLayout, and exposes its
 * diamondCount, linearLayout3 and price views as typed fields. inflate builds the view tree and
 * then calls bind, which checks for all three children in that order and throws on the first one
 * absent, so a returned binding never holds a null view.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ItemBlueDiamondPriceTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView diamondCount;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView price;

  private ItemBlueDiamondPriceTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diamondCount, @NonNull LinearLayout linearLayout3, @NonNull TextView price) {
    this.rootView = rootView;
    this.diamondCount = diamondCount;
    this.linearLayout3 = linearLayout3;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueDiamondPriceTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueDiamondPriceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking not to attach lets it shape the root's layout params without
    // adding the root yet.
    View root = inflater.inflate(R.layout.item_blue_diamond_price_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueDiamondPriceTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.diamondCount;
      // The lookup searches the whole tree under rootView, so the id need not be on a direct
      // child.
      TextView diamondCount = rootView.findViewById(id);
      if (diamondCount == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      return new ItemBlueDiamondPriceTagBinding((ConstraintLayout) rootView, diamondCount,
          linearLayout3, price);
    }
    // Reports the id by its resource name, of the form package:id/entry, so when only price is
    // absent the error names price rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
