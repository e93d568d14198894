/*
 * Wraps the tag-choosing layout so callers reach its root ConstraintLayout and three child views
 * through typed fields instead of repeated lookups. Both inflate overloads build the view tree and
 * hand it to bind, which resolves every child by ID and throws if any is absent; bind can also be
 * called directly on a tree that is already inflated.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;

public final class ActivityDjRoomTagChoosingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView19;

  private ActivityDjRoomTagChoosingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView19) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.recyclerView = recyclerView;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDjRoomTagChoosingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then
   * attaches with addView when asked; passing true with a null parent makes addView throw.
   */
  @NonNull
  public static ActivityDjRoomTagChoosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dj_room_tag_choosing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDjRoomTagChoosingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so breaking out leaves it naming the first missing
    // view: if cancelBtn resolves but recyclerView does not, the message names recyclerView and
    // textView19 is never looked up.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      return new ActivityDjRoomTagChoosingBinding((ConstraintLayout) rootView, cancelBtn,
          recyclerView, textView19);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
