/*
 * Binds the dialog_line_up layout, a LinearLayout root holding a TextView under btn_confirm, an
 * RxRefreshView and a TextView under tv_tite. Both inflate overloads end in bind. bind looks the
 * three children up in order and either constructs the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.live.R;

public final class DialogLineUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RxRefreshView refreshView;

  @NonNull
  public final TextView tvTite;

  private DialogLineUpBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull RxRefreshView refreshView, @NonNull TextView tvTite) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.refreshView = refreshView;
    this.tvTite = tvTite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; the root is added to it by hand when
   * attachToParent is true, and that case requires a non-null parent.
   */
  @NonNull
  public static DialogLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_line_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLineUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.refreshView;
      RxRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_tite;
      TextView tvTite = rootView.findViewById(id);
      if (tvTite == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new DialogLineUpBinding((LinearLayout) rootView, btnConfirm, refreshView, tvTite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
