/*
 * Gives typed access to the nine named views of the chat_voice_input layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind, and bind is the only path to the private
 * constructor. bind looks up every view by id and builds an instance only when all of them are
 * found, so no field is ever null. Each field is final and set exactly once, and the object keeps
 * no other state.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.im.R;

public final class ChatVoiceInputBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts whatever view it receives to
   * RelativeLayout, so any other root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View btnBg;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnInput;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout group;

  @NonNull
  public final FrameLayout group2;

  @NonNull
  public final TextView tip;

  private ChatVoiceInputBinding(@NonNull RelativeLayout rootView, @NonNull View btnBg,
      @NonNull TextView btnCancel, @NonNull ImageView btnClose, @NonNull ImageView btnInput,
      @NonNull TextView btnSend, @NonNull TextView content, @NonNull RelativeLayout group,
      @NonNull FrameLayout group2, @NonNull TextView tip) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnInput = btnInput;
    this.btnSend = btnSend;
    this.content = content;
    this.group = group;
    this.group2 = group2;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params that suit that
    // parent; attaching is left to the explicit addView below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.chat_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ChatVoiceInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step stores the id before searching, and a null result breaks out of this block past
    // the return. Code after the block therefore runs only on failure, and id then holds the first
    // missing view in the order listed here.
    missingId: {
      id = R.id.btn_bg;
      View btnBg = rootView.findViewById(id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_input;
      ImageView btnInput = rootView.findViewById(id);
      if (btnInput == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group;
      RelativeLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group2;
      FrameLayout group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ChatVoiceInputBinding((RelativeLayout) rootView, btnBg, btnCancel, btnClose,
          btnInput, btnSend, content, group, group2, tip);
    }
    // getResourceName turns the int id into its full resource name for the message; for an id that
    // is not a known resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
