/*
 * Binds the pop_game_sort_2 layout, a RadioGroup root with three RadioButtons named btn_1, btn_2
 * and btn_3. It shares those id names with the two-button sort layout but resolves them within its
 * own view tree. inflate hands the created root to bind, which checks the buttons in order and
 * fails on the first absent one.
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

public final class PopGameSort2Binding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton btn1;

  @NonNull
  public final RadioButton btn2;

  @NonNull
  public final RadioButton btn3;

  private PopGameSort2Binding(@NonNull RadioGroup rootView, @NonNull RadioButton btn1,
      @NonNull RadioButton btn2, @NonNull RadioButton btn3) {
    // The three button references are final and point into the same tree as rootView. They stay
    // valid only as long as that view tree is in use.
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGameSort2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGameSort2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives layout parameters for the given parent, and attachment is left to the
    // explicit addView call.
    View root = inflater.inflate(R.layout.pop_game_sort_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGameSort2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView's own subtree, so the shared id names resolve to this
      // layout's buttons even if other layouts use the same ids.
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

      // btn_3 is looked up last; a layout with only two buttons passes the first two checks and
      // then throws naming btn_3.
      id = R.id.btn_3;
      RadioButton btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      // Succeeds only when all three buttons exist and the root really is a RadioGroup.
      return new PopGameSort2Binding((RadioGroup) rootView, btn1, btn2, btn3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
