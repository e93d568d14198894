/*
 * Binds item_flash_order: its ConstraintLayout root, one ImageView and two TextViews. Both inflate
 * methods hand the new root to bind, which checks the three children by ID and throws on the first
 * one that is missing. The root is stored twice, once as the private root behind getRoot and once
 * as the public vOrder field, so both refer to the same object.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ItemFlashOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFlashOrder;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Same object as rootView; bind takes it from the root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout vOrder;

  private ItemFlashOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFlashOrder, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull ConstraintLayout vOrder) {
    this.rootView = rootView;
    this.imgFlashOrder = imgFlashOrder;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.vOrder = vOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the root is attached below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_flash_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_flash_order;
      ImageView imgFlashOrder = rootView.findViewById(id);
      if (imgFlashOrder == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      // vOrder is taken from the root by a cast rather than looked up, so this step has no
      // missing-ID check; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout vOrder = (ConstraintLayout) rootView;

      return new ItemFlashOrderBinding((ConstraintLayout) rootView, imgFlashOrder, tvTip1, tvTip2,
          vOrder);
    }
    // id still holds the last ID tried, one of img_flash_order, tv_tip1 or tv_tip2, and is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
