/*
 * Holds one inflated item_recly_snatch_hall layout and keeps its ten child views in final fields,
 * so callers look each one up only once. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds every child by id in a fixed order and calls the private constructor
 * only when all of them are present. At the first missing child it stops and throws a
 * NullPointerException that names that id.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemReclySnatchHallBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout whose root is some other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView btnDetail;

  /**
   * Declared as RoundedImageView, so the layout must use that class for img_skill_avator;
   * otherwise the implicit cast on the findViewById result in bind throws.
   */
  @NonNull
  public final RoundedImageView imgSkillAvator;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built instance is null.
   */
  private ItemReclySnatchHallBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LinearLayout btnContainer, @NonNull TextView btnDetail,
      @NonNull RoundedImageView imgSkillAvator, @NonNull TextView tvCoin, @NonNull TextView tvDes,
      @NonNull TextView tvSkillName, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnContainer = btnContainer;
    this.btnDetail = btnDetail;
    this.imgSkillAvator = imgSkillAvator;
    this.tvCoin = tvCoin;
    this.tvDes = tvDes;
    this.tvSkillName = tvSkillName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are dropped; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemReclySnatchHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclySnatchHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, which bind needs,
    // while the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_recly_snatch_hall, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclySnatchHallBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayout btnContainer = rootView.findViewById(id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.img_skill_avator;
      RoundedImageView imgSkillAvator = rootView.findViewById(id);
      if (imgSkillAvator == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_skill_name;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      return new ItemReclySnatchHallBinding((LinearLayout) rootView, btnConfirm, btnContainer,
          btnDetail, imgSkillAvator, tvCoin, tvDes, tvSkillName, tvState, tvTime, tvUser);
    }
    // Reached only through a break: if btn_confirm and btn_container are found but btn_detail is
    // not, id still holds R.id.btn_detail and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
