/*
 * Wraps item_skill_2, whose root view is a custom CancleSelfRadioButton with no bound children.
 * bind only checks for null and casts.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;
import com.dortenex.common.custom.CancleSelfRadioButton;

public final class ItemSkill2Binding implements ViewBinding {
  @NonNull
  private final CancleSelfRadioButton rootView;

  private ItemSkill2Binding(@NonNull CancleSelfRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CancleSelfRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkill2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkill2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params to the root during inflation. Whether the
    // button is added to it depends only on attachToParent, and passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_skill_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkill2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException, not with the NullPointerException
    // the other bindings use for missing views.
    return new ItemSkill2Binding((CancleSelfRadioButton) rootView);
  }
}
