/*
 * Wraps the view tree inflated from the activity_order_accpet_detail layout and exposes seventeen
 * of its child views as final fields, alongside the root LinearLayout. Callers get an instance
 * from either inflate overload, which inflates the layout and hands the root to bind, or by
 * calling bind on a tree they already hold. bind looks each child up by ID in a fixed order and
 * builds the object only when every one is found, so no field is null once construction succeeds.
 * Nothing but these view references is stored, and getRoot returns the same root for the life of
 * the instance.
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

/**
 * The constructor is private, so bind, called directly or through inflate, is the only way to
 * obtain an instance.
 */
public final class ActivityOrderAccpetDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after casting it to LinearLayout; it is reached from outside
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final FrameLayout btnChat;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final TextView btnRefuse;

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
  public final TextView tip;

  @NonNull
  public final TextView total;

  /**
   * Stores the arguments as given and relies on bind having already checked each one for null.
   */
  private ActivityOrderAccpetDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView avatar, @NonNull LinearLayout bottom,
      @NonNull FrameLayout btnChat, @NonNull TextView btnOrder, @NonNull TextView btnRefuse,
      @NonNull TextView des, @NonNull TextView name, @NonNull TextView num,
      @NonNull TextView price, @NonNull TextView serviceTime, @NonNull ImageView sex,
      @NonNull LinearLayout sexGroup, @NonNull TextView skillName, @NonNull TextView star,
      @NonNull TextView tip, @NonNull TextView total) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.bottom = bottom;
    this.btnChat = btnChat;
    this.btnOrder = btnOrder;
    this.btnRefuse = btnRefuse;
    this.des = des;
    this.name = name;
    this.num = num;
    this.price = price;
    this.serviceTime = serviceTime;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.skillName = skillName;
    this.star = star;
    this.tip = tip;
    this.total = total;
  }

  /**
   * Overrides the ViewBinding method with the narrower LinearLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAccpetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes have no container to build
    // LayoutParams from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAccpetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so the root gets
    // LayoutParams of the type that parent expects.
    View root = inflater.inflate(R.layout.activity_order_accpet_detail, parent, false);
    // Attaching is done by hand here, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends the fresh tree through the same checks as a tree from elsewhere, so a layout that
    // lacks a required ID fails at this call.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAccpetDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // Any null lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the exception; the label and the later String share a name without clashing
    // because Java keeps labels in their own namespace.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both age and total were
      // absent only age would be reported.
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

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      FrameLayout btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_order;
      TextView btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      TextView btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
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

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; the cast throws
      // ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityOrderAccpetDetailBinding((LinearLayout) rootView, age, avatar, bottom,
          btnChat, btnOrder, btnRefuse, des, name, num, price, serviceTime, sex, sexGroup, skillName,
          star, tip, total);
    }
    // Resolves the numeric ID through the root's Resources into its full resource name, so the
    // message shows a readable identifier rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without btn_refuse passes the first five lookups, breaks at the sixth,
    // and fails here with that ID's resource name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
