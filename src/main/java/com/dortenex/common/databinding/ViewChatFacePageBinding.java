/*
 * Binds the view_chat_face_page layout, whose root is itself a RecyclerView with no named
 * children, so the binding exposes only that root through getRoot.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class ViewChatFacePageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ViewChatFacePageBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatFacePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatFacePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the RecyclerView layout params suited to
    // that parent before any addView.
    View root = inflater.inflate(R.layout.view_chat_face_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatFacePageBinding bind(@NonNull View rootView) {
    // An explicit check makes a null root fail with the message rootView, even though the
    // parameter is marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, binding is only this cast, which throws ClassCastException if
    // the root is not a RecyclerView.
    return new ViewChatFacePageBinding((RecyclerView) rootView);
  }
}
