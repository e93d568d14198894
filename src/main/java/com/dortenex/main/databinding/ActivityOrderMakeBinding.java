/*
 * Gives typed, direct access to the views of the activity_order_make layout, including two
 * editable fields, a RecyclerView and a payment container. Callers obtain an instance from one of
 * the inflate methods, which inflate the layout and then call bind, or by handing an existing root
 * to bind. bind looks up each required id in a fixed order, gives up at the first id that is
 * absent and throws a NullPointerException carrying that id's resource name. When every lookup
 * succeeds it passes all references to the private constructor, and the resulting fields are
 * final. getRoot exposes the top-level LinearLayout.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityOrderMakeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind supplies it after casting the given root view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout btnBuySkill;

  @NonNull
  public final FrameLayout btnChooseTime;

  /**
   * Declared as TextView, as are btnIncrease and btnOrder, so whatever element carries these ids
   * in the layout must be a TextView or subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView btnDecrease;

  @NonNull
  public final TextView btnIncrease;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final TextView choosePaymentToolTitle;

  @NonNull
  public final TextView couponDes;

  @NonNull
  public final LinearLayout couponLayoutBtn;

  /**
   * An EditText in this layout, while the other bindings in this package type their des view as
   * TextView; each binding follows its own layout, so shared code cannot assume one type for des.
   */
  @NonNull
  public final EditText des;

  @NonNull
  public final TextView name;

  /**
   * orderNum1 is editable while orderNum2 is a TextView, so only the first accepts typed input;
   * the two are separate ids and separate lookups.
   */
  @NonNull
  public final EditText orderNum1;

  @NonNull
  public final TextView orderNum2;

  /**
   * A RelativeLayout here; bind only checks that it exists and holds no reference to any of its
   * children.
   */
  @NonNull
  public final RelativeLayout paymentToolListContainer;

  @NonNull
  public final TextView price;

  /**
   * Only the reference is held; bind sets no adapter or layout manager, so the caller must set
   * them before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView total1;

  @NonNull
  public final TextView total2;

  /**
   * Private so the only path to an instance is bind, after every view has been found; each
   * argument is stored as given.
   */
  private ActivityOrderMakeBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView avatar, @NonNull FrameLayout btnBuySkill,
      @NonNull FrameLayout btnChooseTime, @NonNull TextView btnDecrease,
      @NonNull TextView btnIncrease, @NonNull TextView btnOrder,
      @NonNull TextView choosePaymentToolTitle, @NonNull TextView couponDes,
      @NonNull LinearLayout couponLayoutBtn, @NonNull EditText des, @NonNull TextView name,
      @NonNull EditText orderNum1, @NonNull TextView orderNum2,
      @NonNull RelativeLayout paymentToolListContainer, @NonNull TextView price,
      @NonNull RecyclerView recyclerView, @NonNull ImageView sex,
      @NonNull LinearLayout sexGroup, @NonNull TextView skillName, @NonNull TextView time,
      @NonNull TextView total1, @NonNull TextView total2) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.btnBuySkill = btnBuySkill;
    this.btnChooseTime = btnChooseTime;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.btnOrder = btnOrder;
    this.choosePaymentToolTitle = choosePaymentToolTitle;
    this.couponDes = couponDes;
    this.couponLayoutBtn = couponLayoutBtn;
    this.des = des;
    this.name = name;
    this.orderNum1 = orderNum1;
    this.orderNum2 = orderNum2;
    this.paymentToolListContainer = paymentToolListContainer;
    this.price = price;
    this.recyclerView = recyclerView;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.skillName = skillName;
    this.time = time;
    this.total1 = total1;
    this.total2 = total2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root rather than the parent,
    // which is what bind needs; parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_order_make, parent, false);
    // Calling this with attachToParent true needs a non-null parent, because addView is invoked on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderMakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw,
    // with id holding the last id assigned. For example, if recyclerView is missing, id equals
    // R.id.recyclerView and none of the later views are looked up.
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

      id = R.id.btn_buy_skill;
      FrameLayout btnBuySkill = rootView.findViewById(id);
      if (btnBuySkill == null) {
        break missingId;
      }

      id = R.id.btn_choose_time;
      FrameLayout btnChooseTime = rootView.findViewById(id);
      if (btnChooseTime == null) {
        break missingId;
      }

      id = R.id.btn_decrease;
      TextView btnDecrease = rootView.findViewById(id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btn_increase;
      TextView btnIncrease = rootView.findViewById(id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.btn_order;
      TextView btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.choose_payment_tool_title;
      TextView choosePaymentToolTitle = rootView.findViewById(id);
      if (choosePaymentToolTitle == null) {
        break missingId;
      }

      id = R.id.couponDes;
      TextView couponDes = rootView.findViewById(id);
      if (couponDes == null) {
        break missingId;
      }

      id = R.id.couponLayoutBtn;
      LinearLayout couponLayoutBtn = rootView.findViewById(id);
      if (couponLayoutBtn == null) {
        break missingId;
      }

      id = R.id.des;
      EditText des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_num_1;
      EditText orderNum1 = rootView.findViewById(id);
      if (orderNum1 == null) {
        break missingId;
      }

      id = R.id.order_num_2;
      TextView orderNum2 = rootView.findViewById(id);
      if (orderNum2 == null) {
        break missingId;
      }

      id = R.id.payment_tool_list_container;
      RelativeLayout paymentToolListContainer = rootView.findViewById(id);
      if (paymentToolListContainer == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The lookup is generic, so the result is cast to RecyclerView at this assignment; a
      // different widget under this id fails here with a ClassCastException.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.total_1;
      TextView total1 = rootView.findViewById(id);
      if (total1 == null) {
        break missingId;
      }

      id = R.id.total_2;
      TextView total2 = rootView.findViewById(id);
      if (total2 == null) {
        break missingId;
      }

      // Runs only once all twenty-three lookups have returned a view; the cast requires the
      // layout's root element to be a LinearLayout.
      return new ActivityOrderMakeBinding((LinearLayout) rootView, age, avatar, btnBuySkill,
          btnChooseTime, btnDecrease, btnIncrease, btnOrder, choosePaymentToolTitle, couponDes,
          couponLayoutBtn, des, name, orderNum1, orderNum2, paymentToolListContainer, price,
          recyclerView, sex, sexGroup, skillName, time, total1, total2);
    }
    // Converts the numeric id to its package:type/entry name so the message names the missing
    // view; an id that cannot be resolved makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore never receive a binding with a null field; a bad layout surfaces as this
    // exception at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
