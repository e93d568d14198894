/*
 * Binds the item_my_skill layout: a LinearLayout root with two ImageViews, btnRadio and thumb, and
 * three TextViews, name, price and status. inflate produces the tree, and bind looks up the five
 * children in alphabetical order of id, throwing with the resource name of the first one that is
 * missing. The private constructor runs only after all five have been found.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ItemMySkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRadio;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView thumb;

  private ItemMySkillBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRadio,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView status,
      @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.btnRadio = btnRadio;
    this.name = name;
    this.price = price;
    this.status = status;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and addView attaches the root when asked, so the
    // binding always wraps the LinearLayout.
    View root = inflater.inflate(R.layout.item_my_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySkillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Example: if btn_radio is present but price is missing, the break fires while id holds
      // R.id.price, and status and thumb are never checked.
      id = R.id.btn_radio;
      // The generic findViewById casts to ImageView, so this id on another widget type throws
      // ClassCastException.
      ImageView btnRadio = rootView.findViewById(id);
      if (btnRadio == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a wrong root type shows up only after all child
      // lookups have succeeded.
      return new ItemMySkillBinding((LinearLayout) rootView, btnRadio, name, price, status, thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
