/*
 * Binds the edit-sign screen layout, whose root is a LinearLayout holding a back image, a save
 * text, a count text, an edit field and a title text, to typed fields. The inflate overloads build
 * the view tree and then hand its root to bind. Callers holding an existing tree can call bind
 * directly. bind looks up the five children by id in a fixed order, fails on the first one that is
 * absent, and passes them all to the private constructor, so every field is set exactly once and
 * is never null.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ActiivityEditSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView count;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView titleView;

  private ActiivityEditSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSave, @NonNull TextView count, @NonNull EditText edit,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.count = count;
    this.edit = edit;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiivityEditSignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any parent, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiivityEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching stays a separate step below. Parent
    // is still passed so its layout params apply to the root. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.actiivity_edit_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiivityEditSignBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any break skips the return and falls through to the throw, with id still set to the lookup
    // that failed. For example, if btn_back and btn_save resolve but count does not, id is
    // R.id.count and the message names count.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException.
      return new ActiivityEditSignBinding((LinearLayout) rootView, btnBack, btnSave, count, edit,
          titleView);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
