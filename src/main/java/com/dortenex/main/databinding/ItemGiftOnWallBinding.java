/*
 * Binds R.layout.item_gift_on_wall, a ConstraintLayout root with a count text, a gift image, a
 * LinearLayout and a priceInBlueDiamond text, to final typed fields. Both inflate overloads pass
 * the inflated tree to bind. bind finds the four children by id in declaration order and throws a
 * NullPointerException naming the first id that matches no view, so a returned binding never holds
 * a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ItemGiftOnWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView priceInBlueDiamond;

  private ItemGiftOnWallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull ImageView giftImg, @NonNull LinearLayout linearLayout,
      @NonNull TextView priceInBlueDiamond) {
    this.rootView = rootView;
    this.count = count;
    this.giftImg = giftImg;
    this.linearLayout = linearLayout;
    this.priceInBlueDiamond = priceInBlueDiamond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftOnWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftOnWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_on_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftOnWallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of these lookups decides which id is reported; if both linearLayout and
    // priceInBlueDiamond are missing, the break happens at linearLayout and only that id appears
    // in the message.
    missingId: {
      id = R.id.count;
      // findViewById searches the root and all of its descendants, so the views may sit at any
      // depth in the layout.
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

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

      id = R.id.priceInBlueDiamond;
      TextView priceInBlueDiamond = rootView.findViewById(id);
      if (priceInBlueDiamond == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws if the layout root is not
      // a ConstraintLayout.
      return new ItemGiftOnWallBinding((ConstraintLayout) rootView, count, giftImg, linearLayout,
          priceInBlueDiamond);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
