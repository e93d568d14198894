/*
 * Gives typed access to the activity_vip layout: a LinearLayout root with a btn_charge TextView, a
 * RecyclerView and the tip_1 and tip_2 TextViews. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the four views in a fixed order and builds an instance only
 * when all of them are found.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

/**
 * A view binding class for the layout {@code activity_vip}.
 */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCharge;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  /**
   * Private, so only bind creates instances. btnCharge, tip1 and tip2 are all TextViews, so the
   * argument order in bind must match the parameter order.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCharge,
      @NonNull RecyclerView recyclerView, @NonNull TextView tip1, @NonNull TextView tip2) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.recyclerView = recyclerView;
    this.tip1 = tip1;
    this.tip2 = tip2;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root here. The addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    @NonNull
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found. If
    // tip_1 and tip_2 are both missing, only tip_1 is reported.
    int id;
    missingId: {
      id = R.id.btn_charge;
      @Nullable
      TextView btnCharge = rootView.findViewById(id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      @Nullable
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tip_1;
      @Nullable
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip_2;
      @Nullable
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Otherwise ClassCastException is
      // thrown after all four lookups have succeeded.
      return new ActivityVipBinding((LinearLayout) rootView, btnCharge, recyclerView, tip1, tip2);
    }
    // getResourceName gives the package:type/entry form, so a missing tip_2 yields a message
    // ending in id/tip_2. An id unknown to the resources throws Resources.NotFoundException
    // instead.
    @NonNull
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
