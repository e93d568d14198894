/*
 * Binds the item_coin_pay layout, whose FrameLayout root is also exposed as bg, to its name text
 * and thumb image. inflate creates the tree and delegates to bind; bind takes bg straight from the
 * root and looks up the two children by id, so only name and thumb can trigger the missing-view
 * exception.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ItemCoinPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumb;

  /**
   * When built by bind, rootView and bg are the same object.
   */
  private ItemCoinPayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bg,
      @NonNull TextView name, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.bg = bg;
    this.name = name;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinPayBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets a detached root and must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coin_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root view itself is the bg view.
      FrameLayout bg = (FrameLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      return new ItemCoinPayBinding((FrameLayout) rootView, bg, name, thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
