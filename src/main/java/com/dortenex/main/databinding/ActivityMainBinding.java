/*
 * Binds activity_main, whose root is a DrawerLayout, and exposes the bottom area, drawer
 * container, tab group, pager and several small widgets as non-null fields. Unlike the other
 * fields, drawlayout is never looked up by id: the root view itself fills it. The inflate methods
 * build the tree and delegate to bind, which throws naming the first missing id.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.MyViewPager;
import com.dortenex.common.custom.TabButtonGroup;
import com.dortenex.main.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final SVGAImageView chestOpeningImg;

  @NonNull
  public final ToggleButton djToggle;

  /**
   * Always the same object as rootView, so drawlayout and getRoot() return one instance.
   */
  @NonNull
  public final DrawerLayout drawlayout;

  @NonNull
  public final FrameLayout drawlayoutContainer;

  @NonNull
  public final TextView redPoint;

  /**
   * A RelativeLayout found by R.id.root; it is a different view from getRoot(), which returns the
   * DrawerLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TabButtonGroup tabGroup;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Private so that only bind, after its checks, can create an instance.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout bottom,
      @NonNull SVGAImageView chestOpeningImg, @NonNull ToggleButton djToggle,
      @NonNull DrawerLayout drawlayout, @NonNull FrameLayout drawlayoutContainer,
      @NonNull TextView redPoint, @NonNull RelativeLayout root, @NonNull TabButtonGroup tabGroup,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.chestOpeningImg = chestOpeningImg;
    this.djToggle = djToggle;
    this.drawlayout = drawlayout;
    this.drawlayoutContainer = drawlayoutContainer;
    this.redPoint = redPoint;
    this.root = root;
    this.tabGroup = tabGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the DrawerLayout root, not the parent, reaches bind; attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      FrameLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.chest_opening_img;
      SVGAImageView chestOpeningImg = rootView.findViewById(id);
      if (chestOpeningImg == null) {
        break missingId;
      }

      id = R.id.dj_toggle;
      ToggleButton djToggle = rootView.findViewById(id);
      if (djToggle == null) {
        break missingId;
      }

      // Cast rather than looked up, so id is not updated here, and a root that is not a
      // DrawerLayout ends in ClassCastException rather than the missing-view message.
      DrawerLayout drawlayout = (DrawerLayout) rootView;

      id = R.id.drawlayout_container;
      FrameLayout drawlayoutContainer = rootView.findViewById(id);
      if (drawlayoutContainer == null) {
        break missingId;
      }

      id = R.id.red_point;
      TextView redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tab_group;
      TabButtonGroup tabGroup = rootView.findViewById(id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same instance that drawlayout holds.
      return new ActivityMainBinding((DrawerLayout) rootView, bottom, chestOpeningImg, djToggle,
          drawlayout, drawlayoutContainer, redPoint, root, tabGroup, viewPager);
    }
    // Reached only through a break, so the named id is one of the eight looked up; for example, if
    // red_point is absent, the message names red_point, and drawlayout can never be the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
