/*
 * Binds the view_main_home layout: a LinearLayout root holding an app bar, a refresh layout with
 * its header, a banner, a marquee, two recycler views, search and ranking buttons, and two
 * embedded cards. inflate creates the tree and calls bind, which looks up each child by ID in a
 * fixed order. Two of those children are not kept as views but wrapped in CardMainHomeBinding, so
 * their inner views are reached through nested bindings. The first missing child raises a
 * NullPointerException naming it. A failure inside a nested card binding surfaces from that
 * binding's own bind.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.databinding.CardMainHomeBinding;
import com.dortenex.main.R;
import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.youth.banner.Banner;

public final class ViewMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnOverallRanking;

  @NonNull
  public final FrameLayout btnSearch;

  /**
   * A nested binding rather than a view: the child found under flash_order_btn is handed to
   * CardMainHomeBinding.bind, and its inner views are read through this object.
   */
  @NonNull
  public final CardMainHomeBinding flashOrderBtn;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final RecyclerView liveRoomRecyclerView;

  @NonNull
  public final Banner mainPageBanner;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final CardView recommendedBossBtn;

  @NonNull
  public final RecyclerView recyclerViewClass;

  /**
   * Another CardMainHomeBinding over a separate child, rightCardBtn, so it and flashOrderBtn are
   * two independent bindings of the same card layout.
   */
  @NonNull
  public final CardMainHomeBinding rightCardBtn;

  private ViewMainHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnOverallRanking,
      @NonNull FrameLayout btnSearch, @NonNull CardMainHomeBinding flashOrderBtn,
      @NonNull ClassicsHeader header, @NonNull SmartRefreshLayout homeRefreshLayout,
      @NonNull RecyclerView liveRoomRecyclerView, @NonNull Banner mainPageBanner,
      @NonNull MarqueeView marqueeView, @NonNull CardView recommendedBossBtn,
      @NonNull RecyclerView recyclerViewClass, @NonNull CardMainHomeBinding rightCardBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnOverallRanking = btnOverallRanking;
    this.btnSearch = btnSearch;
    this.flashOrderBtn = flashOrderBtn;
    this.header = header;
    this.homeRefreshLayout = homeRefreshLayout;
    this.liveRoomRecyclerView = liveRoomRecyclerView;
    this.mainPageBanner = mainPageBanner;
    this.marqueeView = marqueeView;
    this.recommendedBossBtn = recommendedBossBtn;
    this.recyclerViewClass = recyclerViewClass;
    this.rightCardBtn = rightCardBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters. It is added to parent just
    // when attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.view_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the first ID that was not found.
    // For example, if marqueeView is absent, every lookup before it has succeeded and
    // recommendedBossBtn and the rest are never checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_overall_ranking;
      ImageView btnOverallRanking = rootView.findViewById(id);
      if (btnOverallRanking == null) {
        break missingId;
      }

      id = R.id.btn_search;
      FrameLayout btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.flash_order_btn;
      // Fetched as a plain View because only CardMainHomeBinding.bind needs to know its contents.
      // If the card lacks one of its own required children, that inner bind throws before the
      // outer lookups continue.
      View flashOrderBtn = rootView.findViewById(id);
      if (flashOrderBtn == null) {
        break missingId;
      }
      CardMainHomeBinding binding_flashOrderBtn = CardMainHomeBinding.bind(flashOrderBtn);

      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.home_refresh_layout;
      SmartRefreshLayout homeRefreshLayout = rootView.findViewById(id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomRecyclerView;
      RecyclerView liveRoomRecyclerView = rootView.findViewById(id);
      if (liveRoomRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_page_banner;
      Banner mainPageBanner = rootView.findViewById(id);
      if (mainPageBanner == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.recommendedBossBtn;
      CardView recommendedBossBtn = rootView.findViewById(id);
      if (recommendedBossBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView_class;
      RecyclerView recyclerViewClass = rootView.findViewById(id);
      if (recyclerViewClass == null) {
        break missingId;
      }

      id = R.id.rightCardBtn;
      // Same pattern as flash_order_btn: the null check covers the card's root, and the nested
      // bind below checks the card's inner children.
      View rightCardBtn = rootView.findViewById(id);
      if (rightCardBtn == null) {
        break missingId;
      }
      CardMainHomeBinding binding_rightCardBtn = CardMainHomeBinding.bind(rightCardBtn);

      // A root that is not a LinearLayout fails this cast with ClassCastException after all
      // lookups and both nested binds have succeeded.
      return new ViewMainHomeBinding((LinearLayout) rootView, appBarLayout, btnOverallRanking,
          btnSearch, binding_flashOrderBtn, header, homeRefreshLayout, liveRoomRecyclerView,
          mainPageBanner, marqueeView, recommendedBossBtn, recyclerViewClass, binding_rightCardBtn);
    }
    // Reached only by a break in the outer lookups. getResourceName turns the failing ID into a
    // readable name; errors from the nested card binds do not pass through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
