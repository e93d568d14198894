/*
 * Gives typed access to the confirm button, the list and the description field of the
 * activity_dynamic_report layout, which has a LinearLayout root. inflate creates the view tree and
 * passes it to bind. bind looks up each child by id and builds the binding only when all three are
 * found.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.dynamic.R;

public final class ActivityDynamicReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView reclyView;

  @NonNull
  public final EditText tvDes;

  private ActivityDynamicReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull RecyclerView reclyView, @NonNull EditText tvDes) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.reclyView = reclyView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a lookup returns null, the break leaves
    // that id in place for the error below. Reaching the return means all three views exist.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.reclyView;
      RecyclerView reclyView = rootView.findViewById(id);
      if (reclyView == null) {
        break missingId;
      }

      id = R.id.tv_des;
      EditText tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      return new ActivityDynamicReportBinding((LinearLayout) rootView, btnConfirm, reclyView,
          tvDes);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view, for example reclyView when only the button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
