/*
 * Holds typed references to the eleven child views of the item_order_1 layout. The root is a
 * LinearLayout, and the children include an avatar, a skill thumbnail, a StarCountView rating and
 * text fields such as status, totals, a last note and a next button. inflate creates the tree and
 * passes it to bind, which resolves the children one by one and builds the holder only when all
 * eleven exist. The holder keeps final fields and no other state.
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
import com.dortenex.main.custom.StarCountView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOrder1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView lastTip;

  @NonNull
  public final TextView payTip;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final ImageView skillThumb;

  @NonNull
  public final StarCountView star;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * The constructor is private; bind is the only caller and passes views it has already checked
   * for null.
   */
  private ItemOrder1Binding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView btnNext, @NonNull TextView lastTip, @NonNull TextView payTip,
      @NonNull TextView serviceTime, @NonNull TextView skillName, @NonNull ImageView skillThumb,
      @NonNull StarCountView star, @NonNull TextView status, @NonNull TextView title,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnNext = btnNext;
    this.lastTip = lastTip;
    this.payTip = payTip;
    this.serviceTime = serviceTime;
    this.skillName = skillName;
    this.skillThumb = skillThumb;
    this.star = star;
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
  public static ItemOrder1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the inflater returns the layout root; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_order_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrder1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, and the order of these checks decides
      // which id is reported. If only star were missing, the first seven lookups pass, id becomes
      // R.id.star, the break fires and the message ends in id/star.
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.last_tip;
      TextView lastTip = rootView.findViewById(id);
      if (lastTip == null) {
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

      id = R.id.star;
      // findViewById is generic, so its result goes straight into a StarCountView variable; a view
      // with this id of another class would throw ClassCastException on this assignment rather
      // than reaching the null check.
      StarCountView star = rootView.findViewById(id);
      if (star == null) {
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

      // The LinearLayout cast happens last, so a layout with a different root type fails only
      // after every child lookup has passed.
      return new ItemOrder1Binding((LinearLayout) rootView, avatar, btnNext, lastTip, payTip,
          serviceTime, skillName, skillThumb, star, status, title, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
