/*
 * Binds the choose-great layout, a LinearLayout root, to an RxRefreshView and a countdown
 * TextView. The inflate overloads build the tree and call bind. bind looks up refreshView and then
 * tv_count_down, stops at the first one missing, and otherwise hands both to the private
 * constructor.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.main.R;

public final class ActivityChooseGreatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RxRefreshView refreshView;

  /**
   * The field name comes from the snake_case id tv_count_down, which is looked up in bind.
   */
  @NonNull
  public final TextView tvCountDown;

  private ActivityChooseGreatBinding(@NonNull LinearLayout rootView,
      @NonNull RxRefreshView refreshView, @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseGreatBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseGreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. If attachToParent is true, the addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_great, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseGreatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in order. A missing refreshView reports refreshView even if tv_count_down is
    // also missing, because the block exits on the first break.
    missingId: {
      id = R.id.refreshView;
      RxRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      // Both children were found. The root must still be a LinearLayout, or the cast throws.
      return new ActivityChooseGreatBinding((LinearLayout) rootView, refreshView, tvCountDown);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
