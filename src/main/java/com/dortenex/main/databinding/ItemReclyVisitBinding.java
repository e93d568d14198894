/*
 * Holds one inflated item_recly_visit layout and keeps its eight child views in final fields for
 * repeated use. The inflate overloads create the tree and pass its root to bind. bind checks each
 * id in a fixed order and builds the object only when every lookup succeeds. At the first missing
 * view it throws a NullPointerException that carries the resource name of that view.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemReclyVisitBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the item_recly_visit root element must be that
   * class or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView imgAvator;

  @NonNull
  public final LinearLayout llSexGroup;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitNum;

  @NonNull
  public final TextView tvVisitTip;

  /**
   * Private, so a binding can be made only through bind, which has already checked every argument
   * for null.
   */
  private ItemReclyVisitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView imgAvator, @NonNull LinearLayout llSexGroup,
      @NonNull ImageView sex, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvVisitNum, @NonNull TextView tvVisitTip) {
    this.rootView = rootView;
    this.age = age;
    this.imgAvator = imgAvator;
    this.llSexGroup = llSexGroup;
    this.sex = sex;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVisitNum = tvVisitNum;
    this.tvVisitTip = tvVisitTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params; prefer
    // the three-argument form inside a RecyclerView or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root instead of the parent; attaching, if wanted,
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_recly_visit, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null, so those two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyVisitBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.img_avator;
      RoundedImageView imgAvator = rootView.findViewById(id);
      if (imgAvator == null) {
        break missingId;
      }

      id = R.id.ll_sex_group;
      LinearLayout llSexGroup = rootView.findViewById(id);
      if (llSexGroup == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_visit_num;
      TextView tvVisitNum = rootView.findViewById(id);
      if (tvVisitNum == null) {
        break missingId;
      }

      id = R.id.tv_visit_tip;
      TextView tvVisitTip = rootView.findViewById(id);
      if (tvVisitTip == null) {
        break missingId;
      }

      return new ItemReclyVisitBinding((ConstraintLayout) rootView, age, imgAvator, llSexGroup,
          sex, tvName, tvTime, tvVisitNum, tvVisitTip);
    }
    // For example, if age, img_avator and ll_sex_group are found but sex is missing, the block is
    // left with id equal to R.id.sex and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
