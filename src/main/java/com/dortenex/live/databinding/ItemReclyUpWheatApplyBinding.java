/*
 * Binds the item_recly_up_wheat_apply layout. Inflation yields a RelativeLayout root, and bind
 * resolves eight child views from it into public final fields, including two TextViews under
 * btn_wheat_agree and btn_wheat_refuse. The constructor is private, so the static methods are the
 * only way to get an instance. inflate always finishes in bind, which either returns a binding
 * with every field set or throws NullPointerException naming the first id it could not find.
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

public final class ItemReclyUpWheatApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  /**
   * TextView found under R.id.btn_wheat_agree; this class only holds the reference and sets no
   * listener or text on it.
   */
  @NonNull
  public final TextView btnWheatAgree;

  /**
   * TextView found under R.id.btn_wheat_refuse; like the agree button, it is exposed as found,
   * with nothing configured here.
   */
  @NonNull
  public final TextView btnWheatRefuse;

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

  private ItemReclyUpWheatApplyBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull TextView btnWheatAgree, @NonNull TextView btnWheatRefuse,
      @NonNull RoundedImageView imgAvator, @NonNull ImageView sex, @NonNull LinearLayout sexGroup,
      @NonNull TextView tvName, @NonNull TextView tvSerialNumber) {
    this.rootView = rootView;
    this.age = age;
    this.btnWheatAgree = btnWheatAgree;
    this.btnWheatRefuse = btnWheatRefuse;
    this.imgAvator = imgAvator;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no parent yet; the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ItemReclyUpWheatApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyUpWheatApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the item root; the parent is still
    // passed so layout params can be built from it.
    View root = inflater.inflate(R.layout.item_recly_up_wheat_apply, parent, false);
    // Adding happens only on request, which keeps a RecyclerView-style caller free to attach the
    // view later itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyUpWheatApplyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported in the error when that view is missing.
    int id;
    // Lookups run in field order and stop at the first null. For instance, with age and
    // btn_wheat_agree present but btn_wheat_refuse absent, the block is left with id equal to
    // R.id.btn_wheat_refuse.
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.btn_wheat_agree;
      TextView btnWheatAgree = rootView.findViewById(id);
      if (btnWheatAgree == null) {
        break missingId;
      }

      id = R.id.btn_wheat_refuse;
      TextView btnWheatRefuse = rootView.findViewById(id);
      if (btnWheatRefuse == null) {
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

      // All eight children were found; the root cast throws ClassCastException if the inflated
      // root is not a RelativeLayout.
      return new ItemReclyUpWheatApplyBinding((RelativeLayout) rootView, age, btnWheatAgree,
          btnWheatRefuse, imgAvator, sex, sexGroup, tvName, tvSerialNumber);
    }
    // The resource name of the failed id makes the exception identify which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
