/*
 * Maps the views of layout item_order_msg_wait onto typed fields so callers reach them without
 * repeated findViewById calls. Either inflate the layout, which hands its root to bind, or call
 * bind on a root you already hold. bind looks up nine child ids in a fixed order and builds the
 * object only when all are found. Otherwise it throws NullPointerException naming the first id it
 * could not find. An instance holds only the root and the child references taken at bind time.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.im.R;

/**
 * One instance belongs to one inflated root; binding another root needs a new call to bind.
 */
public final class ItemOrderMsgWaitBinding implements ViewBinding {
  /**
   * Private and final, reachable only through getRoot, so callers cannot swap the root under the
   * child references.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child fields are public and final: callers read them directly, and each keeps pointing at the
   * view bind found for the life of this object.
   */
  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView profit;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final ImageView skillThumb;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  /**
   * Private so the only way in is bind, which has already checked every reference; that is what
   * keeps the NonNull annotations true.
   */
  private ItemOrderMsgWaitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOrder,
      @NonNull TextView btnRefuse, @NonNull TextView des, @NonNull TextView profit,
      @NonNull TextView serviceTime, @NonNull TextView skillName, @NonNull ImageView skillThumb,
      @NonNull TextView time, @NonNull TextView tips) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.btnRefuse = btnRefuse;
    this.des = des;
    this.profit = profit;
    this.serviceTime = serviceTime;
    this.skillName = skillName;
    this.skillThumb = skillThumb;
    this.time = time;
    this.tips = tips;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater has no container to turn the root's layout attributes into
   * LayoutParams.
   */
  @NonNull
  public static ItemOrderMsgWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ItemOrderMsgWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so LayoutParams match the parent's type, while the
    // explicit addView below does any attaching and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_order_msg_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout, or the cast at construction throws ClassCastException.
   * Lookups follow field order, so a root lacking both des and tips reports des.
   */
  @NonNull
  public static ItemOrderMsgWaitBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_order;
      TextView btnOrder = (TextView) rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      TextView btnRefuse = (TextView) rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = (TextView) rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.profit;
      TextView profit = (TextView) rootView.findViewById(id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.service_time;
      TextView serviceTime = (TextView) rootView.findViewById(id);
      if (serviceTime == null) {
        break missingId;
      }

      id = R.id.skill_name;
      TextView skillName = (TextView) rootView.findViewById(id);
      if (skillName == null) {
        break missingId;
      }

      id = R.id.skill_thumb;
      ImageView skillThumb = (ImageView) rootView.findViewById(id);
      if (skillThumb == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      return new ItemOrderMsgWaitBinding((LinearLayout) rootView, btnOrder, btnRefuse, des, profit,
          serviceTime, skillName, skillThumb, time, tips);
    }
    // getResourceName returns the name in package:type/entry form, so the message names the layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
