/*
 * Wraps the dialog_uw_apply layout, exposing an RxRefreshView and the tvTite TextView as final
 * fields. Inflation goes through bind, which finds both children under a LinearLayout root and
 * throws if either is missing.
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

public final class DialogUwApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RxRefreshView refreshView;

  @NonNull
  public final TextView tvTite;

  private DialogUwApplyBinding(@NonNull LinearLayout rootView,
      @NonNull RxRefreshView refreshView, @NonNull TextView tvTite) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.tvTite = tvTite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUwApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUwApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so bind starts from the layout's own root. The parent, when
    // non-null, supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_uw_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The two IDs are written as refreshView and tv_tite, and each must match the layout exactly or
   * the lookup returns null and bind throws.
   */
  @NonNull
  public static DialogUwApplyBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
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

      return new DialogUwApplyBinding((LinearLayout) rootView, refreshView, tvTite);
    }
    // Reports the resource name of whichever ID failed; if both are absent that is refreshView,
    // since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
