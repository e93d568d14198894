/*
 * Wraps the title-editing layout, exposing its root ConstraintLayout, three TextViews and one
 * EditText as non-null fields. The inflate overloads create the tree and delegate to bind, which
 * looks up the four children in a fixed order and builds the binding only when all of them are
 * present.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;

public final class ActivityDjRoomTitleEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final EditText roomNoticeEdit;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView textView29;

  private ActivityDjRoomTitleEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull EditText roomNoticeEdit, @NonNull TextView saveBtn,
      @NonNull TextView textView29) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.roomNoticeEdit = roomNoticeEdit;
    this.saveBtn = saveBtn;
    this.textView29 = textView29;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDjRoomTitleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only shapes the inflated layout parameters until addView attaches
   * the view; attachToParent true requires a non-null parent, or addView throws.
   */
  @NonNull
  public static ActivityDjRoomTitleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dj_room_title_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDjRoomTitleEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first absent view, and
    // views after it are not searched.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.roomNoticeEdit;
      // findViewById casts to the declared type, so a view with this ID that is not an EditText
      // throws ClassCastException here instead of reaching the missing-ID message.
      EditText roomNoticeEdit = rootView.findViewById(id);
      if (roomNoticeEdit == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      return new ActivityDjRoomTitleEditBinding((ConstraintLayout) rootView, cancelBtn,
          roomNoticeEdit, saveBtn, textView29);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
