/*
 * Gives typed access to the end-of-live screen layout R.layout.view_live_end: four TextViews found
 * by id, plus the root LinearLayout. Inflation goes from inflate to bind, and bind alone can wrap
 * a tree inflated elsewhere. vpContainer has no lookup of its own, because bind sets it to the
 * root view.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;

public final class ViewLiveEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Same object as rootView, since bind assigns the root to it, so any change made through
   * vpContainer also shows on getRoot().
   */
  @NonNull
  public final LinearLayout vpContainer;

  /**
   * Private; bind is the only caller, after the four TextView lookups succeed.
   */
  private ViewLiveEndBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView tvDuration, @NonNull TextView tvTitle, @NonNull TextView tvTotalNum,
      @NonNull LinearLayout vpContainer) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveEndBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checks stop at the first absent view in the order btn_confirm, tv_duration, tv_title,
    // tv_total_num, and id keeps that view's id.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // No findViewById here, so this field never causes the missing-view exception; a root that
      // is not a LinearLayout fails with ClassCastException at this cast.
      LinearLayout vpContainer = (LinearLayout) rootView;

      return new ViewLiveEndBinding((LinearLayout) rootView, btnConfirm, tvDuration, tvTitle,
          tvTotalNum, vpContainer);
    }
    // Resolving the name only on failure turns the numeric id into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
