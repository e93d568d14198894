/*
 * Binds the views of the item_sex layout, whose root is a LinearLayout containing a TextView and
 * an ImageView. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or pass an already inflated root straight to bind. bind resolves each
 * required child once and keeps the references in final fields, so later code reads them without
 * searching the tree again.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.dynamic.R;

public final class ItemSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final LinearLayout llSexGroup;

  @NonNull
  public final ImageView sex;

  private ItemSexBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull LinearLayout llSexGroup, @NonNull ImageView sex) {
    this.rootView = rootView;
    this.age = age;
    this.llSexGroup = llSexGroup;
    this.sex = sex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent's LayoutParams shape the root, but attachToRoot stays false and addView below
    // does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSexBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      // llSexGroup is the root itself, so it needs no lookup and is the same object as rootView.
      LinearLayout llSexGroup = (LinearLayout) rootView;

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      return new ItemSexBinding((LinearLayout) rootView, age, llSexGroup, sex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
