/*
 * Binds the dialog_treasure_chest layout, whose ConstraintLayout root holds a RecyclerView, a
 * Guideline, a key image and eight text views. inflate creates the tree from the resource and
 * passes it to bind. bind looks up each of the eleven child ids in a fixed order and stops at the
 * first that is absent. An instance is built only when all eleven exist, so every public field is
 * non-null for the life of the object and getRoot returns the same root that was searched.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class DialogTreasureChestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView biggestPrizeTipBtn;

  @NonNull
  public final TextView cancelBtn;

  /**
   * chestRecyclerView is only located here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView chestRecyclerView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView keyBalance;

  @NonNull
  public final ImageView keyImgView;

  @NonNull
  public final TextView openChestBtn;

  @NonNull
  public final TextView plusBtn;

  @NonNull
  public final TextView rankingBtn;

  @NonNull
  public final TextView tutorialBtn;

  @NonNull
  public final TextView tutorialTextBtn;

  private DialogTreasureChestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView biggestPrizeTipBtn, @NonNull TextView cancelBtn,
      @NonNull RecyclerView chestRecyclerView, @NonNull Guideline guideline,
      @NonNull TextView keyBalance, @NonNull ImageView keyImgView, @NonNull TextView openChestBtn,
      @NonNull TextView plusBtn, @NonNull TextView rankingBtn, @NonNull TextView tutorialBtn,
      @NonNull TextView tutorialTextBtn) {
    this.rootView = rootView;
    this.biggestPrizeTipBtn = biggestPrizeTipBtn;
    this.cancelBtn = cancelBtn;
    this.chestRecyclerView = chestRecyclerView;
    this.guideline = guideline;
    this.keyBalance = keyBalance;
    this.keyImgView = keyImgView;
    this.openChestBtn = openChestBtn;
    this.plusBtn = plusBtn;
    this.rankingBtn = rankingBtn;
    this.tutorialBtn = tutorialBtn;
    this.tutorialTextBtn = tutorialTextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTreasureChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTreasureChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout parameters and
    // leaves attachment to the branch below. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_treasure_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTreasureChestBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // The id variable is overwritten before every lookup, so when a lookup returns null and breaks
    // out, id still names that view. Order matters for the report: with keyBalance (fifth) and
    // plusBtn (eighth) both absent, the message names keyBalance and plusBtn is never searched.
    missingId: {
      id = R.id.biggestPrizeTipBtn;
      TextView biggestPrizeTipBtn = rootView.findViewById(id);
      if (biggestPrizeTipBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.chestRecyclerView;
      RecyclerView chestRecyclerView = rootView.findViewById(id);
      if (chestRecyclerView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.keyBalance;
      TextView keyBalance = rootView.findViewById(id);
      if (keyBalance == null) {
        break missingId;
      }

      id = R.id.keyImgView;
      ImageView keyImgView = rootView.findViewById(id);
      if (keyImgView == null) {
        break missingId;
      }

      id = R.id.openChestBtn;
      TextView openChestBtn = rootView.findViewById(id);
      if (openChestBtn == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      TextView plusBtn = rootView.findViewById(id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.rankingBtn;
      TextView rankingBtn = rootView.findViewById(id);
      if (rankingBtn == null) {
        break missingId;
      }

      id = R.id.tutorialBtn;
      TextView tutorialBtn = rootView.findViewById(id);
      if (tutorialBtn == null) {
        break missingId;
      }

      id = R.id.tutorialTextBtn;
      TextView tutorialTextBtn = rootView.findViewById(id);
      if (tutorialTextBtn == null) {
        break missingId;
      }

      // All eleven views were found; the cast needs the layout root to be a ConstraintLayout.
      return new DialogTreasureChestBinding((ConstraintLayout) rootView, biggestPrizeTipBtn,
          cancelBtn, chestRecyclerView, guideline, keyBalance, keyImgView, openChestBtn, plusBtn,
          rankingBtn, tutorialBtn, tutorialTextBtn);
    }
    // getResourceName turns the integer id back into its package:type/entry name so the exception
    // message is readable. Throwing here means no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
