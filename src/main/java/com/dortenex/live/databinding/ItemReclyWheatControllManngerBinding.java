/*
 * Holds direct references to the children of the item_recly_wheat_controll_mannger layout, a
 * RelativeLayout with eight child views: text fields, an avatar image, a sex icon inside a
 * LinearLayout, a TextView under btn_close_wheat and a CheckBox under btn_wheat_control. inflate
 * creates the view tree and hands its root to bind. bind finds each child by id in a fixed order
 * and builds the binding only if all are present. Otherwise it throws NullPointerException with
 * the resource name of the first missing id.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemReclyWheatControllManngerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  /**
   * TextView under R.id.btn_close_wheat; only the reference is kept, with no listener attached
   * here.
   */
  @NonNull
  public final TextView btnCloseWheat;

  /**
   * Typed as CheckBox so callers can read and set its checked state; the view under
   * btn_wheat_control must be a CheckBox or subclass, or the lookup assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CheckBox btnWheatControl;

  @NonNull
  public final RoundedImageView imgAvator;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerialNumber;

  private ItemReclyWheatControllManngerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView age, @NonNull TextView btnCloseWheat, @NonNull CheckBox btnWheatControl,
      @NonNull RoundedImageView imgAvator, @NonNull ImageView sex, @NonNull LinearLayout sexGroup,
      @NonNull TextView tvName, @NonNull TextView tvSerialNumber) {
    this.rootView = rootView;
    this.age = age;
    this.btnCloseWheat = btnCloseWheat;
    this.btnWheatControl = btnWheatControl;
    this.imgAvator = imgAvator;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the top of the inflated item.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root's layout_* attributes take effect only
   * once the caller adds it somewhere.
   */
  @NonNull
  public static ItemReclyWheatControllManngerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyWheatControllManngerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachToRoot false keeps the returned view the item
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_recly_wheat_controll_mannger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyWheatControllManngerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported in the error when that view is missing.
    int id;
    // The block ends in a return, so code after it runs only through a break. id then holds the
    // lookup that failed: with age, btn_close_wheat and btn_wheat_control found but img_avator
    // missing, the message names img_avator.
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.btn_close_wheat;
      TextView btnCloseWheat = rootView.findViewById(id);
      if (btnCloseWheat == null) {
        break missingId;
      }

      id = R.id.btn_wheat_control;
      CheckBox btnWheatControl = rootView.findViewById(id);
      if (btnWheatControl == null) {
        break missingId;
      }

      id = R.id.img_avator;
      RoundedImageView imgAvator = rootView.findViewById(id);
      if (imgAvator == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = rootView.findViewById(id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      // Every lookup succeeded; casting rootView to RelativeLayout throws ClassCastException if
      // the layout root has another type.
      return new ItemReclyWheatControllManngerBinding((RelativeLayout) rootView, age,
          btnCloseWheat, btnWheatControl, imgAvator, sex, sexGroup, tvName, tvSerialNumber);
    }
    // getResourceName gives the readable resource name for the failing id used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
