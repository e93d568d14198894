/*
 * Binds the item_gift layout: a ConstraintLayout root with a gift image, a LinearLayout, and text
 * views for name and price. It matches ItemBagGiftBinding except that no count view is looked up,
 * so a layout without count still binds here. inflate creates the tree and calls bind. bind
 * resolves the four ids in order and throws a NullPointerException with the resource name of the
 * first one that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView priceInBlueDiamond;

  private ItemGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView giftImg,
      @NonNull LinearLayout linearLayout, @NonNull TextView name,
      @NonNull TextView priceInBlueDiamond) {
    this.rootView = rootView;
    this.giftImg = giftImg;
    this.linearLayout = linearLayout;
    this.name = name;
    this.priceInBlueDiamond = priceInBlueDiamond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout params suited to
    // that parent, while attachToParent alone decides whether it is added.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the first id that was not found.
    int id;
    missingId: {
      id = R.id.giftImg;
      ImageView giftImg = rootView.findViewById(id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.priceInBlueDiamond;
      TextView priceInBlueDiamond = rootView.findViewById(id);
      if (priceInBlueDiamond == null) {
        break missingId;
      }

      // Each local passed here was checked for null just above, so the holder's @NonNull fields
      // hold for its whole lifetime.
      return new ItemGiftBinding((ConstraintLayout) rootView, giftImg, linearLayout, name,
          priceInBlueDiamond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
