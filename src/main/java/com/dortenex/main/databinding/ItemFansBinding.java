/*
 * Holds typed references to the seven child views of item_fans under a FrameLayout root: four
 * TextViews, a RoundedImageView, an ImageView and a LinearLayout. Both inflate methods pass the
 * new root to bind, which finds each child by ID and builds the binding only if all are present.
 * Otherwise bind throws, naming the first missing ID. The fields are public and final, so callers
 * read them directly and a binding never changes which views it points to.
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

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final TextView sign;

  private ItemFansBinding(@NonNull FrameLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView avatar, @NonNull TextView btnFollow, @NonNull TextView name,
      @NonNull ImageView sex, @NonNull LinearLayout sexGroup, @NonNull TextView sign) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.btnFollow = btnFollow;
    this.name = name;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.sign = sign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and returns the item root itself; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order age, avatar, btn_follow, name, sex, sex_group, sign; if both sex and
   * sign were absent, the exception names sex, the first failure. A root that is not a FrameLayout
   * fails with ClassCastException at the return.
   */
  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      // findViewById is generic and casts to the assigned type, so a view of another class under
      // this ID raises ClassCastException rather than the missing-ID exception.
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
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

      id = R.id.sign;
      TextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      return new ItemFansBinding((FrameLayout) rootView, age, avatar, btnFollow, name, sex,
          sexGroup, sign);
    }
    // Reached only through a break, while id still holds the failed lookup; getResourceName
    // resolves it to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
