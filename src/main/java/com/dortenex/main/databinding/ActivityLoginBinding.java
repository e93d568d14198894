/*
 * Gives the login screen's code typed, non-null access to the views of the activity_login layout,
 * which is rooted in a LinearLayout. Either inflate path builds the tree with attachToRoot false,
 * optionally adds it to the parent, and passes it to bind. bind resolves nine ids in a fixed order
 * and either constructs the binding with all of them or throws naming the first that is missing.
 * Because the constructor is private, no field of a returned instance is ever null.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RoundedImageView bannerImgView;

  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final Spinner countryCallingCodeSpinner;

  /**
   * bind only locates this field and phoneNum; it reads and sets no text in either.
   */
  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText phoneNum;

  /**
   * bind attaches no adapter or layout manager to this list; it only finds the view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull RoundedImageView bannerImgView, @NonNull TextView btnForgetPwd,
      @NonNull TextView btnLogin, @NonNull TextView btnRegister,
      @NonNull Spinner countryCallingCodeSpinner, @NonNull EditText editPwd,
      @NonNull EditText phoneNum, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appName = appName;
    this.bannerImgView = bannerImgView;
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.countryCallingCodeSpinner = countryCallingCodeSpinner;
    this.editPwd = editPwd;
    this.phoneNum = phoneNum;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is attached to nothing; the caller places getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if phone_num is missing, the seven ids from app_name to edit_pwd pass, id holds
    // R.id.phone_num at the break, and recyclerView is never looked up.
    missingId: {
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.bannerImgView;
      RoundedImageView bannerImgView = rootView.findViewById(id);
      if (bannerImgView == null) {
        break missingId;
      }

      id = R.id.btn_forget_pwd;
      TextView btnForgetPwd = rootView.findViewById(id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.country_calling_code_spinner;
      Spinner countryCallingCodeSpinner = rootView.findViewById(id);
      if (countryCallingCodeSpinner == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      EditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.phone_num;
      EditText phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, appName, bannerImgView,
          btnForgetPwd, btnLogin, btnRegister, countryCallingCodeSpinner, editPwd, phoneNum,
          recyclerView);
    }
    // Runs only after a break, turning the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
