/*
 * Binds the payment dialog layout: a commit TextView, a close ImageView, a RecyclerView, and two
 * TextViews for a coin amount and a price, all under a LinearLayout root. inflate expands
 * R.layout.dialog_pay and defers to bind. bind checks every child in a fixed order and throws with
 * the resource name of the first one missing, so a returned binding always has all five fields
 * set.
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

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvRealyPrice;

  /**
   * Reachable only from bind, which calls it after each of the five lookups has succeeded.
   */
  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvCoin,
      @NonNull TextView tvRealyPrice) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.tvCoin = tvCoin;
    this.tvRealyPrice = tvRealyPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so inflation only borrows the parent's layout parameters.
   * attachToParent then adds the root explicitly and needs a non-null parent.
   */
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks decides which id is reported. With btn_commit and img_close present but
    // recyclerView missing, id is left at recyclerView and tv_coin is never searched.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_realy_price;
      TextView tvRealyPrice = rootView.findViewById(id);
      if (tvRealyPrice == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout.
      return new DialogPayBinding((LinearLayout) rootView, btnCommit, imgClose, recyclerView,
          tvCoin, tvRealyPrice);
    }
    // Only runs after a break; the resource name gives a readable identifier in place of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
