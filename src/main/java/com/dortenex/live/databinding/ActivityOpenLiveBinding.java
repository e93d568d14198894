/*
 * Binds the activity_open_live layout, whose root is a RelativeLayout, to four looked-up children
 * plus the root itself. Either inflate overload inflates the layout and passes its root to bind.
 * bind finds each child by id, throws a NullPointerException naming the first missing one, and
 * otherwise builds the instance.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;

public final class ActivityOpenLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etNotice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgAvator;

  /**
   * Same object as rootView: bind casts the root view and passes it for both fields, so it needs
   * no lookup and cannot be missing.
   */
  @NonNull
  public final RelativeLayout root;

  private ActivityOpenLiveBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etNotice, @NonNull EditText etTitle, @NonNull ImageView imgAvator,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNotice = etNotice;
    this.etTitle = etTitle;
    this.imgAvator = imgAvator;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens on the next lines so bind always
    // receives the inflated root. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_open_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_notice;
      EditText etNotice = rootView.findViewById(id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.img_avator;
      ImageView imgAvator = rootView.findViewById(id);
      if (imgAvator == null) {
        break missingId;
      }

      // The root is taken from the argument instead of by id; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityOpenLiveBinding((RelativeLayout) rootView, btnConfirm, etNotice, etTitle,
          imgAvator, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
