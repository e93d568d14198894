/*
 * Gives typed access to the LinearLayout inflated from R.layout.item_game_comment_head. Both
 * inflate overloads end in bind, which casts the given view to LinearLayout and builds the binding
 * from it. The root and tagContainer end up as the same object, so nothing is looked up by id
 * here.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ItemGameCommentHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tagContainer;

  private ItemGameCommentHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tagContainer) {
    this.rootView = rootView;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params, while attaching
    // is done by the next step; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_comment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCommentHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout _rootView = (LinearLayout) rootView;
    // tagContainer is the root itself rather than a child, so views added to it land directly in
    // the root.
    LinearLayout tagContainer = _rootView;
    return new ItemGameCommentHeadBinding((LinearLayout) rootView, tagContainer);
  }
}
