/*
 * Gives typed, direct access to the views of the activity_order_taking layout, which reuses many
 * ids found in the order detail layout and adds several of its own, among them a PopupLayout and a
 * fee text. Callers get an instance through an inflate method, which inflates the layout and then
 * calls bind, or by calling bind on an existing root. bind resolves each id in a fixed order,
 * stops at the first absent one and throws a NullPointerException that names it. Otherwise it
 * stores every reference in final fields through the private constructor, and getRoot returns the
 * top-level LinearLayout.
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

import com.dortenex.im.custom.PopupLayout;
import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityOrderTakingBinding implements ViewBinding {
  /**
   * Private and handed out only by getRoot; bind supplies it after casting the root to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ids such as age, avatar and btn_back also appear in other layouts; findViewById searches only
   * below this binding's root, so the same id in another layout never clashes with these.
   */
  @NonNull
  public final TextView age;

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
  public final TextView gameLevel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView requestSalesSex;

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

  /**
   * Typed as PopupLayout from the im package, so the element with id tip must be that class or a
   * subclass; any other type fails in bind with a ClassCastException.
   */
  @NonNull
  public final PopupLayout tip;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView total;

  /**
   * A FrameLayout held separately from the total TextView; bind checks both ids, and neither
   * lookup depends on the other being present.
   */
  @NonNull
  public final FrameLayout totalLayout;

  @NonNull
  public final TextView tvFee;

  /**
   * Private so instances exist only after bind has found all twenty-four views; each argument is
   * stored unchanged.
   */
  private ActivityOrderTakingBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView avatar, @NonNull ImageView btnBack, @NonNull FrameLayout btnChat,
      @NonNull FrameLayout btnDone, @NonNull ImageView btnMore, @NonNull FrameLayout btnUserGroup,
      @NonNull TextView des, @NonNull TextView gameLevel, @NonNull TextView name,
      @NonNull TextView num, @NonNull TextView price, @NonNull TextView requestSalesSex,
      @NonNull TextView serviceTime, @NonNull ImageView sex, @NonNull LinearLayout sexGroup,
      @NonNull TextView skillName, @NonNull TextView star, @NonNull TextView status,
      @NonNull PopupLayout tip, @NonNull TextView titleView, @NonNull TextView total,
      @NonNull FrameLayout totalLayout, @NonNull TextView tvFee) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.btnDone = btnDone;
    this.btnMore = btnMore;
    this.btnUserGroup = btnUserGroup;
    this.des = des;
    this.gameLevel = gameLevel;
    this.name = name;
    this.num = num;
    this.price = price;
    this.requestSalesSex = requestSalesSex;
    this.serviceTime = serviceTime;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.skillName = skillName;
    this.star = star;
    this.status = status;
    this.tip = tip;
    this.titleView = titleView;
    this.total = total;
    this.totalLayout = totalLayout;
    this.tvFee = tvFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTakingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the inflated view itself, which bind
    // needs; parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_order_taking, parent, false);
    // When this is true, parent must be non-null, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTakingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labelled block and skips the constructor, leaving id set
    // to the failing view's id. For example, if gameLevel is absent but age through des are
    // present, eight lookups run and the error names gameLevel.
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

      id = R.id.gameLevel;
      TextView gameLevel = rootView.findViewById(id);
      if (gameLevel == null) {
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

      id = R.id.requestSalesSex;
      TextView requestSalesSex = rootView.findViewById(id);
      if (requestSalesSex == null) {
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

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tip;
      PopupLayout tip = rootView.findViewById(id);
      if (tip == null) {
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

      id = R.id.totalLayout;
      FrameLayout totalLayout = rootView.findViewById(id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast means the layout's root
      // element must be a LinearLayout.
      return new ActivityOrderTakingBinding((LinearLayout) rootView, age, avatar, btnBack, btnChat,
          btnDone, btnMore, btnUserGroup, des, gameLevel, name, num, price, requestSalesSex,
          serviceTime, sex, sexGroup, skillName, star, status, tip, titleView, total, totalLayout,
          tvFee);
    }
    // Turns the stored id into its package:type/entry name for the message; an id that cannot be
    // resolved makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore either get a binding with every field non-null or this exception, never a
    // partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
