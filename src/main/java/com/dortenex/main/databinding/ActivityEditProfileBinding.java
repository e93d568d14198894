/*
 * Gives typed fields for the views of R.layout.activity_edit_profile. These are a rounded avatar
 * image, a back ImageView, eight FrameLayout rows, and text views for age, city, interest, job,
 * nickname, school, sign and the title. inflate loads the layout and passes the root to bind. bind
 * looks up all eighteen children in a fixed order and calls the constructor only after every one
 * is found. Any missing id ends binding with a NullPointerException naming it.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout before storing it here, so the layout's root must be
   * of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library. If the avatar id points to
   * another view class, the lookup fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatar;

  /**
   * Each btn field except btnBack is typed FrameLayout, while btnBack is an ImageView. Changing a
   * view's type in the layout requires matching changes to its field, constructor parameter and
   * local variable in bind.
   */
  @NonNull
  public final FrameLayout btnAge;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnCity;

  @NonNull
  public final FrameLayout btnInterest;

  @NonNull
  public final FrameLayout btnJob;

  @NonNull
  public final FrameLayout btnNickname;

  @NonNull
  public final FrameLayout btnSchool;

  @NonNull
  public final FrameLayout btnSign;

  @NonNull
  public final FrameLayout btnVoice;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView interest;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView school;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView titleView;

  /**
   * Seven parameters are FrameLayout and nine are TextView. The positional call in bind must keep
   * this exact order, because swapped arguments of the same type compile without error.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView avatar, @NonNull FrameLayout btnAge, @NonNull ImageView btnBack,
      @NonNull FrameLayout btnCity, @NonNull FrameLayout btnInterest, @NonNull FrameLayout btnJob,
      @NonNull FrameLayout btnNickname, @NonNull FrameLayout btnSchool, @NonNull FrameLayout btnSign,
      @NonNull FrameLayout btnVoice, @NonNull TextView city, @NonNull TextView interest,
      @NonNull TextView job, @NonNull TextView nickname, @NonNull TextView school,
      @NonNull TextView sign, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.btnAge = btnAge;
    this.btnBack = btnBack;
    this.btnCity = btnCity;
    this.btnInterest = btnInterest;
    this.btnJob = btnJob;
    this.btnNickname = btnNickname;
    this.btnSchool = btnSchool;
    this.btnSign = btnSign;
    this.btnVoice = btnVoice;
    this.city = city;
    this.interest = interest;
    this.job = job;
    this.nickname = nickname;
    this.school = school;
    this.sign = sign;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is passed false for attaching, so parent only provides layout params. addView
   * attaches the root afterwards and throws if attachToParent is true while parent is null.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report the id that was not found.
    int id;
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // Ids use snake_case, for example btn_age, while fields use camelCase, for example btnAge.
      // The lookup here is what links the two names.
      id = R.id.btn_age;
      FrameLayout btnAge = rootView.findViewById(id);
      if (btnAge == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_city;
      FrameLayout btnCity = rootView.findViewById(id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btn_interest;
      FrameLayout btnInterest = rootView.findViewById(id);
      if (btnInterest == null) {
        break missingId;
      }

      id = R.id.btn_job;
      FrameLayout btnJob = rootView.findViewById(id);
      if (btnJob == null) {
        break missingId;
      }

      id = R.id.btn_nickname;
      FrameLayout btnNickname = rootView.findViewById(id);
      if (btnNickname == null) {
        break missingId;
      }

      id = R.id.btn_school;
      FrameLayout btnSchool = rootView.findViewById(id);
      if (btnSchool == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      FrameLayout btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      FrameLayout btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.interest;
      TextView interest = rootView.findViewById(id);
      if (interest == null) {
        break missingId;
      }

      id = R.id.job;
      TextView job = rootView.findViewById(id);
      if (job == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = rootView.findViewById(id);
      if (school == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all eighteen children were found.
      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new ActivityEditProfileBinding((LinearLayout) rootView, age, avatar, btnAge, btnBack,
          btnCity, btnInterest, btnJob, btnNickname, btnSchool, btnSign, btnVoice, city, interest,
          job, nickname, school, sign, titleView);
    }
    // id still holds the value from the failing step, and the exception message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
