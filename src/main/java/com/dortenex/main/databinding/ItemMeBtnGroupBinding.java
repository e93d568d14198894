/*
 * Wraps the item_me_btn_group layout, whose root is itself a RecyclerView, so bind does no child
 * lookups. The root and the btnGroupRecyclerView field are the same object. inflate passes what it
 * inflates straight to bind.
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

public final class ItemMeBtnGroupBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same instance that getRoot returns, so an adapter or layout manager set here also applies
   * to the root.
   */
  @NonNull
  public final RecyclerView btnGroupRecyclerView;

  private ItemMeBtnGroupBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView btnGroupRecyclerView) {
    this.rootView = rootView;
    this.btnGroupRecyclerView = btnGroupRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeBtnGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeBtnGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_me_btn_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeBtnGroupBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because no findViewById call comes first that could fail;
    // a null root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView btnGroupRecyclerView = (RecyclerView) rootView;

    return new ItemMeBtnGroupBinding((RecyclerView) rootView, btnGroupRecyclerView);
  }
}
