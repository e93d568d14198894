/*
 * Binds the pop_game_sort_3 layout: a LinearLayout root holding confirm and reset text views and a
 * TagFlowLayout from the flowlayout library. inflate creates the tree and calls bind. bind
 * resolves btn_confirm, btn_reset and flow_layout_1 in that order, so the three fields are set
 * together or not at all. Content for the flow layout is supplied by callers through the exposed
 * field; the binding adds none.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopGameSort3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TagFlowLayout flowLayout1;

  private PopGameSort3Binding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnReset, @NonNull TagFlowLayout flowLayout1) {
    // No validation happens here; bind has already confirmed that each reference is non-null
    // before calling.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.flowLayout1 = flowLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGameSort3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGameSort3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters; the root is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_game_sort_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGameSort3Binding bind(@NonNull View rootView) {
    int id;
    // The two buttons are checked before the flow layout, so a layout missing all three reports
    // btn_confirm.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.flow_layout_1;
      // The lookup is typed as TagFlowLayout. A view with this id of another class fails with
      // ClassCastException at the assignment instead of reaching the null check.
      TagFlowLayout flowLayout1 = rootView.findViewById(id);
      if (flowLayout1 == null) {
        break missingId;
      }

      // Builds the binding only after every child is found; the root must be a LinearLayout for
      // the cast to succeed.
      return new PopGameSort3Binding((LinearLayout) rootView, btnConfirm, btnReset, flowLayout1);
    }
    // The message carries the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
