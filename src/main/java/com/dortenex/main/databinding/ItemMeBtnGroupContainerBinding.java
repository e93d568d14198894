/*
 * Wraps the item_me_btn_group_container layout, whose root view is a RecyclerView, so there are no
 * child lookups. bind checks for null, casts, and stores that one object both as the private root
 * and as the public btnGroupRecyclerViewContainer field. inflate hands its result directly to
 * bind.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ItemMeBtnGroupContainerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Points at the same RecyclerView as rootView, so changes made through either reference act on
   * one view.
   */
  @NonNull
  public final RecyclerView btnGroupRecyclerViewContainer;

  private ItemMeBtnGroupContainerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView btnGroupRecyclerViewContainer) {
    this.rootView = rootView;
    this.btnGroupRecyclerViewContainer = btnGroupRecyclerViewContainer;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeBtnGroupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeBtnGroupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_me_btn_group_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeBtnGroupContainerBinding bind(@NonNull View rootView) {
    // A null argument is rejected here with the message rootView, before the cast could be
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView throws ClassCastException at this cast.
    RecyclerView btnGroupRecyclerViewContainer = (RecyclerView) rootView;

    return new ItemMeBtnGroupContainerBinding((RecyclerView) rootView, btnGroupRecyclerViewContainer);
  }
}
