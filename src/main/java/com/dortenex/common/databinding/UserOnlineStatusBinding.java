/*
 * Binds the user_online_status layout, whose LinearLayout root holds a status text and a separate
 * dot view, so callers can reach both without their own lookups. The inflate overloads build the
 * tree and pass it to bind, which checks that both children exist before creating the binding.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class UserOnlineStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final View onlineStatusDot;

  private UserOnlineStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView onlineStatus,
      @NonNull View onlineStatusDot) {
    this.rootView = rootView;
    this.onlineStatus = onlineStatus;
    this.onlineStatusDot = onlineStatusDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOnlineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOnlineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here while the view stays unattached, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_online_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOnlineStatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The text is checked before the dot, so the text's id is reported if both are missing.
    missingId: {
      id = R.id.online_status;
      TextView onlineStatus = rootView.findViewById(id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.online_status_dot;
      View onlineStatusDot = rootView.findViewById(id);
      if (onlineStatusDot == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when both children
      // were found.
      return new UserOnlineStatusBinding((LinearLayout) rootView, onlineStatus, onlineStatusDot);
    }
    // The id still holds the lookup that failed, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
