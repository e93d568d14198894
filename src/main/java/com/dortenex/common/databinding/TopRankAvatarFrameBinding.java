/*
 * Wraps the view tree of the top_rank_avatar_frame layout in a ViewBinding that holds final
 * references to its seven named children and its root. Both inflate overloads end in bind, which
 * looks up each child once and throws if any is absent. Because only the private constructor sets
 * the fields, a binding never changes which views it points at.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TopRankAvatarFrameBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field, because bind fills
   * both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView avatarFrameImg;

  @NonNull
  public final RoundedImageView avatarImg;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final ImageView levelImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nobleClassImg;

  @NonNull
  public final TextView point;

  /**
   * A public alias of the root, so callers can reach the ConstraintLayout as a field as well as
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private TopRankAvatarFrameBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView avatarFrameImg, @NonNull RoundedImageView avatarImg,
      @NonNull Guideline guideline10, @NonNull ImageView levelImg, @NonNull TextView name,
      @NonNull ImageView nobleClassImg, @NonNull TextView point,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.avatarFrameImg = avatarFrameImg;
    this.avatarImg = avatarImg;
    this.guideline10 = guideline10;
    this.levelImg = levelImg;
    this.name = name;
    this.nobleClassImg = nobleClassImg;
    this.point = point;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TopRankAvatarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopRankAvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The addView below then attaches it, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.top_rank_avatar_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopRankAvatarFrameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and the first null ends the block, so if several views are
    // absent the error names only the earliest, avatarFrameImg before avatarImg and so on.
    missingId: {
      id = R.id.avatarFrameImg;
      ImageView avatarFrameImg = rootView.findViewById(id);
      if (avatarFrameImg == null) {
        break missingId;
      }

      id = R.id.avatarImg;
      RoundedImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.levelImg;
      ImageView levelImg = rootView.findViewById(id);
      if (levelImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nobleClassImg;
      ImageView nobleClassImg = rootView.findViewById(id);
      if (nobleClassImg == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This cast fills rootView,
      // and a second cast of the same view fills rootView_.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new TopRankAvatarFrameBinding((ConstraintLayout) rootView, avatarFrameImg, avatarImg,
          guideline10, levelImg, name, nobleClassImg, point, rootView_);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
