/*
 * Inflates or wraps dialog_agent and finds its cancel button, confirm button and text input by id,
 * throwing with the missing view's name if one is absent. Both inflate overloads end in bind, so
 * either route checks the layout the same way. The root must be a LinearLayout.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

/**
 * Holds the views of dialog_agent: the invitation code input with cancel and confirm buttons.
 * Every field is non-null once built.
 */
public final class DialogAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText input;

  private DialogAgentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull EditText input) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.input = input;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout params. It is attached
    // below when asked, so bind gets the same root either way.
    View root = inflater.inflate(R.layout.dialog_agent, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Each step assigns id before searching, so leaving the block by break keeps the first id not
    // found. The check order is btn_cancel, btn_confirm, then input.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input;
      // findViewById is generic, so if the view under R.id.input is not an EditText, the
      // assignment throws ClassCastException rather than giving null.
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root cast throws ClassCastException if
      // it is not a LinearLayout.
      return new DialogAgentBinding((LinearLayout) rootView, btnCancel, btnConfirm, input);
    }
    // getResourceName turns the missing numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
