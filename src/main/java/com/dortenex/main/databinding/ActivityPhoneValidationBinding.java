/*
 * Holds typed references to the views of the activity_phone_validation layout, whose root must be
 * a ConstraintLayout. Both inflate overloads inflate that layout and delegate to bind, which looks
 * up seven descendants by id and passes them with the root to the private constructor. A binding
 * is returned only when every view exists; otherwise bind throws a NullPointerException naming the
 * first id it could not find.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ActivityPhoneValidationBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final Spinner countryCallingCodeSpinner;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without further checks.
   */
  private ActivityPhoneValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetCode, @NonNull TextView btnNext,
      @NonNull Spinner countryCallingCodeSpinner, @NonNull EditText editCode,
      @NonNull EditText phoneNum, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.countryCallingCodeSpinner = countryCallingCodeSpinner;
    this.editCode = editCode;
    this.phoneNum = phoneNum;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach set to false lets the inflater take layout parameters from
    // the parent without adding the root; when attachToParent is true, parent must be non-null or
    // the addView call below dereferences null.
    View root = inflater.inflate(R.layout.activity_phone_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneValidationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each break skips the return and reaches the error lines with id still holding the failed
    // lookup; if edit_code is absent, the first three lookups succeed and the message names
    // edit_code.
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.country_calling_code_spinner;
      Spinner countryCallingCodeSpinner = rootView.findViewById(id);
      if (countryCallingCodeSpinner == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.phone_num;
      EditText phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even after all seven lookups succeed.
      return new ActivityPhoneValidationBinding((ConstraintLayout) rootView, btnGetCode, btnNext,
          countryCallingCodeSpinner, editCode, phoneNum, textView, textView2);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
