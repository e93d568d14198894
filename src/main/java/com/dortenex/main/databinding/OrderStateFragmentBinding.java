/*
 * Gives typed access to the order_state_fragment layout. The layout is a ConstraintLayout holding
 * three circle views, two line views, and three state texts with three timestamp texts. inflate
 * produces the view tree and delegates to bind. bind resolves all eleven children in a fixed
 * sequence, and any absent child aborts construction with an exception naming it. The resulting
 * object only holds references; it keeps no other state.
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

public final class OrderStateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * circle1 to circle3 and line1 to line2 are typed as plain View, so only View methods such as
   * setBackground or setVisibility are available on them without a cast.
   */
  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final View circle3;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * state1 to state3 pair by number with timestamp1 to timestamp3 through their shared suffix; the
   * binding itself enforces no link between them.
   */
  @NonNull
  public final TextView state1;

  @NonNull
  public final TextView state2;

  @NonNull
  public final TextView state3;

  @NonNull
  public final TextView timestamp1;

  @NonNull
  public final TextView timestamp2;

  @NonNull
  public final TextView timestamp3;

  /**
   * The constructor stores its eleven views as given, with no checks. bind is the only caller, and
   * it passes references it has already confirmed non-null.
   */
  private OrderStateFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View circle1,
      @NonNull View circle2, @NonNull View circle3, @NonNull View line1, @NonNull View line2,
      @NonNull TextView state1, @NonNull TextView state2, @NonNull TextView state3,
      @NonNull TextView timestamp1, @NonNull TextView timestamp2, @NonNull TextView timestamp3) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.line1 = line1;
    this.line2 = line2;
    this.state1 = state1;
    this.state2 = state2;
    this.state3 = state3;
    this.timestamp1 = timestamp1;
    this.timestamp2 = timestamp2;
    this.timestamp3 = timestamp3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the layout parameters declared on the root element are
    // not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-specific layout
    // parameters. addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.order_state_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before calling findViewById. A break therefore leaves id at the
    // failing view: if circle1 to line2 exist but state1 does not, the message names state1 and
    // the state2 to timestamp3 lookups never run.
    missingId: {
      id = R.id.circle1;
      View circle1 = rootView.findViewById(id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      View circle2 = rootView.findViewById(id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      View circle3 = rootView.findViewById(id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.state1;
      TextView state1 = rootView.findViewById(id);
      if (state1 == null) {
        break missingId;
      }

      id = R.id.state2;
      TextView state2 = rootView.findViewById(id);
      if (state2 == null) {
        break missingId;
      }

      id = R.id.state3;
      TextView state3 = rootView.findViewById(id);
      if (state3 == null) {
        break missingId;
      }

      // The timestamp views are checked last, so a layout missing both a circle and a timestamp
      // reports only the circle.
      id = R.id.timestamp1;
      TextView timestamp1 = rootView.findViewById(id);
      if (timestamp1 == null) {
        break missingId;
      }

      id = R.id.timestamp2;
      TextView timestamp2 = rootView.findViewById(id);
      if (timestamp2 == null) {
        break missingId;
      }

      id = R.id.timestamp3;
      TextView timestamp3 = rootView.findViewById(id);
      if (timestamp3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the inflated root to be
      // a ConstraintLayout.
      return new OrderStateFragmentBinding((ConstraintLayout) rootView, circle1, circle2, circle3,
          line1, line2, state1, state2, state3, timestamp1, timestamp2, timestamp3);
    }
    // Resolves the failing id to its full resource name for the message; the numeric id alone
    // would not identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
