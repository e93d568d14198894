/*
 * Wraps the TagGroup that forms the whole of R.layout.item_game_comment_tag, exposed only through
 * getRoot. Callers either inflate a fresh tree or pass an existing view to bind, and both paths
 * build the binding in bind.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;
import com.dortenex.main.custom.TagGroup;

public final class ItemGameCommentTagBinding implements ViewBinding {
  @NonNull
  private final TagGroup rootView;

  private ItemGameCommentTagBinding(@NonNull TagGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TagGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCommentTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached, so the caller must
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_comment_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCommentTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout root is a TagGroup.
    return new ItemGameCommentTagBinding((TagGroup) rootView);
  }
}
