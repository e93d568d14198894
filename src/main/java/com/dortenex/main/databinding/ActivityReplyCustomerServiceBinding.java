/*
 * Inflates or binds the activity_reply_customer_service layout and exposes its root
 * ConstraintLayout, a text field, three image views and an included title bar. The inflate
 * overloads finish by calling bind, which resolves the views in a fixed order (contentEditText,
 * img1, img2, img3, titleLayout) and stops at the first one not found. The title bar is wrapped in
 * its own ViewTitleBinding rather than exposed as a plain view.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.databinding.ViewTitleBinding;
import com.dortenex.main.R;

public final class ActivityReplyCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * Holds a nested binding for the included title layout, so its children are reached through this
   * object rather than through findViewById.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;

  private ActivityReplyCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contentEditText, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ViewTitleBinding titleLayout) {
    this.rootView = rootView;
    this.contentEditText = contentEditText;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only provides layout parameters; with attachToParent true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_reply_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and id keeps the last id tried, so the error
    // names exactly the view that was missing.
    missingId: {
      id = R.id.contentEditText;
      EditText contentEditText = rootView.findViewById(id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because it is the root of an included layout, and is handed to
      // ViewTitleBinding.bind only after the null check.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      return new ActivityReplyCustomerServiceBinding((ConstraintLayout) rootView, contentEditText,
          img1, img2, img3, binding_titleLayout);
    }
    // getResourceName converts the numeric id to package:type/entry form; for example, a missing
    // img2 produces a message ending in id/img2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
