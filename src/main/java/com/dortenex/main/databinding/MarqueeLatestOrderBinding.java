/*
 * Binds the marquee_latest_order layout, a ConstraintLayout with a RoundedImageView avatar and two
 * text views named content and name. Instances come from inflate, which calls bind after
 * optionally attaching to a parent. bind checks each child in turn and throws naming the first
 * absent one.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MarqueeLatestOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarImg;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  private MarqueeLatestOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarImg, @NonNull TextView content, @NonNull TextView name) {
    // The constructor is private and performs no null checks. The non-null guarantee on the public
    // fields comes entirely from bind.
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.content = content;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeLatestOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeLatestOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured manually, so callers pass a non-null parent whenever they ask for
    // attachment.
    View root = inflater.inflate(R.layout.marquee_latest_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeLatestOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order avatarImg, content, name, so when several views are missing only
      // the first in this order is reported.
      id = R.id.avatarImg;
      RoundedImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new MarqueeLatestOrderBinding((ConstraintLayout) rootView, avatarImg, content, name);
    }
    // The exception is NullPointerException rather than a resource exception, so callers that
    // catch it see the missing view's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
