/*
 * Wraps the item_apply layout, whose root is a RelativeLayout rather than the LinearLayout of the
 * dialog bindings, and exposes eight children. These are the age, name and num text views, a
 * RoundedImageView avatar, the btnAgree and btnRefuse TextViews, the sex ImageView and the
 * sexGroup LinearLayout. Inflation runs through bind, which resolves every child and throws on the
 * first one missing.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemApplyBinding implements ViewBinding {
  /**
   * getRoot is typed RelativeLayout, so callers get RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  private ItemApplyBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView avatar, @NonNull TextView btnAgree, @NonNull TextView btnRefuse,
      @NonNull TextView name, @NonNull TextView num, @NonNull ImageView sex,
      @NonNull LinearLayout sexGroup) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.name = name;
    this.num = num;
    this.sex = sex;
    this.sexGroup = sexGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params from that parent but
   * leaves adding it to the caller, for containers that attach children themselves.
   */
  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apply, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks age, avatar, btn_agree, btn_refuse, name, num, sex and sex_group in that order; with
   * only sex_group absent, seven lookups succeed before the break.
   */
  @NonNull
  public static ItemApplyBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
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

      id = R.id.btn_agree;
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      TextView btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sex_group;
      LinearLayout sexGroup = rootView.findViewById(id);
      if (sexGroup == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout, such as the LinearLayout of the dialog layouts,
      // throws ClassCastException at this cast.
      return new ItemApplyBinding((RelativeLayout) rootView, age, avatar, btnAgree, btnRefuse, name,
          num, sex, sexGroup);
    }
    // getResourceName gives the full name of the ID that failed, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
