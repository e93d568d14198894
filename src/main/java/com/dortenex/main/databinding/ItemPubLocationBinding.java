/*
 * Turns the item_pub_location layout into an object with typed references to its views. inflate
 * builds the view tree and passes its root to bind, which finds the address and title TextViews
 * under that root and stores them with the root FrameLayout. The constructor is private, so
 * instances come only from bind.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ItemPubLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  private ItemPubLocationBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPubLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPubLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own root rather than the parent,
    // while a given parent still supplies layout params; attaching happens next and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_pub_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPubLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first view not found; with
    // tv_address present and tv_title absent, the exception names tv_title.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPubLocationBinding((FrameLayout) rootView, tvAddress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
