/*
 * Binds the dialog_string_array layout: inflate builds the view tree and hands it to bind. bind
 * looks up a cancel text view and a LinearLayout container under the root and throws if either is
 * missing. The returned object exposes both along with the LinearLayout root, so callers use
 * container and btnCancel without searching the tree again.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class DialogStringArrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout container;

  private DialogStringArrayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStringArrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStringArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The attachToParent branch adds the root
    // itself, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_string_array, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStringArrayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout; otherwise a ClassCastException is thrown instead of the missing-view error.
      return new DialogStringArrayBinding((LinearLayout) rootView, btnCancel, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
