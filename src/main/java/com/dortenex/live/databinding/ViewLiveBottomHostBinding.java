/*
 * Wraps the bottom host bar layout so callers get typed references to its seven child views
 * instead of looking them up by id. Both inflate overloads build the tree from
 * R.layout.view_live_bottom_host and pass it to bind, which finds each required child and builds
 * the binding. bind can also be called alone on a tree inflated elsewhere. Every reference is
 * final and set once in the private constructor, so a binding stays tied to the one tree it was
 * made from.
 */
package com.dortenex.live.databinding;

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

import com.dortenex.live.R;

public final class ViewLiveBottomHostBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout applyMicLayout;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnDownWheat;

  @NonNull
  public final ImageView btnMikeApply;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final TextView btnWheatControl;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View vRedPoint;

  /**
   * Private, so every instance comes from bind after all seven lookups returned non-null.
   */
  private ViewLiveBottomHostBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout applyMicLayout, @NonNull TextView btnChat,
      @NonNull TextView btnDownWheat, @NonNull ImageView btnMikeApply,
      @NonNull TextView btnOrder, @NonNull TextView btnWheatControl, @NonNull View vRedPoint) {
    this.rootView = rootView;
    this.applyMicLayout = applyMicLayout;
    this.btnChat = btnChat;
    this.btnDownWheat = btnDownWheat;
    this.btnMikeApply = btnMikeApply;
    this.btnOrder = btnOrder;
    this.btnWheatControl = btnWheatControl;
    this.vRedPoint = vRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveBottomHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the XML root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveBottomHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the check below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.view_live_bottom_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveBottomHostBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so only the first missing view is
    // reported: if btn_chat and btn_order are both absent, id still holds R.id.btn_chat when the
    // block exits.
    missingId: {
      id = R.id.apply_mic_layout;
      FrameLayout applyMicLayout = rootView.findViewById(id);
      if (applyMicLayout == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      TextView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_down_wheat;
      TextView btnDownWheat = rootView.findViewById(id);
      if (btnDownWheat == null) {
        break missingId;
      }

      id = R.id.btn_mike_apply;
      ImageView btnMikeApply = rootView.findViewById(id);
      if (btnMikeApply == null) {
        break missingId;
      }

      id = R.id.btn_order;
      TextView btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_wheat_control;
      TextView btnWheatControl = rootView.findViewById(id);
      if (btnWheatControl == null) {
        break missingId;
      }

      id = R.id.v_red_point;
      View vRedPoint = rootView.findViewById(id);
      if (vRedPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ViewLiveBottomHostBinding((LinearLayout) rootView, applyMicLayout, btnChat,
          btnDownWheat, btnMikeApply, btnOrder, btnWheatControl, vRedPoint);
    }
    // The full package:type/entry name is looked up only on failure, so the message names the
    // exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
