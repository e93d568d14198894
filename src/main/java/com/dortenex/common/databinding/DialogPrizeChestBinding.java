/*
 * Turns the dialog_prize_chest layout into an object holding the prize image, the prizeName and
 * priceDes texts, and three buttons: cancelBtn, confirmBtn and playAgainBtn. inflate creates the
 * view tree and passes its root to bind. bind checks six ids in order and returns a binding only
 * when every view is present; the first absent one is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

/**
 * Holds the views of dialog_prize_chest: the prize image, name and price with three buttons. Every
 * field is non-null once built.
 */
public final class DialogPrizeChestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView playAgainBtn;

  @NonNull
  public final TextView priceDes;

  /**
   * The only ImageView here; all the other child fields are TextViews.
   */
  @NonNull
  public final ImageView prizeImgView;

  @NonNull
  public final TextView prizeName;

  /**
   * Private, so every instance comes from bind after its six lookups.
   */
  private DialogPrizeChestBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull TextView playAgainBtn, @NonNull TextView priceDes,
      @NonNull ImageView prizeImgView, @NonNull TextView prizeName) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.playAgainBtn = playAgainBtn;
    this.priceDes = priceDes;
    this.prizeImgView = prizeImgView;
    this.prizeName = prizeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrizeChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrizeChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to inflate only for layout params. Attaching is left to addView, so root here is
    // always the dialog_prize_chest root.
    View root = inflater.inflate(R.layout.dialog_prize_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrizeChestBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so breaking out leaves the id that came back null. A
      // layout lacking both prizeImgView and prizeName reports prizeImgView.
      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.playAgainBtn;
      TextView playAgainBtn = rootView.findViewById(id);
      if (playAgainBtn == null) {
        break missingId;
      }

      id = R.id.priceDes;
      TextView priceDes = rootView.findViewById(id);
      if (priceDes == null) {
        break missingId;
      }

      id = R.id.prizeImgView;
      // Typed as ImageView: if the view with this id has another type, the implicit cast of
      // findViewById's result throws ClassCastException.
      ImageView prizeImgView = rootView.findViewById(id);
      if (prizeImgView == null) {
        break missingId;
      }

      id = R.id.prizeName;
      TextView prizeName = rootView.findViewById(id);
      if (prizeName == null) {
        break missingId;
      }

      return new DialogPrizeChestBinding((LinearLayout) rootView, cancelBtn, confirmBtn,
          playAgainBtn, priceDes, prizeImgView, prizeName);
    }
    // Only reached by a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
