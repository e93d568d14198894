/*
 * Binds the activity_overall_ranking layout, whose ConstraintLayout root holds a MagicIndicator, a
 * ViewPager2 and an included title bar. Both inflate methods end in bind. bind checks the ids in
 * order and throws a NullPointerException naming the first one it cannot find. The title bar is
 * not kept as a plain view; bind wraps it in ViewTitleBinding, so callers reach its children
 * through that nested binding.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dortenex.common.databinding.ViewTitleBinding;
import com.dortenex.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOverallRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 rankViewPager;

  /**
   * Holds a binding rather than a View; the included layout's own root is available through
   * topBar.getRoot().
   */
  @NonNull
  public final ViewTitleBinding topBar;

  private ActivityOverallRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 rankViewPager,
      @NonNull ViewTitleBinding topBar) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.rankViewPager = rankViewPager;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverallRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverallRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view itself comes back; parent only shapes layout
    // params, and a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_overall_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverallRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rankViewPager;
      ViewPager2 rankViewPager = rootView.findViewById(id);
      if (rankViewPager == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View, because only ViewTitleBinding, which receives it next, deals
      // with the included layout's real type.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Runs only after this layout's three ids have been found, so a missing magicIndicator or
      // rankViewPager is reported before anything inside the title bar is examined.
      ViewTitleBinding binding_topBar = ViewTitleBinding.bind(topBar);

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityOverallRankingBinding((ConstraintLayout) rootView, magicIndicator,
          rankViewPager, binding_topBar);
    }
    // Converts the stored id to its package:type/entry name for the message; an unresolvable id
    // makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
