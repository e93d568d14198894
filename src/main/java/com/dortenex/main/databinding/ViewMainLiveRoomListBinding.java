/*
 * Binds the view_main_live_room_list layout: a FrameLayout root holding a MagicIndicator, an
 * openRoomBtn TextView and a MyViewPager, each found by id. bind fetches the three in a fixed
 * order inside a labeled block and builds the binding only when all are present; the first absent
 * one breaks out to an error naming its id.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.MyViewPager;
import com.dortenex.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewMainLiveRoomListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView openRoomBtn;

  @NonNull
  public final MyViewPager viewPager;

  private ViewMainLiveRoomListBinding(@NonNull FrameLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull TextView openRoomBtn,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.openRoomBtn = openRoomBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainLiveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainLiveRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_live_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainLiveRoomListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break id still holds the id of
    // the view that was not found. For example, with indicator present and openRoomBtn absent, id
    // is left as R.id.openRoomBtn.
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

      // Reached only when all three lookups returned views; the root cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      return new ViewMainLiveRoomListBinding((FrameLayout) rootView, indicator, openRoomBtn,
          viewPager);
    }
    // getResourceName turns the integer id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
