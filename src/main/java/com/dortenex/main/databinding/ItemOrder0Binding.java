/*
 * Holds typed references to the nine child views of the item_order_0 layout: a LinearLayout root
 * with an avatar, a skill thumbnail and text fields for title, status, time, totals, a pay note
 * and a complete button. Calls flow from inflate into bind, which checks each child in a fixed
 * order and builds the holder only when all nine are present. Fields are final and set once, so
 * each holder belongs to exactly one inflated tree.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOrder0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView payTip;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final ImageView skillThumb;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ItemOrder0Binding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView btnComplete, @NonNull TextView payTip, @NonNull TextView serviceTime,
      @NonNull TextView skillName, @NonNull ImageView skillThumb, @NonNull TextView status,
      @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnComplete = btnComplete;
    this.payTip = payTip;
    this.serviceTime = serviceTime;
    this.skillName = skillName;
    this.skillThumb = skillThumb;
    this.status = status;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrder0Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to build LayoutParams from, and
    // the caller gets a detached view that it must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrder0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false, because the true branch calls addView
    // on it.
    View root = inflater.inflate(R.layout.item_order_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrder0Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest one. For example, if avatar exists but btn_complete does not, id holds
      // R.id.btn_complete at the break and the message ends in id/btn_complete.
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      TextView btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.pay_tip;
      TextView payTip = rootView.findViewById(id);
      if (payTip == null) {
        break missingId;
      }

      id = R.id.service_time;
      TextView serviceTime = rootView.findViewById(id);
      if (serviceTime == null) {
        break missingId;
      }

      id = R.id.skill_name;
      TextView skillName = rootView.findViewById(id);
      if (skillName == null) {
        break missingId;
      }

      id = R.id.skill_thumb;
      ImageView skillThumb = rootView.findViewById(id);
      if (skillThumb == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; it runs only after all nine
      // lookups have succeeded.
      return new ItemOrder0Binding((LinearLayout) rootView, avatar, btnComplete, payTip,
          serviceTime, skillName, skillThumb, status, title, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
