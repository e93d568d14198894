/*
 * Wraps the dialog_wheat_mannger layout, exposing the btnSpeakTurn CheckBox, the enableAllMicBtn
 * TextView and the reclyView RecyclerView. Both inflate overloads inflate the layout detached and
 * pass its root to bind, which requires all three views before constructing the binding. The
 * binding sets no listeners, checked state, RecyclerView adapter or layout manager; callers do
 * that on the exposed fields.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;

public final class DialogWheatManngerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox btnSpeakTurn;

  @NonNull
  public final TextView enableAllMicBtn;

  @NonNull
  public final RecyclerView reclyView;

  private DialogWheatManngerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox btnSpeakTurn, @NonNull TextView enableAllMicBtn,
      @NonNull RecyclerView reclyView) {
    this.rootView = rootView;
    this.btnSpeakTurn = btnSpeakTurn;
    this.enableAllMicBtn = enableAllMicBtn;
    this.reclyView = reclyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheatManngerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheatManngerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by inflate, so the returned root
    // stays the layout's top view; a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_wheat_mannger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is btn_speak_turn, enable_all_mic_btn, reclyView; the first null stops the search and
   * its ID becomes the message.
   */
  @NonNull
  public static DialogWheatManngerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_speak_turn;
      CheckBox btnSpeakTurn = rootView.findViewById(id);
      if (btnSpeakTurn == null) {
        break missingId;
      }

      id = R.id.enable_all_mic_btn;
      TextView enableAllMicBtn = rootView.findViewById(id);
      if (enableAllMicBtn == null) {
        break missingId;
      }

      id = R.id.reclyView;
      RecyclerView reclyView = rootView.findViewById(id);
      if (reclyView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException here.
      return new DialogWheatManngerBinding((LinearLayout) rootView, btnSpeakTurn, enableAllMicBtn,
          reclyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
