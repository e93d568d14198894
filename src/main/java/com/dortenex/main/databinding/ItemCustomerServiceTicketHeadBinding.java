/*
 * Wraps the item_customer_service_ticket_head layout, whose root is a ConstraintLayout, and
 * exposes six TextViews: status, submit time and ticket type each as a title and content pair, and
 * title. inflate creates the tree and calls bind, which resolves the six ids in declaration order
 * and either returns a binding holding all of them or throws for the first absent one. Fields are
 * final, so a binding stays tied to one root.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ItemCustomerServiceTicketHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView submitTimeContent;

  @NonNull
  public final TextView submitTimeTitle;

  @NonNull
  public final TextView ticketTypeContent;

  @NonNull
  public final TextView ticketTypeTitle;

  @NonNull
  public final TextView title;

  /**
   * Every parameter is a TextView, so the compiler gives no check on argument order at the call in
   * bind.
   */
  private ItemCustomerServiceTicketHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView status, @NonNull TextView submitTimeContent,
      @NonNull TextView submitTimeTitle, @NonNull TextView ticketTypeContent,
      @NonNull TextView ticketTypeTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.status = status;
    this.submitTimeContent = submitTimeContent;
    this.submitTimeTitle = submitTimeTitle;
    this.ticketTypeContent = ticketTypeContent;
    this.ticketTypeTitle = ticketTypeTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerServiceTicketHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its layout_ attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerServiceTicketHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater not to attach keeps root equal to the inflated layout, which bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_customer_service_ticket_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerServiceTicketHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.status;
      // The lookup is scoped to rootView, so ids also used in the item_customer_service_ticket
      // layout do not clash here.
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

      id = R.id.ticketTypeContent;
      TextView ticketTypeContent = rootView.findViewById(id);
      if (ticketTypeContent == null) {
        break missingId;
      }

      id = R.id.ticketTypeTitle;
      TextView ticketTypeTitle = rootView.findViewById(id);
      if (ticketTypeTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemCustomerServiceTicketHeadBinding((ConstraintLayout) rootView, status,
          submitTimeContent, submitTimeTitle, ticketTypeContent, ticketTypeTitle, title);
    }
    // If status through ticketTypeTitle are found but title is not, the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
