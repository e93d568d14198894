/*
 * Wraps the item_vip layout, whose FrameLayout root holds an icon image and two text views.
 * inflate creates the view tree and hands it to bind. bind finds icon, tip_1 and tip_2 in that
 * order and stops at the first one missing.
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

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  private ItemVipBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tip1, @NonNull TextView tip2) {
    this.rootView = rootView;
    this.icon = icon;
    this.tip1 = tip1;
    this.tip2 = tip2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build matching layout
    // parameters without adding the view yet.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    int id;
    // A missing child exits this labelled block with id still set to that child's id, which feeds
    // the error message below.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tip_1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip_2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      // Succeeds only when all three lookups were non-null; the root cast requires the layout's
      // top element to be a FrameLayout.
      return new ItemVipBinding((FrameLayout) rootView, icon, tip1, tip2);
    }
    // Reached only through a break, so the message always names a view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
