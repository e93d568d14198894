/*
 * Inflates or binds the activity_search layout and holds its root LinearLayout together with a
 * back control, a clear icon, a text field, a CommonRefreshView and a FrameLayout for results. The
 * inflate overloads call bind, which looks up the five views in declaration order and throws on
 * the first one missing. Layout ids in snake_case map to camelCase fields, for example btn_back to
 * btnBack and search_result_group to searchResultGroup.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.CommonRefreshView;
import com.dortenex.main.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, matching the lookup in bind, so click or text calls need no cast.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText edit;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final FrameLayout searchResultGroup;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull ImageView btnClear, @NonNull EditText edit, @NonNull CommonRefreshView refreshView,
      @NonNull FrameLayout searchResultGroup) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.edit = edit;
    this.refreshView = refreshView;
    this.searchResultGroup = searchResultGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only if asked; the three-argument form with attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to that view's id, skipping the
    // constructor call.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.search_result_group;
      FrameLayout searchResultGroup = rootView.findViewById(id);
      if (searchResultGroup == null) {
        break missingId;
      }

      // The argument order must match the private constructor; the root cast fails if the layout
      // root is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, btnBack, btnClear, edit,
          refreshView, searchResultGroup);
    }
    // If, for example, btn_clear and edit were both absent, only btn_clear is reported, because
    // the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
