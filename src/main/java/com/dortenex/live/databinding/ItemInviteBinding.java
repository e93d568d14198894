/*
 * Gives typed access to the item_invite layout: a RelativeLayout root and seven child views, which
 * are an age text, a rounded avatar, two text views named as buttons, a name text, a sex icon and
 * the LinearLayout that groups them. Both inflate overloads inflate the layout without attaching
 * it, optionally add it to the parent, and then hand the root to bind. bind looks up the children
 * one at a time in a fixed order and stops at the first one it cannot find. A binding is only
 * built once all seven children are present.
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

public final class ItemInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnBoss;

  @NonNull
  public final TextView btnJd;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  private ItemInviteBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView avatar, @NonNull TextView btnBoss, @NonNull TextView btnJd,
      @NonNull TextView name, @NonNull ImageView sex, @NonNull LinearLayout sexGroup) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.btnBoss = btnBoss;
    this.btnJd = btnJd;
    this.name = name;
    this.sex = sex;
    this.sexGroup = sexGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new layout rather than the parent; the later
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still names the lookup
    // that failed.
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

      // Example: if age and avatar resolve but btn_boss does not, the break leaves id at
      // R.id.btn_boss, btn_jd and the later ids are never searched, and the exception names
      // btn_boss.
      id = R.id.btn_boss;
      TextView btnBoss = rootView.findViewById(id);
      if (btnBoss == null) {
        break missingId;
      }

      id = R.id.btn_jd;
      TextView btnJd = rootView.findViewById(id);
      if (btnJd == null) {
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

      // The root cast runs only after every child is found, so a root that is not a RelativeLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new ItemInviteBinding((RelativeLayout) rootView, age, avatar, btnBoss, btnJd, name,
          sex, sexGroup);
    }
    // getResourceName converts the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
