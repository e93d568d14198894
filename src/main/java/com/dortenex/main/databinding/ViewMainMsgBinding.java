/*
 * Binds the view_main_msg layout: a LinearLayout root with a MagicIndicator, an openRoomBtn
 * TextView and a MyViewPager, all found by id. bind looks the three up in turn. It either returns
 * a binding holding them all or throws an exception naming the first id it could not find.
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

import com.dortenex.common.custom.MyViewPager;
import com.dortenex.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewMainMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView openRoomBtn;

  @NonNull
  public final MyViewPager viewPager;

  private ViewMainMsgBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull TextView openRoomBtn, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.openRoomBtn = openRoomBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainMsgBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the return and lands on the error path with id still set to
    // the lookup that failed. For example, if only viewPager is absent, id ends as R.id.viewPager.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.openRoomBtn;
      TextView openRoomBtn = (TextView) rootView.findViewById(id);
      if (openRoomBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = (MyViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewMainMsgBinding((LinearLayout) rootView, indicator, openRoomBtn, viewPager);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
