/*
 * Binds the activity_pwd_rest layout, whose root must be a ConstraintLayout, to typed fields for
 * three TextViews, two EditTexts and a nested binding for an included view. Both inflate overloads
 * delegate to bind, which looks up each id in field order, wraps the include view with
 * LegalTipBinding.bind, and passes everything to the private constructor. The first id that cannot
 * be found ends the search with a NullPointerException naming it.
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

import com.dortenex.main.R;

public final class ActivityPwdRestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  /**
   * A separate binding object built from the view with id include, not the view itself.
   */
  @NonNull
  public final LegalTipBinding include;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText pwd2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private ActivityPwdRestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull LegalTipBinding include, @NonNull EditText pwd, @NonNull EditText pwd2,
      @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.include = include;
    this.pwd = pwd;
    this.pwd2 = pwd2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater only takes layout parameters from parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pwd_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdRestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View because the field stores the nested binding built from it on the
      // next step.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before pwd and the later ids are checked, so any exception from this call surfaces
      // ahead of a missing-view error for them.
      LegalTipBinding binding_include = LegalTipBinding.bind(include);

      id = R.id.pwd;
      EditText pwd = rootView.findViewById(id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.pwd2;
      // This layout uses the id pwd2, whereas ActivityRegisterBinding looks up pwd_2 for its pwd2
      // field.
      EditText pwd2 = rootView.findViewById(id);
      if (pwd2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityPwdRestBinding((ConstraintLayout) rootView, btnLogin, binding_include, pwd,
          pwd2, textView3, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
