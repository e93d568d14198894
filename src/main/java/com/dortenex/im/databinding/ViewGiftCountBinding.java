/*
 * Binds the view_gift_count layout, whose root is a PopupLayout holding one RecyclerView. The
 * inflate overloads create the tree and pass it to bind, which finds the list by id and builds the
 * binding only if it exists.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.im.R;
import com.dortenex.im.custom.PopupLayout;

public final class ViewGiftCountBinding implements ViewBinding {
  @NonNull
  private final PopupLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewGiftCountBinding(@NonNull PopupLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public PopupLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gift_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftCountBinding bind(@NonNull View rootView) {
    // The single required child needs no labelled block; a failed lookup throws at once with the
    // resource name.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = rootView.findViewById(id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a PopupLayout.
    return new ViewGiftCountBinding((PopupLayout) rootView, recyclerView);
  }
}
