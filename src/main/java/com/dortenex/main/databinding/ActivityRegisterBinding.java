/*
 * Binds the activity_register layout, whose root must be a LinearLayout, to two TextView fields
 * and four EditText fields. Both inflate overloads end in bind, which looks up the six ids in
 * field order and passes them to the private constructor. If any id is missing, bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnRegister;

  /**
   * Looked up with id code, unlike ActivityPhoneValidationBinding, whose editCode field uses
   * edit_code.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final EditText pwd;

  /**
   * Looked up with id pwd_2, while ActivityPwdRestBinding uses pwd2 for its field of the same
   * name.
   */
  @NonNull
  public final EditText pwd2;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetCode,
      @NonNull TextView btnRegister, @NonNull EditText code, @NonNull EditText phoneNum,
      @NonNull EditText pwd, @NonNull EditText pwd2) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnRegister = btnRegister;
    this.code = code;
    this.phoneNum = phoneNum;
    this.pwd = pwd;
    this.pwd2 = pwd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout parameters; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // If pwd_2 is the only absent id, the five earlier lookups succeed and the message names
    // pwd_2.
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.phone_num;
      EditText phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = rootView.findViewById(id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.pwd_2;
      EditText pwd2 = rootView.findViewById(id);
      if (pwd2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnGetCode, btnRegister, code,
          phoneNum, pwd, pwd2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
