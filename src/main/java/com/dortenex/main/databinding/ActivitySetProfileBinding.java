/*
 * Inflates or binds the activity_set_profile layout and holds its root LinearLayout plus eight
 * profile views: a RoundedImageView avatar, birthday and sex labels, a nickname field, and the
 * containers and save control that wrap them. The inflate overloads call bind, which looks up the
 * eight ids in a fixed order and throws naming the first missing one. The only constructor is
 * private, so instances come from bind with every view already found.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySetProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundedImageView from the roundedimageview library, typed here so callers can set the image
   * without a cast.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final FrameLayout btnAvatar;

  /**
   * A LinearLayout rather than a button class, as looked up in bind; the birthday text itself is
   * the separate birthday field.
   */
  @NonNull
  public final LinearLayout btnBirthday;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout btnSex;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final TextView sex;

  /**
   * Private, so bind is the only way in and each view field is assigned from a successful lookup.
   */
  private ActivitySetProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView birthday, @NonNull FrameLayout btnAvatar,
      @NonNull LinearLayout btnBirthday, @NonNull TextView btnSave, @NonNull LinearLayout btnSex,
      @NonNull EditText nickname, @NonNull TextView sex) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.birthday = birthday;
    this.btnAvatar = btnAvatar;
    this.btnBirthday = btnBirthday;
    this.btnSave = btnSave;
    this.btnSex = btnSex;
    this.nickname = nickname;
    this.sex = sex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout parameters; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_set_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetProfileBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, which lets the error below name
    // the view.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.btn_avatar;
      FrameLayout btnAvatar = rootView.findViewById(id);
      if (btnAvatar == null) {
        break missingId;
      }

      id = R.id.btn_birthday;
      LinearLayout btnBirthday = rootView.findViewById(id);
      if (btnBirthday == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // If btn_sex and nickname were both missing, the exception names btn_sex, because the
      // lookups stop at the first miss.
      id = R.id.btn_sex;
      LinearLayout btnSex = rootView.findViewById(id);
      if (btnSex == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySetProfileBinding((LinearLayout) rootView, avatar, birthday, btnAvatar,
          btnBirthday, btnSave, btnSex, nickname, sex);
    }
    // getResourceName yields the package:id/entry form, so the message shows the layout id as
    // written, for example ending in id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
