/*
 * Binds the item_me_wallet_btn_group layout. Its ConstraintLayout root holds a Guideline, an
 * ImageView, a plain left View and a plain right View, text fields for each side, and two more
 * plain Views. inflate builds the tree, and bind looks up all thirteen children in alphabetical
 * order of id, throwing on the first one that is missing, before the private constructor stores
 * them. The right side has one more text field, rightBtnUnit, than the left.
 */
package com.dortenex.main.databinding;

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

import com.dortenex.main.R;

public final class ItemMeWalletBtnGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline extends View, so findViewById finds it the same way as the other children.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final ImageView imageView14;

  /**
   * leftBtn and rightBtn are typed only as View, so without a cast only View methods are
   * available, such as click listeners and visibility.
   */
  @NonNull
  public final View leftBtn;

  @NonNull
  public final TextView leftBtnContent;

  @NonNull
  public final TextView leftBtnTabText;

  @NonNull
  public final TextView leftBtnTitle;

  @NonNull
  public final View rightBtn;

  @NonNull
  public final TextView rightBtnContent;

  @NonNull
  public final TextView rightBtnTabText;

  @NonNull
  public final TextView rightBtnTitle;

  @NonNull
  public final TextView rightBtnUnit;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  private ItemMeWalletBtnGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline13, @NonNull ImageView imageView14, @NonNull View leftBtn,
      @NonNull TextView leftBtnContent, @NonNull TextView leftBtnTabText,
      @NonNull TextView leftBtnTitle, @NonNull View rightBtn, @NonNull TextView rightBtnContent,
      @NonNull TextView rightBtnTabText, @NonNull TextView rightBtnTitle,
      @NonNull TextView rightBtnUnit, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.guideline13 = guideline13;
    this.imageView14 = imageView14;
    this.leftBtn = leftBtn;
    this.leftBtnContent = leftBtnContent;
    this.leftBtnTabText = leftBtnTabText;
    this.leftBtnTitle = leftBtnTitle;
    this.rightBtn = rightBtn;
    this.rightBtnContent = rightBtnContent;
    this.rightBtnTabText = rightBtnTabText;
    this.rightBtnTitle = rightBtnTitle;
    this.rightBtnUnit = rightBtnUnit;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeWalletBtnGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeWalletBtnGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's ConstraintLayout; the parent, if
    // given, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.item_me_wallet_btn_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeWalletBtnGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id. Example: if leftBtn and view7 are both absent,
      // the break fires at leftBtn, so the message names only leftBtn.
      id = R.id.guideline13;
      Guideline guideline13 = rootView.findViewById(id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      // Because the variable is declared as View, any widget type carrying this id passes the
      // lookup without a cast error.
      View leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.leftBtnContent;
      // The generic findViewById casts to TextView, so a non-TextView widget with this id throws
      // ClassCastException instead of taking the missing-view path.
      TextView leftBtnContent = rootView.findViewById(id);
      if (leftBtnContent == null) {
        break missingId;
      }

      id = R.id.leftBtnTabText;
      TextView leftBtnTabText = rootView.findViewById(id);
      if (leftBtnTabText == null) {
        break missingId;
      }

      id = R.id.leftBtnTitle;
      TextView leftBtnTitle = rootView.findViewById(id);
      if (leftBtnTitle == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      View rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.rightBtnContent;
      TextView rightBtnContent = rootView.findViewById(id);
      if (rightBtnContent == null) {
        break missingId;
      }

      id = R.id.rightBtnTabText;
      TextView rightBtnTabText = rootView.findViewById(id);
      if (rightBtnTabText == null) {
        break missingId;
      }

      id = R.id.rightBtnTitle;
      TextView rightBtnTitle = rootView.findViewById(id);
      if (rightBtnTitle == null) {
        break missingId;
      }

      id = R.id.rightBtnUnit;
      TextView rightBtnUnit = rootView.findViewById(id);
      if (rightBtnUnit == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups have passed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemMeWalletBtnGroupBinding((ConstraintLayout) rootView, guideline13, imageView14,
          leftBtn, leftBtnContent, leftBtnTabText, leftBtnTitle, rightBtn, rightBtnContent,
          rightBtnTabText, rightBtnTitle, rightBtnUnit, view6, view7);
    }
    // Turns the id of the first missing view into its package:type/entry name for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
