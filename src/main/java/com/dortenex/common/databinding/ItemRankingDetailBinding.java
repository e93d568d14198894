/*
 * Holds typed references for the item_ranking_detail layout. These are avatar, frame, level and
 * class images, text for nickname, points, position and unit, a Guideline and a plain View. Two
 * fields refer to the root: the private root returned by getRoot and the public rootView. bind
 * sets both from the same cast, so they are always the same object. bind resolves ten child ids in
 * order and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemRankingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView avatarFrameImg;

  @NonNull
  public final RoundedImageView avatarImg;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView levelImg;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView nobleClassImg;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView rankingPos;

  /**
   * Same object as root. bind fills both from one cast of the view passed in, so no child lookup
   * happens for this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView unit;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only caller, and it always passes the same view as both root and
   * rootView.
   */
  private ItemRankingDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView avatarFrameImg, @NonNull RoundedImageView avatarImg,
      @NonNull Guideline guideline6, @NonNull ImageView levelImg, @NonNull TextView nickname,
      @NonNull ImageView nobleClassImg, @NonNull TextView point, @NonNull TextView rankingPos,
      @NonNull ConstraintLayout rootView, @NonNull TextView unit, @NonNull View view) {
    this.root = root;
    this.avatarFrameImg = avatarFrameImg;
    this.avatarImg = avatarImg;
    this.guideline6 = guideline6;
    this.levelImg = levelImg;
    this.nickname = nickname;
    this.nobleClassImg = nobleClassImg;
    this.point = point;
    this.rankingPos = rankingPos;
    this.rootView = rootView;
    this.unit = unit;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRankingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingDetailBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the first id that was not found.
    int id;
    missingId: {
      id = R.id.avatarFrameImg;
      ImageView avatarFrameImg = rootView.findViewById(id);
      if (avatarFrameImg == null) {
        break missingId;
      }

      id = R.id.avatarImg;
      // RoundedImageView comes from the roundedimageview library. If the layout declares a plain
      // ImageView under this id, the assignment from findViewById throws ClassCastException.
      RoundedImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.levelImg;
      ImageView levelImg = rootView.findViewById(id);
      if (levelImg == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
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

      id = R.id.rankingPos;
      TextView rankingPos = rootView.findViewById(id);
      if (rankingPos == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type raises ClassCastException
      // before unit and view are checked. A missing unit or view is therefore reported only when
      // the root is a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // Typed as View, so any widget with this id is accepted.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemRankingDetailBinding((ConstraintLayout) rootView, avatarFrameImg, avatarImg,
          guideline6, levelImg, nickname, nobleClassImg, point, rankingPos, rootView_, unit, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
