/*
 * Binds the skill-price dialog layout under a FrameLayout root. It holds a close ImageView, a
 * confirm TextView, a LinearLayout used as btnPriceTip, a price TextView, and a WheelView from the
 * cn.qqtheme picker library. inflate expands R.layout.dialog_skill_price and hands the root to
 * bind. bind looks up the five children in a fixed order and either returns a fully populated
 * binding or throws on the first missing id.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.qqtheme.framework.widget.WheelView;

import com.dortenex.main.R;

public final class DialogSkillPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Held as a LinearLayout rather than a TextView, so any content inside it is reached through its
   * own children.
   */
  @NonNull
  public final LinearLayout btnPriceTip;

  @NonNull
  public final TextView price;

  @NonNull
  public final WheelView wheelView;

  /**
   * Private, so every instance comes from bind once all five lookups have succeeded.
   */
  private DialogSkillPriceBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull LinearLayout btnPriceTip, @NonNull TextView price,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnPriceTip = btnPriceTip;
    this.price = price;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches to the parent directly. When attachToParent is true the root is added
   * afterwards, which needs a non-null parent.
   */
  @NonNull
  public static DialogSkillPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_skill_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break leaves id at the first view that was not found. For example, with btn_close and
    // btn_confirm present but btn_price_tip missing, the message names btn_price_tip and price and
    // wheelView are not searched.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_price_tip;
      LinearLayout btnPriceTip = rootView.findViewById(id);
      if (btnPriceTip == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      // Requires the layout's root element to be a FrameLayout, or the cast throws.
      return new DialogSkillPriceBinding((FrameLayout) rootView, btnClose, btnConfirm, btnPriceTip,
          price, wheelView);
    }
    // Converts the remaining id to its resource name only when a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
