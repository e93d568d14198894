/*
 * Wraps the inflated activity_subcribe_aud layout so callers can reach its LinearLayout root and
 * the FrameLayout with id container through typed fields. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up container and builds the instance, or throws a
 * NullPointerException naming the id when that view is absent.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

/**
 * A view binding class for the layout {@code activity_subcribe_aud}.
 */
public final class ActivitySubcribeAudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivitySubcribeAudBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubcribeAudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubcribeAudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent supply the root's LayoutParams.
    // Attaching happens by hand below, so attachToParent true requires a non-null parent.
    @NonNull
    View root = inflater.inflate(R.layout.activity_subcribe_aud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubcribeAudBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      @Nullable
      FrameLayout container = rootView.findViewById(R.id.container);
      // Unlike the other lookups, id is assigned only on failure, so the message below still names
      // container.
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root view is not a LinearLayout.
      return new ActivitySubcribeAudBinding((LinearLayout) rootView, container);
    }
    @NonNull
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
