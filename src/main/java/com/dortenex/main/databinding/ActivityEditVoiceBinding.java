/*
 * Exposes the views of R.layout.activity_edit_voice as typed fields. These are four ImageView
 * buttons, a save text view, a play group LinearLayout and a record group FrameLayout, plus text
 * views for play time, record time, a tip and the title. Either inflate overload produces the root
 * and passes it to bind. bind resolves all eleven children in field order and builds the binding
 * only after every lookup succeeds.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ActivityEditVoiceBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the layout's root must be a LinearLayout or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnBack, btnClear, btnPlay and btnRecord are all ImageView, while btnSave is a TextView. The
   * declared type must match the view class in the layout for the lookup to succeed.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final TextView btnSave;

  /**
   * playGroup and recordGroup have different container types, LinearLayout and FrameLayout, so
   * they cannot be swapped without changing their declarations.
   */
  @NonNull
  public final LinearLayout playGroup;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final FrameLayout recordGroup;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView titleView;

  /**
   * Four ImageView and five TextView parameters sit next to each other. The call in bind must keep
   * this order, because same-typed arguments in the wrong place still compile.
   */
  private ActivityEditVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClear, @NonNull ImageView btnPlay, @NonNull ImageView btnRecord,
      @NonNull TextView btnSave, @NonNull LinearLayout playGroup, @NonNull TextView playTime,
      @NonNull FrameLayout recordGroup, @NonNull TextView recordTime, @NonNull TextView tip,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnPlay = btnPlay;
    this.btnRecord = btnRecord;
    this.btnSave = btnSave;
    this.playGroup = playGroup;
    this.playTime = playTime;
    this.recordGroup = recordGroup;
    this.recordTime = recordTime;
    this.tip = tip;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater. It is added to parent through addView only when
   * attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static ActivityEditVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_record;
      ImageView btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing. For example, if
      // both play_group and tip are absent, only play_group is named.
      id = R.id.play_group;
      LinearLayout playGroup = rootView.findViewById(id);
      if (playGroup == null) {
        break missingId;
      }

      id = R.id.play_time;
      TextView playTime = rootView.findViewById(id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.record_group;
      FrameLayout recordGroup = rootView.findViewById(id);
      if (recordGroup == null) {
        break missingId;
      }

      id = R.id.record_time;
      TextView recordTime = rootView.findViewById(id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each lookup either found its view or broke
      // out of the block.
      return new ActivityEditVoiceBinding((LinearLayout) rootView, btnBack, btnClear, btnPlay,
          btnRecord, btnSave, playGroup, playTime, recordGroup, recordTime, tip, titleView);
    }
    // getResourceName maps the int still held in id to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
