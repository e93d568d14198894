/*
 * Inflates or binds the activity_related_skills layout and holds typed references to its root
 * LinearLayout and its RxRefreshView. Both inflate overloads end in bind, which looks up the
 * required child by id and throws if it is absent, so a returned binding never holds a null view.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.main.R;

public final class ActivityRelatedSkillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RxRefreshView refreshView;

  private ActivityRelatedSkillsBinding(@NonNull LinearLayout rootView,
      @NonNull RxRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelatedSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelatedSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout parameters;
    // attaching happens below and only on request, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_related_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelatedSkillsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the return and reaches the throw, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.refreshView;
      RxRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityRelatedSkillsBinding((LinearLayout) rootView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
