/*
 * Binds activity_snatch_hall, whose three required children are a DrawableTextView, an
 * RxRefreshView and a TextView under a LinearLayout root. inflate delegates to bind, which checks
 * them in declaration order and throws a NullPointerException naming the first missing ID.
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

import com.dortenex.common.custom.DrawableTextView;
import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.main.R;

public final class ActivitySnatchHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView dtCountDown;

  @NonNull
  public final RxRefreshView refreshView;

  @NonNull
  public final TextView submitFlashOrderBtn;

  private ActivitySnatchHallBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView dtCountDown, @NonNull RxRefreshView refreshView,
      @NonNull TextView submitFlashOrderBtn) {
    this.rootView = rootView;
    this.dtCountDown = dtCountDown;
    this.refreshView = refreshView;
    this.submitFlashOrderBtn = submitFlashOrderBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnatchHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnatchHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_snatch_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnatchHallBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; if dt_count_down and refreshView exist but
    // submitFlashOrderBtn does not, id is left at R.id.submitFlashOrderBtn for the message.
    missingId: {
      id = R.id.dt_count_down;
      DrawableTextView dtCountDown = (DrawableTextView) rootView.findViewById(id);
      if (dtCountDown == null) {
        break missingId;
      }

      id = R.id.refreshView;
      // The skill-user binding casts the same refreshView ID name to CommonRefreshView; here the
      // view must be an RxRefreshView or this cast throws.
      RxRefreshView refreshView = (RxRefreshView) rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.submitFlashOrderBtn;
      TextView submitFlashOrderBtn = (TextView) rootView.findViewById(id);
      if (submitFlashOrderBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySnatchHallBinding((LinearLayout) rootView, dtCountDown, refreshView,
          submitFlashOrderBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
