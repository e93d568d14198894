/*
 * Inflates or binds the activity_self_promote layout and holds its root ConstraintLayout, two
 * TextView buttons, an included title bar as ViewTitleBinding, and two plain Views. The inflate
 * overloads call bind, which resolves five ids in order and throws on the first one not found. The
 * plain-View fields do not share the names of the ids they come from, so changing either id in the
 * layout means tracing it through bind.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.databinding.ViewTitleBinding;
import com.dortenex.main.R;

public final class ActivitySelfPromoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView freeTrialSettingBtn;

  @NonNull
  public final TextView greetingSettingBtn;

  @NonNull
  public final ViewTitleBinding include2;

  /**
   * Holds the view found under R.id.viewㄉ, not under R.id.view.
   */
  @NonNull
  public final View view;

  /**
   * Holds the view found under R.id.view; the similar field names do not line up with the ids.
   */
  @NonNull
  public final View view1;

  private ActivitySelfPromoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView freeTrialSettingBtn, @NonNull TextView greetingSettingBtn,
      @NonNull ViewTitleBinding include2, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.freeTrialSettingBtn = freeTrialSettingBtn;
    this.greetingSettingBtn = greetingSettingBtn;
    this.include2 = include2;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout parameters; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_self_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfPromoteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing id, so the
    // constructor is never reached with a null.
    missingId: {
      id = R.id.freeTrialSettingBtn;
      TextView freeTrialSettingBtn = rootView.findViewById(id);
      if (freeTrialSettingBtn == null) {
        break missingId;
      }

      id = R.id.greetingSettingBtn;
      TextView greetingSettingBtn = rootView.findViewById(id);
      if (greetingSettingBtn == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The included title layout is wrapped in its own binding; bind is called only after the
      // null check.
      ViewTitleBinding binding_include2 = ViewTitleBinding.bind(include2);

      // This id feeds the field named view, while the id named view feeds view1 below.
      id = R.id.viewㄉ;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The argument order pairs view with the first plain-View lookup and view1 with the second;
      // swapping them would mix up the two views.
      return new ActivitySelfPromoteBinding((ConstraintLayout) rootView, freeTrialSettingBtn,
          greetingSettingBtn, binding_include2, view, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
