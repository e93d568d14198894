/*
 * Binds the activity_order_accpet_detail_2 layout, a LinearLayout root with eleven required
 * children of mixed types: seven TextViews, a RoundedImageView, an ImageView, a LinearLayout and a
 * FrameLayout. Either inflate overload inflates that layout and calls bind, which looks the eleven
 * up in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise bind returns a binding whose fields are all non-null.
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

public final class ActivityOrderAccpetDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  /**
   * Typed as the library's RoundedImageView, so bind's generic lookup casts to it, and the view
   * under R.id.avatar must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout btnChat;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView status;

  private ActivityOrderAccpetDetail2Binding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView avatar, @NonNull FrameLayout btnChat, @NonNull TextView des,
      @NonNull TextView name, @NonNull TextView serviceTime, @NonNull ImageView sex,
      @NonNull LinearLayout sexGroup, @NonNull TextView skillName, @NonNull TextView star,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.btnChat = btnChat;
    this.des = des;
    this.name = name;
    this.serviceTime = serviceTime;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.skillName = skillName;
    this.star = star;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAccpetDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAccpetDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only when attachToParent is true, which
    // requires a non-null parent. The root handed to bind is therefore the layout's own root.
    View root = inflater.inflate(R.layout.activity_order_accpet_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAccpetDetail2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // Lookups run in constructor-argument order. For example, if age, avatar and btn_chat exist
    // but des does not, the block breaks with id set to R.id.des and the remaining seven ids are
    // never checked.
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

      id = R.id.btn_chat;
      FrameLayout btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.service_time;
      TextView serviceTime = rootView.findViewById(id);
      if (serviceTime == null) {
        break missingId;
      }

      // sex and sex_group are separate required ids of different types, an ImageView and a
      // LinearLayout; both must be present.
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

      id = R.id.skill_name;
      TextView skillName = rootView.findViewById(id);
      if (skillName == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new ActivityOrderAccpetDetail2Binding((LinearLayout) rootView, age, avatar, btnChat,
          des, name, serviceTime, sex, sexGroup, skillName, star, status);
    }
    // The message is built from the root's own resources, so it names the id as those resources
    // know it, for example ending in id/des in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
