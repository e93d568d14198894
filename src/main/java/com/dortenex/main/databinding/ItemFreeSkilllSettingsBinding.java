/*
 * Binds item_free_skilll_settings: a ConstraintLayout root with a Switch and a TextView. Both
 * inflate methods pass the new root to bind, which finds both children by ID. If one is missing,
 * bind throws and names the first missing ID; otherwise it returns a binding whose two public
 * fields are non-null.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ItemFreeSkilllSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the framework android.widget.Switch, so listeners and styling go through that class's
   * API.
   */
  @NonNull
  public final Switch isFreeSwitch;

  @NonNull
  public final TextView skillName;

  private ItemFreeSkilllSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch isFreeSwitch, @NonNull TextView skillName) {
    this.rootView = rootView;
    this.isFreeSwitch = isFreeSwitch;
    this.skillName = skillName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeSkilllSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeSkilllSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the item is attached below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_free_skilll_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeSkilllSettingsBinding bind(@NonNull View rootView) {
    // isFreeSwitch is looked up before skillName, so if both are missing the message names
    // isFreeSwitch.
    int id;
    missingId: {
      id = R.id.isFreeSwitch;
      Switch isFreeSwitch = rootView.findViewById(id);
      if (isFreeSwitch == null) {
        break missingId;
      }

      id = R.id.skillName;
      TextView skillName = rootView.findViewById(id);
      if (skillName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-ID exception.
      return new ItemFreeSkilllSettingsBinding((ConstraintLayout) rootView, isFreeSwitch, skillName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
