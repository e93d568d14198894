/*
 * Holds typed references to the views of the item_diamond_statement layout: a ConstraintLayout
 * root with twelve TextViews and one plain View. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated root to bind, and both routes end in bind.
 * bind looks up every child by ID and only then calls the private constructor. A binding therefore
 * exists only when every required child was found, so its public fields are never null. getRoot
 * hands back the root view so it can be shown or added to a container.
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

public final class ItemDiamondStatementBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView diamondAmount;

  @NonNull
  public final TextView fromUid;

  @NonNull
  public final TextView fromUidTitle;

  @NonNull
  public final View invisibleLineForAlignment;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView toUid;

  @NonNull
  public final TextView toUidTitle;

  @NonNull
  public final TextView transactionDirection;

  @NonNull
  public final TextView twdAmount;

  private ItemDiamondStatementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView des,
      @NonNull TextView diamondAmount, @NonNull TextView fromUid, @NonNull TextView fromUidTitle,
      @NonNull View invisibleLineForAlignment, @NonNull TextView orderId,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView timestamp,
      @NonNull TextView toUid, @NonNull TextView toUidTitle,
      @NonNull TextView transactionDirection, @NonNull TextView twdAmount) {
    this.rootView = rootView;
    this.des = des;
    this.diamondAmount = diamondAmount;
    this.fromUid = fromUid;
    this.fromUidTitle = fromUidTitle;
    this.invisibleLineForAlignment = invisibleLineForAlignment;
    this.orderId = orderId;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.timestamp = timestamp;
    this.toUid = toUid;
    this.toUidTitle = toUidTitle;
    this.transactionDirection = transactionDirection;
    this.twdAmount = twdAmount;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root are not turned into LayoutParams
   * until some container adds it.
   */
  @NonNull
  public static ItemDiamondStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets the parent shape the root's LayoutParams, and it makes
    // inflate return the item root rather than the parent, so bind always receives the item view
    // itself; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_diamond_statement, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first missing one; a root that is not
   * a ConstraintLayout passes every lookup but fails with ClassCastException at the constructor
   * call.
   */
  @NonNull
  public static ItemDiamondStatementBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the exception below; reaching the return means all thirteen lookups succeeded.
    missingId: {
      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.diamond_amount;
      TextView diamondAmount = rootView.findViewById(id);
      if (diamondAmount == null) {
        break missingId;
      }

      id = R.id.fromUid;
      TextView fromUid = rootView.findViewById(id);
      if (fromUid == null) {
        break missingId;
      }

      id = R.id.fromUidTitle;
      TextView fromUidTitle = rootView.findViewById(id);
      if (fromUidTitle == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class under this ID satisfies the check.
      id = R.id.invisibleLineForAlignment;
      View invisibleLineForAlignment = rootView.findViewById(id);
      if (invisibleLineForAlignment == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.toUid;
      TextView toUid = rootView.findViewById(id);
      if (toUid == null) {
        break missingId;
      }

      id = R.id.toUidTitle;
      TextView toUidTitle = rootView.findViewById(id);
      if (toUidTitle == null) {
        break missingId;
      }

      id = R.id.transaction_direction;
      TextView transactionDirection = rootView.findViewById(id);
      if (transactionDirection == null) {
        break missingId;
      }

      id = R.id.twd_amount;
      TextView twdAmount = rootView.findViewById(id);
      if (twdAmount == null) {
        break missingId;
      }

      return new ItemDiamondStatementBinding((ConstraintLayout) rootView, des, diamondAmount,
          fromUid, fromUidTitle, invisibleLineForAlignment, orderId, textView8, textView9,
          timestamp, toUid, toUidTitle, transactionDirection, twdAmount);
    }
    // getResourceName turns the integer ID into its package:type/name form; if only the
    // diamond_amount lookup came back null, the message ends with id/diamond_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
