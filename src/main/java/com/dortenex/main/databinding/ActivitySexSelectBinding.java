/*
 * Holds typed references to the views of the activity_sex_select layout, so callers avoid repeated
 * lookups. Either inflate overload inflates the layout and passes the root to bind. bind can also
 * be called directly on a view that is already inflated. It finds every child by ID and fails fast
 * with a NullPointerException naming the first absent ID. Every field is final, so the references
 * never change after construction, and getRoot returns the ConstraintLayout the children were
 * found under.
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

public final class ActivitySexSelectBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot to satisfy the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView femaleBtn;

  @NonNull
  public final TextView femaleText;

  /**
   * The four Guideline fields are bound like the visible views, so a layout edit that removes any
   * of them makes bind throw, even though guidelines only position other views.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView maleBtn;

  @NonNull
  public final TextView maleText;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  private ActivitySexSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView femaleBtn,
      @NonNull TextView femaleText, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9, @NonNull ImageView maleBtn,
      @NonNull TextView maleText, @NonNull TextView startBtn, @NonNull TextView textView14,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.femaleBtn = femaleBtn;
    this.femaleText = femaleText;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.maleBtn = maleBtn;
    this.maleText = maleText;
    this.startBtn = startBtn;
    this.textView14 = textView14;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the returned root gets no layout params from a parent and is not
    // attached, so the caller must add it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params; attaching here would make inflate return the parent instead of the layout root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_sex_select, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexSelectBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id before searching, so breaking out on the
    // first null leaves id holding the missing view's ID for the message below. For example, if
    // femaleBtn and femaleText exist but guideline6 does not, the break at the guideline6 check
    // leaves id at R.id.guideline6.
    missingId: {
      id = R.id.femaleBtn;
      // Each cast assumes the layout declares that view type; a different type under the same ID
      // throws ClassCastException instead of the missing-ID error.
      ImageView femaleBtn = (ImageView) rootView.findViewById(id);
      if (femaleBtn == null) {
        break missingId;
      }

      id = R.id.femaleText;
      TextView femaleText = (TextView) rootView.findViewById(id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = (Guideline) rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = (Guideline) rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = (Guideline) rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.maleBtn;
      ImageView maleBtn = (ImageView) rootView.findViewById(id);
      if (maleBtn == null) {
        break missingId;
      }

      id = R.id.maleText;
      TextView maleText = (TextView) rootView.findViewById(id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.startBtn;
      TextView startBtn = (TextView) rootView.findViewById(id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root itself must be a ConstraintLayout
      // or this cast throws.
      return new ActivitySexSelectBinding((ConstraintLayout) rootView, femaleBtn, femaleText,
          guideline6, guideline7, guideline8, guideline9, maleBtn, maleText, startBtn, textView14,
          textView16);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
