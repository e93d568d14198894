/*
 * Binds the activity_reject_skill_apply layout, a ConstraintLayout root, to three TextView fields,
 * an ImageView and a nested ViewTitleBinding. Both inflate overloads delegate to bind, which
 * checks the ids in field order, wraps the titleLayout view with ViewTitleBinding.bind, and calls
 * the private constructor. An absent id stops the search and is reported by name in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.databinding.ViewTitleBinding;
import com.dortenex.main.R;

public final class ActivityRejectSkillApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView resubmitBtn;

  @NonNull
  public final TextView statusText;

  /**
   * The binding built from the titleLayout view by ViewTitleBinding.bind, kept instead of the raw
   * view.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;

  private ActivityRejectSkillApplyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView des,
      @NonNull ImageView imageView13, @NonNull TextView resubmitBtn, @NonNull TextView statusText,
      @NonNull ViewTitleBinding titleLayout) {
    this.rootView = rootView;
    this.des = des;
    this.imageView13 = imageView13;
    this.resubmitBtn = resubmitBtn;
    this.statusText = statusText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRejectSkillApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectSkillApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout parameters; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_reject_skill_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectSkillApplyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // titleLayout is checked last, so ViewTitleBinding.bind runs only after des, imageView13,
    // resubmitBtn and statusText were all found; if resubmitBtn is absent, the nested binding is
    // never built.
    missingId: {
      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.resubmitBtn;
      TextView resubmitBtn = rootView.findViewById(id);
      if (resubmitBtn == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      // Fails with ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityRejectSkillApplyBinding((ConstraintLayout) rootView, des, imageView13,
          resubmitBtn, statusText, binding_titleLayout);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
