/*
 * Binds the dialog_live_chat_input layout, a LinearLayout root with a MyRadioButton under id
 * btn_send and an EditText under id input. inflate hands the inflated root to bind. bind checks
 * both ids in that order and throws a NullPointerException naming the first missing one instead of
 * returning a partial binding.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.MyRadioButton;
import com.dortenex.live.R;

public final class DialogLiveChatInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRadioButton btnSend;

  @NonNull
  public final EditText input;

  private DialogLiveChatInputBinding(@NonNull LinearLayout rootView,
      @NonNull MyRadioButton btnSend, @NonNull EditText input) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.input = input;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout params from a
   * parent; the caller places getRoot() itself.
   */
  @NonNull
  public static DialogLiveChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveChatInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_send;
      MyRadioButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      // Both lookups passed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogLiveChatInputBinding((LinearLayout) rootView, btnSend, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
