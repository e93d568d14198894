/*
 * Maps the item_recly_live_squre layout to a LinearLayout root and four child views: a
 * ratio-rounded avatar, a live count DrawableTextView, a name and a title. inflate builds the tree
 * and passes its root to bind, which looks the four children up by id in order and returns a
 * binding only when all are present. Instances are made only through bind, as the constructor is
 * private.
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

import com.dortenex.common.custom.DrawableTextView;
import com.dortenex.common.custom.RatioRoundImageView;
import com.dortenex.main.R;

public final class ItemReclyLiveSqureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioRoundImageView imgAvator;

  @NonNull
  public final DrawableTextView tvLiveNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemReclyLiveSqureBinding(@NonNull LinearLayout rootView,
      @NonNull RatioRoundImageView imgAvator, @NonNull DrawableTextView tvLiveNum,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgAvator = imgAvator;
    this.tvLiveNum = tvLiveNum;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveSqureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveSqureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the item root requires attachToRoot false; a non-null parent still sets up the
    // item's layout params.
    View root = inflater.inflate(R.layout.item_recly_live_squre, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveSqureBinding bind(@NonNull View rootView) {
    int id;
    // Search order is img_avator, tv_live_num, tv_name, tv_title; the first null result breaks out
    // with id left at that view, e.g. a missing tv_name is reported and tv_title is not checked.
    missingId: {
      id = R.id.img_avator;
      RatioRoundImageView imgAvator = rootView.findViewById(id);
      if (imgAvator == null) {
        break missingId;
      }

      id = R.id.tv_live_num;
      DrawableTextView tvLiveNum = rootView.findViewById(id);
      if (tvLiveNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // After all four views are found, the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ItemReclyLiveSqureBinding((LinearLayout) rootView, imgAvator, tvLiveNum, tvName,
          tvTitle);
    }
    // The exception message uses the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
