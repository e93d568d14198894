/*
 * Binds item_order_pay_coin, a LinearLayout root with a check image, a coin text, an icon image
 * and a name text, exposing each as a typed field. Either inflate overload inflates the layout and
 * calls bind. bind resolves the four children in a fixed order and builds the holder only if all
 * are present, otherwise throwing with the missing view's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ItemOrderPayCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  private ItemOrderPayCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkImg,
      @NonNull TextView coin, @NonNull ImageView img, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.coin = coin;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPayCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPayCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its own root comes back, with parent used only for
    // layout params; attachToParent true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_pay_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPayCoinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = rootView.findViewById(id);
      if (checkImg == null) {
        break missingId;
      }

      // Reached only once check_img exists; if coin is absent, id holds R.id.coin, the break skips
      // img and name, and the message ends in id/coin.
      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all four lookups and throws ClassCastException if
      // the root has another type.
      return new ItemOrderPayCoinBinding((LinearLayout) rootView, checkImg, coin, img, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
