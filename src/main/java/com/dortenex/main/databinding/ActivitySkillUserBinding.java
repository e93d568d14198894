/*
 * Binds activity_skill_user, exposing three sort buttons, each with its own ImageView and
 * TextView, plus a mask view, a CommonRefreshView and the sortGroup container. The root
 * LinearLayout appears twice: privately as rootView_, which getRoot returns, and publicly as
 * rootView. bind fills both from the same rootLayout, so they refer to one object. inflate feeds
 * bind, which checks each ID in order and throws a NullPointerException naming the first one
 * absent.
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

import com.dortenex.common.custom.CommonRefreshView;
import com.dortenex.main.R;

public final class ActivitySkillUserBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root from clashing with the public rootView field;
   * getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout btnSort1;

  @NonNull
  public final FrameLayout btnSort2;

  @NonNull
  public final FrameLayout btnSort3;

  @NonNull
  public final ImageView imgSort1;

  @NonNull
  public final ImageView imgSort2;

  @NonNull
  public final ImageView imgSort3;

  /**
   * Typed as plain View, so any view class under the mask ID is accepted without a cast.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final CommonRefreshView refreshView;

  /**
   * Public alias of the root; bind fills it from the root view itself rather than from a lookup,
   * so no ID check guards it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout sortGroup;

  @NonNull
  public final TextView textSort1;

  @NonNull
  public final TextView textSort2;

  @NonNull
  public final TextView textSort3;

  private ActivitySkillUserBinding(@NonNull LinearLayout rootView_, @NonNull FrameLayout btnSort1,
      @NonNull FrameLayout btnSort2, @NonNull FrameLayout btnSort3, @NonNull ImageView imgSort1,
      @NonNull ImageView imgSort2, @NonNull ImageView imgSort3, @NonNull View mask,
      @NonNull CommonRefreshView refreshView, @NonNull LinearLayout rootView,
      @NonNull LinearLayout sortGroup, @NonNull TextView textSort1, @NonNull TextView textSort2,
      @NonNull TextView textSort3) {
    this.rootView_ = rootView_;
    this.btnSort1 = btnSort1;
    this.btnSort2 = btnSort2;
    this.btnSort3 = btnSort3;
    this.imgSort1 = imgSort1;
    this.imgSort2 = imgSort2;
    this.imgSort3 = imgSort3;
    this.mask = mask;
    this.refreshView = refreshView;
    this.rootView = rootView;
    this.sortGroup = sortGroup;
    this.textSort1 = textSort1;
    this.textSort2 = textSort2;
    this.textSort3 = textSort3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySkillUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so bind always searches
    // the layout root.
    View root = inflater.inflate(R.layout.activity_skill_user, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillUserBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before every lookup, so a break leaves the missing ID in place. For
    // example, if btn_sort_1 and btn_sort_2 exist but btn_sort_3 does not, id stays at
    // R.id.btn_sort_3.
    missingId: {
      id = R.id.btn_sort_1;
      FrameLayout btnSort1 = (FrameLayout) rootView.findViewById(id);
      if (btnSort1 == null) {
        break missingId;
      }

      id = R.id.btn_sort_2;
      FrameLayout btnSort2 = (FrameLayout) rootView.findViewById(id);
      if (btnSort2 == null) {
        break missingId;
      }

      id = R.id.btn_sort_3;
      FrameLayout btnSort3 = (FrameLayout) rootView.findViewById(id);
      if (btnSort3 == null) {
        break missingId;
      }

      id = R.id.img_sort_1;
      ImageView imgSort1 = (ImageView) rootView.findViewById(id);
      if (imgSort1 == null) {
        break missingId;
      }

      id = R.id.img_sort_2;
      ImageView imgSort2 = (ImageView) rootView.findViewById(id);
      if (imgSort2 == null) {
        break missingId;
      }

      id = R.id.img_sort_3;
      ImageView imgSort3 = (ImageView) rootView.findViewById(id);
      if (imgSort3 == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = (CommonRefreshView) rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before sort_group and the text_sort views are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sort_group;
      LinearLayout sortGroup = (LinearLayout) rootView.findViewById(id);
      if (sortGroup == null) {
        break missingId;
      }

      id = R.id.text_sort_1;
      TextView textSort1 = (TextView) rootView.findViewById(id);
      if (textSort1 == null) {
        break missingId;
      }

      id = R.id.text_sort_2;
      TextView textSort2 = (TextView) rootView.findViewById(id);
      if (textSort2 == null) {
        break missingId;
      }

      id = R.id.text_sort_3;
      TextView textSort3 = (TextView) rootView.findViewById(id);
      if (textSort3 == null) {
        break missingId;
      }

      // rootLayout goes into both the private and the public root slot.
      return new ActivitySkillUserBinding(rootLayout, btnSort1, btnSort2, btnSort3,
          imgSort1, imgSort2, imgSort3, mask, refreshView, rootLayout, sortGroup, textSort1,
          textSort2, textSort3);
    }
    // Turns the ID left by the failed check into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
