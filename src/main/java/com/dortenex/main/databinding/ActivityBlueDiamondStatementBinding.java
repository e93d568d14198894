/*
 * Binds the blue-diamond-statement layout, a LinearLayout root, to a single CommonRefreshView with
 * id blue_diamond_statement_refresh_view. The inflate overloads build the tree and call bind. bind
 * resolves that one child, throws naming the id when it is absent, and otherwise builds the
 * binding.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.CommonRefreshView;
import com.dortenex.main.R;

public final class ActivityBlueDiamondStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is derived from the snake_case id, which differs from the shorter refreshView
   * id used by similar screens.
   */
  @NonNull
  public final CommonRefreshView blueDiamondStatementRefreshView;

  private ActivityBlueDiamondStatementBinding(@NonNull LinearLayout rootView,
      @NonNull CommonRefreshView blueDiamondStatementRefreshView) {
    this.rootView = rootView;
    this.blueDiamondStatementRefreshView = blueDiamondStatementRefreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlueDiamondStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlueDiamondStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent only triggers the addView below, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_blue_diamond_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlueDiamondStatementBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // One lookup, one possible failure: the throw below always reports
    // blue_diamond_statement_refresh_view.
    missingId: {
      id = R.id.blue_diamond_statement_refresh_view;
      CommonRefreshView blueDiamondStatementRefreshView = rootView.findViewById(id);
      if (blueDiamondStatementRefreshView == null) {
        break missingId;
      }

      // Reached only when the refresh view exists. The root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityBlueDiamondStatementBinding((LinearLayout) rootView,
          blueDiamondStatementRefreshView);
    }
    // The message carries the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
