/*
 * Gives typed access to the item_recly_live_bar layout: a ConstraintLayout root holding a
 * Guideline, a ratio-rounded avatar, theme name, live count, name and title. inflate creates the
 * views from the resource and calls bind on the result, and bind resolves all six ids beneath the
 * root before building the binding. If any id is absent, bind reports the first missing one by
 * name instead of returning a partial binding.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.DrawableTextView;
import com.dortenex.common.custom.RatioRoundImageView;
import com.dortenex.main.R;

public final class ItemReclyLiveBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline positions other views rather than showing content; bind still
   * requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final RatioRoundImageView imgAvator;

  @NonNull
  public final TextView themeName;

  /**
   * A DrawableTextView from the common module, found under tv_live_num like the plain TextViews.
   */
  @NonNull
  public final DrawableTextView tvLiveNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemReclyLiveBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline11, @NonNull RatioRoundImageView imgAvator,
      @NonNull TextView themeName, @NonNull DrawableTextView tvLiveNum, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline11 = guideline11;
    this.imgAvator = imgAvator;
    this.themeName = themeName;
    this.tvLiveNum = tvLiveNum;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the item view and not the parent; the parent, if non-null,
    // still gives it layout params.
    View root = inflater.inflate(R.layout.item_recly_live_bar, parent, false);
    // Manual attach; a true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveBarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the six lookups, so after a break it names the first absent
    // view; for example, missing themeName is reported even if tv_live_num, tv_name and tv_title
    // are also missing.
    missingId: {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new ItemReclyLiveBarBinding((ConstraintLayout) rootView, guideline11, imgAvator,
          themeName, tvLiveNum, tvName, tvTitle);
    }
    // getResourceName maps the numeric id back to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
