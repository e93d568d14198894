/*
 * Binds the dialog_dynamic_input layout: a FrameLayout root holding a face toggle (a
 * DrawableCheckBox from the common module) and a text input. bind looks up btn_face first, then
 * input. The first missing view stops the search and is named in the exception.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.DrawableCheckBox;
import com.dortenex.dynamic.R;

public final class DialogDynamicInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawableCheckBox btnFace;

  @NonNull
  public final EditText input;

  private DialogDynamicInputBinding(@NonNull FrameLayout rootView,
      @NonNull DrawableCheckBox btnFace, @NonNull EditText input) {
    this.rootView = rootView;
    this.btnFace = btnFace;
    this.input = input;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. The parent only supplies layout params unless
    // attachToParent asks for an explicit addView.
    View root = inflater.inflate(R.layout.dialog_dynamic_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicInputBinding bind(@NonNull View rootView) {
    int id;
    // Recording the id before each search is what lets the error name the right view. With input
    // missing, btn_face is found, the second lookup breaks, and the message names input.
    missingId: {
      id = R.id.btn_face;
      DrawableCheckBox btnFace = rootView.findViewById(id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null. The root is cast to FrameLayout, which
      // throws ClassCastException for any other root type.
      return new DialogDynamicInputBinding((FrameLayout) rootView, btnFace, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
