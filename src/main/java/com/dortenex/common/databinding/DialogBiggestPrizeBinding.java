/*
 * Turns the dialog_biggest_prize layout into an object that holds its close button. Both inflate
 * overloads end in bind, which finds the button under the root and builds the binding, or throws a
 * NullPointerException naming the missing id.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

/**
 * Holds the views of dialog_biggest_prize: the biggest prize notice with a close button. Every
 * field is non-null once built.
 */
public final class DialogBiggestPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  private DialogBiggestPrizeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBiggestPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBiggestPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because inflate with true would return the
    // parent rather than the layout root that bind expects. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_biggest_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBiggestPrizeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogBiggestPrizeBinding((LinearLayout) rootView, cancelBtn);
    }
    // getResourceName gives the full package:id/cancelBtn form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
