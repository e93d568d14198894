/*
 * Binds the free-trial promo dialog layout under a ConstraintLayout root. closeBtn and
 * freeTrialForwardBtn are held as plain View, so any view type in the layout satisfies them, while
 * imageView14 and imageView3 are typed as ImageView. bind resolves all four by id and throws on
 * the first one missing. Once it returns, every field is non-null.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class DialogFreeTrialPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so only View methods such as setting a click listener are available without a
   * cast.
   */
  @NonNull
  public final View closeBtn;

  @NonNull
  public final View freeTrialForwardBtn;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView3;

  private DialogFreeTrialPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View closeBtn, @NonNull View freeTrialForwardBtn, @NonNull ImageView imageView14,
      @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.freeTrialForwardBtn = freeTrialForwardBtn;
    this.imageView14 = imageView14;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeTrialPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters while inflating. Adding to it happens afterwards
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static DialogFreeTrialPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_free_trial_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeTrialPromoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If close_btn is found but freeTrialForwardBtn is absent, the break leaves id at
    // freeTrialForwardBtn, so the message names it and imageView14 is never looked up.
    missingId: {
      id = R.id.close_btn;
      View closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.freeTrialForwardBtn;
      View freeTrialForwardBtn = rootView.findViewById(id);
      if (freeTrialForwardBtn == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout; any other root type fails the
      // cast.
      return new DialogFreeTrialPromoBinding((ConstraintLayout) rootView, closeBtn,
          freeTrialForwardBtn, imageView14, imageView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
