/*
 * Binds the item_recly_sel_skill layout, whose root view is itself a CheckBox. bind does no id
 * lookup: it checks the root for null and uses the same CheckBox as both the root and the check
 * field. inflate builds the view and passes it to bind as in the other bindings.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ItemReclySelSkillBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * The same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final CheckBox check;

  private ItemReclySelSkillBinding(@NonNull CheckBox rootView, @NonNull CheckBox check) {
    this.rootView = rootView;
    this.check = check;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclySelSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclySelSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is the CheckBox, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_recly_sel_skill, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclySelSkillBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only case reported
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root throws ClassCastException if the layout's root is not a CheckBox.
    CheckBox check = (CheckBox) rootView;

    return new ItemReclySelSkillBinding((CheckBox) rootView, check);
  }
}
