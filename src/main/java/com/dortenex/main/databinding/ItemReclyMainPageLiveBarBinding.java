/*
 * Binds the item_recly_main_page_live_bar layout, whose root is a MaterialCardView, to eight typed
 * children: a Lottie animation view, a Guideline, a ratio-rounded avatar, two plain TextViews, a
 * theme name, a live count and a title. inflate creates the view tree and forwards its root to
 * bind, which checks the eight ids in order and fails on the first that is absent. Callers reach
 * the card through getRoot and the children through the public fields.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortenex.common.custom.DrawableTextView;
import com.dortenex.common.custom.RatioRoundImageView;
import com.dortenex.main.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemReclyMainPageLiveBarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A LottieAnimationView; the binding only holds it, so loading and playing any animation is up
   * to the caller.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Guideline is a layout helper with no visible content, yet bind treats it as required like
   * every other field.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final RatioRoundImageView imgAvator;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView themeName;

  @NonNull
  public final DrawableTextView tvLiveNum;

  @NonNull
  public final TextView tvTitle;

  private ItemReclyMainPageLiveBarBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull Guideline guideline11,
      @NonNull RatioRoundImageView imgAvator, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView themeName,
      @NonNull DrawableTextView tvLiveNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.guideline11 = guideline11;
    this.imgAvator = imgAvator;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.themeName = themeName;
    this.tvLiveNum = tvLiveNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyMainPageLiveBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyMainPageLiveBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the card itself instead of the parent, so bind searches the item's own
    // views.
    View root = inflater.inflate(R.layout.item_recly_main_page_live_bar, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyMainPageLiveBarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves the failing id in place; with
    // animation_view, guideline11 and img_avator present but textView32 absent, the error names
    // textView32 and the remaining four are skipped.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = rootView.findViewById(id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.img_avator;
      RatioRoundImageView imgAvator = rootView.findViewById(id);
      if (imgAvator == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.themeName;
      TextView themeName = rootView.findViewById(id);
      if (themeName == null) {
        break missingId;
      }

      id = R.id.tv_live_num;
      DrawableTextView tvLiveNum = rootView.findViewById(id);
      if (tvLiveNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight views exist at this point; the cast requires the root to be a MaterialCardView
      // and throws ClassCastException otherwise.
      return new ItemReclyMainPageLiveBarBinding((MaterialCardView) rootView, animationView,
          guideline11, imgAvator, textView32, textView33, themeName, tvLiveNum, tvTitle);
    }
    // getResourceName turns the stored id into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
