/*
 * Binds the pop_game_sort_1 layout, a RadioGroup root containing two RadioButtons with ids btn_1
 * and btn_2. Callers inflate it or bind an existing view. Both routes validate that the two
 * buttons exist before the binding is built.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class PopGameSort1Binding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton btn1;

  @NonNull
  public final RadioButton btn2;

  private PopGameSort1Binding(@NonNull RadioGroup rootView, @NonNull RadioButton btn1,
      @NonNull RadioButton btn2) {
    // Because the root is the RadioGroup, listeners for checked-state changes are registered on
    // getRoot(), while the individual buttons are reached through btn1 and btn2.
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGameSort1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGameSort1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the parent is done by addView rather than by the inflater, and a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.pop_game_sort_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGameSort1Binding bind(@NonNull View rootView) {
    int id;
    // btn_1 is checked before btn_2, so if both are missing the message names btn_1.
    missingId: {
      id = R.id.btn_1;
      RadioButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      RadioButton btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      // A root that is not a RadioGroup throws ClassCastException here even when both buttons were
      // found.
      return new PopGameSort1Binding((RadioGroup) rootView, btn1, btn2);
    }
    // Builds the message from the last id assigned, which is the id of the button that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
