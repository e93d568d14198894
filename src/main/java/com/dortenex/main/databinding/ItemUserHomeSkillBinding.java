/*
 * Holds one inflated item_user_home_skill layout and keeps three TextViews and a RoundedImageView
 * in fields. inflate creates the tree and calls bind. bind checks name, orderNum, price and
 * skillIcon in that order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemUserHomeSkillBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout root must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundedImageView skillIcon;

  private ItemUserHomeSkillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView orderNum, @NonNull TextView price, @NonNull RoundedImageView skillIcon) {
    this.rootView = rootView;
    this.name = name;
    this.orderNum = orderNum;
    this.price = price;
    this.skillIcon = skillIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHomeSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_home_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHomeSkillBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // These ids are camelCase, orderNum and skillIcon, while item_skill_price_tip uses
      // order_num; an id here must match the spelling used in item_user_home_skill.
      id = R.id.orderNum;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.skillIcon;
      RoundedImageView skillIcon = rootView.findViewById(id);
      if (skillIcon == null) {
        break missingId;
      }

      return new ItemUserHomeSkillBinding((ConstraintLayout) rootView, name, orderNum, price,
          skillIcon);
    }
    // If name and orderNum are found but price is missing, id equals R.id.price and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
