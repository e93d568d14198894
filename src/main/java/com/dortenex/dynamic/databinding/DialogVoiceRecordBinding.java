/*
 * Binds the dialog_voice_record layout, whose LinearLayout root holds the recording and playback
 * controls. These are cancel, confirm, delete, play and record buttons, two time labels, a
 * progress bar, a tip label and the two containers ll_play and rl_record. inflate builds the tree
 * and hands it to bind. bind resolves all eleven ids in a fixed order and returns a binding only
 * when every one is present. Otherwise it throws, naming the first id that was missing.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.DrawableTextView;
import com.dortenex.dynamic.R;

public final class DialogVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final ImageView btnDel;

  /**
   * A DrawableTextView from the common module, not a plain ImageView like the other buttons.
   */
  @NonNull
  public final DrawableTextView btnPlay;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView recordTip;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final TextView time;

  /**
   * The constructor is private, so instances come only from bind, after every child lookup has
   * succeeded.
   */
  private DialogVoiceRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull ImageView btnConfirm, @NonNull ImageView btnDel,
      @NonNull DrawableTextView btnPlay, @NonNull ImageView btnRecord, @NonNull TextView endTime,
      @NonNull LinearLayout llPlay, @NonNull ProgressBar progress, @NonNull TextView recordTip,
      @NonNull RelativeLayout rlRecord, @NonNull TextView time) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDel = btnDel;
    this.btnPlay = btnPlay;
    this.btnRecord = btnRecord;
    this.endTime = endTime;
    this.llPlay = llPlay;
    this.progress = progress;
    this.recordTip = recordTip;
    this.rlRecord = rlRecord;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params for the root. Attaching happens in the
    // next step and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRecordBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in the order listed, and each writes its id first. For example, if
    // rl_record is absent, the first nine lookups succeed, the tenth breaks out, and id still
    // holds rl_record, so the exception names that view and not time.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // findViewById searches only under this root, so another layout that also uses btn_confirm
      // does not affect this lookup.
      id = R.id.btn_confirm;
      ImageView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_del;
      ImageView btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_play;
      DrawableTextView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_record;
      ImageView btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.record_tip;
      TextView recordTip = rootView.findViewById(id);
      if (recordTip == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Every local here is non-null by this point. The root is cast, which throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new DialogVoiceRecordBinding((LinearLayout) rootView, btnCancel, btnConfirm, btnDel,
          btnPlay, btnRecord, endTime, llPlay, progress, recordTip, rlRecord, time);
    }
    // Reached only through one of the breaks. getResourceName turns id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
