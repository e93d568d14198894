/*
 * Inflates or wraps avatar_with_rank_crown and finds its three child views by id, throwing at once
 * if any is absent. Both inflate overloads end in bind, so either route checks the layout the same
 * way. The root must be a FrameLayout.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

/**
 * Holds the views of avatar_with_rank_crown: an avatar, its crown frame and the points. Every
 * field is non-null once built.
 */
public final class AvatarWithRankCrownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarFrameImg;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final TextView point;

  private AvatarWithRankCrownBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatarFrameImg, @NonNull ImageView avatarImg, @NonNull TextView point) {
    this.rootView = rootView;
    this.avatarFrameImg = avatarFrameImg;
    this.avatarImg = avatarImg;
    this.point = point;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarWithRankCrownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarWithRankCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout params. Attaching is
    // done below when asked, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.avatar_with_rank_crown, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarWithRankCrownBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Each step sets id before it searches, so breaking out of this block leaves id naming the
    // first view not found. The order is avatarFrameImg, then avatarImg, then point.
    missingId: {
      id = R.id.avatarFrameImg;
      ImageView avatarFrameImg = rootView.findViewById(id);
      if (avatarFrameImg == null) {
        break missingId;
      }

      id = R.id.avatarImg;
      ImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new AvatarWithRankCrownBinding((FrameLayout) rootView, avatarFrameImg, avatarImg,
          point);
    }
    // getResourceName turns the int id into its readable resource name for the message. For
    // example, a layout lacking the points view reports the name of R.id.point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
