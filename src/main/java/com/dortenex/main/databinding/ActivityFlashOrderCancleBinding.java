/*
 * Binds the activity_flash_order_cancle layout to an object holding its RecyclerView reclyView and
 * two TextViews as public final fields, with a LinearLayout root returned by getRoot. Inflating
 * through either overload ends in bind, which checks the three ids in order and throws, naming the
 * first one not found.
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

public final class ActivityFlashOrderCancleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reclyView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvOrderTip;

  private ActivityFlashOrderCancleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reclyView, @NonNull TextView tvCommit, @NonNull TextView tvOrderTip) {
    this.rootView = rootView;
    this.reclyView = reclyView;
    this.tvCommit = tvCommit;
    this.tvOrderTip = tvOrderTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashOrderCancleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashOrderCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that root stays the layout's own root, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_flash_order_cancle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashOrderCancleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      // Lookup order decides which id the exception reports: with reclyView and tv_order_tip both
      // absent, only reclyView is named.
      id = R.id.reclyView;
      RecyclerView reclyView = rootView.findViewById(id);
      if (reclyView == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_order_tip;
      TextView tvOrderTip = rootView.findViewById(id);
      if (tvOrderTip == null) {
        break missingId;
      }

      return new ActivityFlashOrderCancleBinding((LinearLayout) rootView, reclyView, tvCommit,
          tvOrderTip);
    }
    // getResourceName turns the int id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
