/*
 * Binds the item_customer_service_ticket layout, rooted in a ConstraintLayout, to six children: a
 * Guideline, a plain red_point view, and four text views for status, submit time title and
 * content, and title. Both inflate methods pass their root to bind, which looks up the six ids in
 * order and builds the binding only when all are present; otherwise it throws naming the first
 * missing id.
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

import com.dortenex.main.R;

public final class ItemCustomerServiceTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline12;

  /**
   * Typed as a plain View, so callers get no subclass methods on it without casting.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView submitTimeContent;

  @NonNull
  public final TextView submitTimeTitle;

  @NonNull
  public final TextView title;

  private ItemCustomerServiceTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline12, @NonNull View redPoint, @NonNull TextView status,
      @NonNull TextView submitTimeContent, @NonNull TextView submitTimeTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.guideline12 = guideline12;
    this.redPoint = redPoint;
    this.status = status;
    this.submitTimeContent = submitTimeContent;
    this.submitTimeTitle = submitTimeTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerServiceTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; use the three-argument form to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerServiceTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_service_ticket, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerServiceTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.guideline12;
      // A Guideline is a view too, so it must carry this id in the layout like the others or bind
      // fails here first.
      Guideline guideline12 = rootView.findViewById(id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.submitTimeContent;
      TextView submitTimeContent = rootView.findViewById(id);
      if (submitTimeContent == null) {
        break missingId;
      }

      id = R.id.submitTimeTitle;
      TextView submitTimeTitle = rootView.findViewById(id);
      if (submitTimeTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The four TextView arguments share a type, so their order here must match the constructor's
      // or fields would be swapped without a compile error.
      return new ItemCustomerServiceTicketBinding((ConstraintLayout) rootView, guideline12, redPoint,
          status, submitTimeContent, submitTimeTitle, title);
    }
    // With every view but title present, id equals R.id.title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
