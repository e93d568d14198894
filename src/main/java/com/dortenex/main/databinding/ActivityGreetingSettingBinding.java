/*
 * Binds the activity_greeting_setting layout, whose root is a ConstraintLayout, to typed non-null
 * fields, with the included title area wrapped in its own ViewTitleBinding. Both inflate methods
 * build the tree with attachToRoot false, optionally add it to the parent, and pass it to bind.
 * bind checks each id in a fixed order and throws naming the first one absent, so a returned
 * instance has no null fields.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.databinding.ViewTitleBinding;
import com.dortenex.main.R;

public final class ActivityGreetingSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText greetingMsgEdit;

  /**
   * Holds the nested binding made from the included view, not the included view itself.
   */
  @NonNull
  public final ViewTitleBinding include2;

  @NonNull
  public final TextView textView12;

  /**
   * Typed as plain View, so any widget-specific call on this or view4 needs a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view4;

  private ActivityGreetingSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countText, @NonNull EditText greetingMsgEdit,
      @NonNull ViewTitleBinding include2, @NonNull TextView textView12, @NonNull View view,
      @NonNull View view4) {
    this.rootView = rootView;
    this.countText = countText;
    this.greetingMsgEdit = greetingMsgEdit;
    this.include2 = include2;
    this.textView12 = textView12;
    this.view = view;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // is done by hand below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_greeting_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.greetingMsgEdit;
      EditText greetingMsgEdit = rootView.findViewById(id);
      if (greetingMsgEdit == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // Built only after the include2 null check has passed, and before textView12 is looked up.
      ViewTitleBinding binding_include2 = ViewTitleBinding.bind(include2);

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.viewㄉ;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a
      // ConstraintLayout.
      return new ActivityGreetingSettingBinding((ConstraintLayout) rootView, countText,
          greetingMsgEdit, binding_include2, textView12, view, view4);
    }
    // Reached only through a break; for example, if greetingMsgEdit is absent, countText has
    // passed, id holds greetingMsgEdit's id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
