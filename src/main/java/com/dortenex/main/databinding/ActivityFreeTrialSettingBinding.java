/*
 * Binds the activity_free_trial_setting layout, whose root is a ConstraintLayout, to an object
 * exposing a RecyclerView, a TextView and a plain View. For the included title it exposes a nested
 * ViewTitleBinding rather than the raw included view. Both inflate overloads send the inflated
 * root to bind, which resolves the four ids in order and throws, naming the first one missing.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.databinding.ViewTitleBinding;
import com.dortenex.main.R;

public final class ActivityFreeTrialSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but the ViewTitleBinding made in bind from the view with id include2.
   */
  @NonNull
  public final ViewTitleBinding include2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final View view;

  private ActivityFreeTrialSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleBinding include2, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView11, @NonNull View view) {
    this.rootView = rootView;
    this.include2 = include2;
    this.recyclerView = recyclerView;
    this.textView11 = textView11;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeTrialSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeTrialSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_free_trial_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeTrialSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before the remaining lookups, so it
      // acts on the included view even if a later id turns out to be missing.
      ViewTitleBinding binding_include2 = ViewTitleBinding.bind(include2);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      // Typed only as View, so any view with this id satisfies the lookup.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityFreeTrialSettingBinding((ConstraintLayout) rootView, binding_include2,
          recyclerView, textView11, view);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
