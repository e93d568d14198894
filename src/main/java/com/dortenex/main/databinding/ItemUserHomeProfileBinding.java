/*
 * Holds one inflated item_user_home_profile layout and keeps its four TextViews in final fields.
 * The inflate overloads build the tree and call bind. bind looks up age, id_val, intro and name in
 * that order. It builds the binding only when all four are found and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ItemUserHomeProfileBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  private ItemUserHomeProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull TextView idVal, @NonNull TextView intro, @NonNull TextView name) {
    this.rootView = rootView;
    this.age = age;
    this.idVal = idVal;
    this.intro = intro;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the layout root; with a parent given, the root
    // still gets layout params from it.
    View root = inflater.inflate(R.layout.item_user_home_profile, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHomeProfileBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = rootView.findViewById(id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemUserHomeProfileBinding((LinearLayout) rootView, age, idVal, intro, name);
    }
    // If age and id_val exist but intro is missing, id holds R.id.intro and the exception reports
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
