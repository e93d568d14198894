/*
 * Gives typed, direct access to the views of the activity_order_detail layout, so screen code
 * never has to search the view tree itself. Both inflate methods end in bind. A caller can also
 * pass an already inflated root straight to bind. bind resolves every required id under that root
 * and throws on the first id it cannot find. Otherwise it builds an instance whose fields are set
 * once and never change, while getRoot returns the top-level LinearLayout to be used as a content
 * view or as a child.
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object passed to bind, cast to
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  /**
   * Typed as RoundedImageView, so the element with this id in the layout must be that class or a
   * subclass; any other type makes the assignment in bind fail with a ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnChat;

  @NonNull
  public final FrameLayout btnDone;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final FrameLayout btnUserGroup;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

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
  public final TextView titleView;

  @NonNull
  public final TextView total;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; nothing is copied or wrapped.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView avatar, @NonNull ImageView btnBack, @NonNull FrameLayout btnChat,
      @NonNull FrameLayout btnDone, @NonNull ImageView btnMore, @NonNull FrameLayout btnUserGroup,
      @NonNull TextView des, @NonNull TextView name, @NonNull TextView num,
      @NonNull TextView price, @NonNull TextView serviceTime, @NonNull ImageView sex,
      @NonNull LinearLayout sexGroup, @NonNull TextView skillName, @NonNull TextView star,
      @NonNull TextView titleView, @NonNull TextView total) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.btnDone = btnDone;
    this.btnMore = btnMore;
    this.btnUserGroup = btnUserGroup;
    this.des = des;
    this.name = name;
    this.num = num;
    this.price = price;
    this.serviceTime = serviceTime;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.skillName = skillName;
    this.star = star;
    this.titleView = titleView;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no container: the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, when given, only supplies layout params; with
    // true the inflater would return the parent instead of the inflated view, and bind needs the
    // inflated view itself.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the constructor, so code
    // after the block runs only when a view is missing, with id still holding that view's id.
    // Lookups run in declaration order, so if both age and total are absent, age is the one
    // reported.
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

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      FrameLayout btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_done;
      FrameLayout btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_user_group;
      FrameLayout btnUserGroup = rootView.findViewById(id);
      if (btnUserGroup == null) {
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

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.service_time;
      TextView serviceTime = rootView.findViewById(id);
      if (serviceTime == null) {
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

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the cast needs the layout's root
      // element to be a LinearLayout.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, age, avatar, btnBack, btnChat,
          btnDone, btnMore, btnUserGroup, des, name, num, price, serviceTime, sex, sexGroup,
          skillName, star, titleView, total);
    }
    // getResourceName gives the full package:type/entry form of the id for the message, and itself
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate always get a fully
    // populated instance or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
