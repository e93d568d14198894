/*
 * Binds the all-class layout, a LinearLayout root, to its single child, a LinearLayout with id
 * group. The inflate overloads create the tree and call bind. bind finds group by id, throws
 * naming the id if it is absent, and otherwise builds the binding through the private constructor.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ActivityAllClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container distinct from the root. Callers add or read views here, not on getRoot.
   */
  @NonNull
  public final LinearLayout group;

  private ActivityAllClassBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout group) {
    this.rootView = rootView;
    this.group = group;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at this step. Attaching happens through addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllClassBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // With a single lookup, a break here always means group was not found, so the message always
    // names group.
    missingId: {
      id = R.id.group;
      LinearLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, because of the cast, in addition to holding group.
      return new ActivityAllClassBinding((LinearLayout) rootView, group);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
