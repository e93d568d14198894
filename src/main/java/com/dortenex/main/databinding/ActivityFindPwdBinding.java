/*
 * Binds the activity_find_pwd layout to an object whose public final fields hold its two TextViews
 * and four EditTexts, while getRoot returns the LinearLayout root. Both inflate overloads end in
 * bind, which can also take an already inflated tree. bind either finds every required id or
 * throws, so a returned object holds no null view.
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

public final class ActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFind;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText pwd2;

  private ActivityFindPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFind,
      @NonNull TextView btnGetCode, @NonNull EditText code, @NonNull EditText phoneNum,
      @NonNull EditText pwd, @NonNull EditText pwd2) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.btnGetCode = btnGetCode;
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
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached. Attaching is done by
    // addView instead, so bind gets the layout's own root rather than the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      // The first missing id ends the search: if btn_get_code is absent, the exception names it,
      // and code, phone_num, pwd and pwd_2 are never looked up.
      id = R.id.btn_find;
      TextView btnFind = rootView.findViewById(id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      TextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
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

      // The cast requires the root given to bind to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityFindPwdBinding((LinearLayout) rootView, btnFind, btnGetCode, code,
          phoneNum, pwd, pwd2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
