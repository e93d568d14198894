/*
 * Binds the activity_select_video layout: a LinearLayout root with one RecyclerView, reclyView.
 * The view is either inflated fresh or taken as an existing tree. In both cases bind performs the
 * single lookup and builds the binding only when it succeeds.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.dynamic.R;

public final class ActivitySelectVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reclyView;

  private ActivitySelectVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reclyView) {
    this.rootView = rootView;
    this.reclyView = reclyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. The inflater does not
    // attach it, so adding is done explicitly just below.
    View root = inflater.inflate(R.layout.activity_select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVideoBinding bind(@NonNull View rootView) {
    int id;
    // If findViewById returns null, the break jumps past the return. id still names reclyView for
    // the error message.
    missingId: {
      id = R.id.reclyView;
      RecyclerView reclyView = rootView.findViewById(id);
      if (reclyView == null) {
        break missingId;
      }

      return new ActivitySelectVideoBinding((LinearLayout) rootView, reclyView);
    }
    // getResourceName resolves the numeric id to its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
