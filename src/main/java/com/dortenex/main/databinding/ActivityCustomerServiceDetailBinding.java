/*
 * Holds typed references to the views of R.layout.activity_customer_service_detail: a
 * RecyclerView, the replayBtn text view and the included title bar. Both inflate overloads load
 * the layout and pass its root to bind. bind looks up each child by id, wraps the title bar in its
 * own ViewTitleBinding, and only then calls the private constructor. As a result, a binding exists
 * only when all three views were found.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.databinding.ViewTitleBinding;
import com.dortenex.main.R;

public final class ActivityCustomerServiceDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts the given view to ConstraintLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView replayBtn;

  @NonNull
  public final ViewTitleBinding titleLayout;

  private ActivityCustomerServiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView replayBtn,
      @NonNull ViewTitleBinding titleLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.replayBtn = replayBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params for the root.
   * Attaching happens afterwards through addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityCustomerServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report the id that was not found.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replayBtn;
      TextView replayBtn = rootView.findViewById(id);
      if (replayBtn == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // titleLayout is an included layout, so its inner views are resolved by its own binding
      // class rather than kept here as a bare View.
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      return new ActivityCustomerServiceDetailBinding((ConstraintLayout) rootView, recyclerView,
          replayBtn, binding_titleLayout);
    }
    // id still holds the value set by the step that failed, and getResourceName turns it into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
