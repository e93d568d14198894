/*
 * Turns the item_main_me_head layout into a holder that exposes its FrameLayout root and eighteen
 * descendant views as final fields, so callers reach them without doing their own lookups. Both
 * inflate overloads finish by calling bind, and bind is the only place views are looked up. The
 * private constructor just stores what bind found. bind either returns a holder whose every field
 * is non-null or throws, so a half-filled holder cannot exist. Instances share no state: each call
 * builds a new holder over the view tree it is given.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMainMeHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final FrameLayout btnFans;

  @NonNull
  public final FrameLayout btnFollow;

  @NonNull
  public final FrameLayout btnFootPrint;

  @NonNull
  public final RelativeLayout btnVisit;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView footPrint;

  /**
   * Typed as the roundcornerprogressbar library class rather than View, so that library's own API
   * can be used without a cast; orderLevelProgress below is typed the same way.
   */
  @NonNull
  public final RoundCornerProgressBar giftLevelProgress;

  @NonNull
  public final TextView giftSpendingLevelTitle;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundCornerProgressBar orderLevelProgress;

  @NonNull
  public final TextView orderSpendingLevelTitle;

  @NonNull
  public final ImageView selfLevelDetailBtn;

  @NonNull
  public final TextView visit;

  @NonNull
  public final TextView visitNew;

  /**
   * Private, so a holder can only come from bind after every lookup has succeeded; the constructor
   * itself checks nothing.
   */
  private ItemMainMeHeadBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull LinearLayout btnEdit, @NonNull FrameLayout btnFans, @NonNull FrameLayout btnFollow,
      @NonNull FrameLayout btnFootPrint, @NonNull RelativeLayout btnVisit, @NonNull TextView fans,
      @NonNull TextView follow, @NonNull TextView footPrint,
      @NonNull RoundCornerProgressBar giftLevelProgress,
      @NonNull TextView giftSpendingLevelTitle, @NonNull TextView idVal, @NonNull TextView name,
      @NonNull RoundCornerProgressBar orderLevelProgress,
      @NonNull TextView orderSpendingLevelTitle, @NonNull ImageView selfLevelDetailBtn,
      @NonNull TextView visit, @NonNull TextView visitNew) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnEdit = btnEdit;
    this.btnFans = btnFans;
    this.btnFollow = btnFollow;
    this.btnFootPrint = btnFootPrint;
    this.btnVisit = btnVisit;
    this.fans = fans;
    this.follow = follow;
    this.footPrint = footPrint;
    this.giftLevelProgress = giftLevelProgress;
    this.giftSpendingLevelTitle = giftSpendingLevelTitle;
    this.idVal = idVal;
    this.name = name;
    this.orderLevelProgress = orderLevelProgress;
    this.orderSpendingLevelTitle = orderSpendingLevelTitle;
    this.selfLevelDetailBtn = selfLevelDetailBtn;
    this.visit = visit;
    this.visitNew = visitNew;
  }

  /**
   * Returns the stored root directly and does no new lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container; whoever adds it to
   * a view group later has to supply them or accept that container's defaults.
   */
  @NonNull
  public static ItemMainMeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent only supplies
    // matching LayoutParams, and addView below does the attaching, so that inflate returns the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_main_me_head, parent, false);
    // If attachToParent is true and parent is null, this reaches parent.addView and throws
    // NullPointerException, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in alphabetical order of their ids and stops at the first one that is absent;
   * later ids are never looked up.
   */
  @NonNull
  public static ItemMainMeHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.avatar;
      // findViewById tests the root itself and then searches its descendants, returning the first
      // match if an id appears twice in the tree. The generic cast to the declared type throws
      // ClassCastException if the id is on a different kind of widget.
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // Example: if avatar is found but btn_edit is not, the break fires while id holds
      // R.id.btn_edit. Only that id gets reported, even if views further down are missing too.
      id = R.id.btn_edit;
      LinearLayout btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_fans;
      FrameLayout btnFans = rootView.findViewById(id);
      if (btnFans == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      FrameLayout btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_foot_print;
      FrameLayout btnFootPrint = rootView.findViewById(id);
      if (btnFootPrint == null) {
        break missingId;
      }

      id = R.id.btn_visit;
      RelativeLayout btnVisit = rootView.findViewById(id);
      if (btnVisit == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = rootView.findViewById(id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.foot_print;
      TextView footPrint = rootView.findViewById(id);
      if (footPrint == null) {
        break missingId;
      }

      id = R.id.giftLevelProgress;
      RoundCornerProgressBar giftLevelProgress = rootView.findViewById(id);
      if (giftLevelProgress == null) {
        break missingId;
      }

      id = R.id.giftSpendingLevelTitle;
      TextView giftSpendingLevelTitle = rootView.findViewById(id);
      if (giftSpendingLevelTitle == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderLevelProgress;
      RoundCornerProgressBar orderLevelProgress = rootView.findViewById(id);
      if (orderLevelProgress == null) {
        break missingId;
      }

      id = R.id.orderSpendingLevelTitle;
      TextView orderSpendingLevelTitle = rootView.findViewById(id);
      if (orderSpendingLevelTitle == null) {
        break missingId;
      }

      id = R.id.selfLevelDetailBtn;
      ImageView selfLevelDetailBtn = rootView.findViewById(id);
      if (selfLevelDetailBtn == null) {
        break missingId;
      }

      id = R.id.visit;
      TextView visit = rootView.findViewById(id);
      if (visit == null) {
        break missingId;
      }

      id = R.id.visit_new;
      TextView visitNew = rootView.findViewById(id);
      if (visitNew == null) {
        break missingId;
      }

      // The cast runs only after all lookups have succeeded, so a root that is not a FrameLayout
      // fails here with ClassCastException and not with the missing-view error.
      return new ItemMainMeHeadBinding((FrameLayout) rootView, avatar, btnEdit, btnFans, btnFollow,
          btnFootPrint, btnVisit, fans, follow, footPrint, giftLevelProgress,
          giftSpendingLevelTitle, idVal, name, orderLevelProgress, orderSpendingLevelTitle,
          selfLevelDetailBtn, visit, visitNew);
    }
    // getResourceName returns the package:type/entry form, for example one ending in id/btn_edit,
    // and throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying that name, and no holder is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
