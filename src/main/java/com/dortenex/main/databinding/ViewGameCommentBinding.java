/*
 * Binds the view_game_comment layout, whose root is itself a CommonRefreshView and its only bound
 * view. inflate creates the tree and bind wraps it without any child lookups, so the root and
 * refreshView are one object.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.CommonRefreshView;
import com.dortenex.main.R;

public final class ViewGameCommentBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewGameCommentBinding(@NonNull CommonRefreshView rootView,
      @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public CommonRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.view_game_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameCommentBinding bind(@NonNull View rootView) {
    // With no children to find, the explicit null test is the only failure check, raising a
    // NullPointerException labelled rootView instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast straight from the root, so refreshView and getRoot() are the same view; a root of
    // another type fails with ClassCastException.
    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    return new ViewGameCommentBinding((CommonRefreshView) rootView, refreshView);
  }
}
