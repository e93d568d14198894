/*
 * Gives typed access to the four TextViews of the dialog_chat_option layout, whose root is a
 * LinearLayout. Every inflate call ends in bind, and bind is the only caller of the private
 * constructor. It returns an instance only when all four ids resolve, and otherwise throws with
 * the name of the first id it could not find.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.im.R;

public final class DialogChatOptionBinding implements ViewBinding {
  /**
   * It must be a LinearLayout, since bind casts the view it is given to that type before storing
   * it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnClearChatRecord;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnHome;

  private DialogChatOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnClearChatRecord, @NonNull TextView btnFollow, @NonNull TextView btnHome) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClearChatRecord = btnClearChatRecord;
    this.btnFollow = btnFollow;
    this.btnHome = btnHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, so the code after it runs only on
    // failure. The id stored just before that lookup is the one reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_clear_chat_record;
      TextView btnClearChatRecord = rootView.findViewById(id);
      if (btnClearChatRecord == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_home;
      TextView btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      // Reached only after all four views were found.
      return new DialogChatOptionBinding((LinearLayout) rootView, btnCancel, btnClearChatRecord,
          btnFollow, btnHome);
    }
    // getResourceName gives the readable name of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
