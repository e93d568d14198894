/*
 * Binds the activity_my_skin layout: a ConstraintLayout root with a MagicIndicator, a TabLayout, a
 * ViewPager2 and an included title bar. The include is exposed as a nested ViewTitleBinding rather
 * than a View, so callers reach the title bar's children through topBar. inflate delegates to
 * bind, which resolves all four by id in order and stops at the first missing one.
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
import com.google.android.material.tabs.TabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMySkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewTitleBinding topBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMySkinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TabLayout tabLayout,
      @NonNull ViewTitleBinding topBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySkinBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View and null-checked here, so a missing include is reported under
      // topBar's id. Only after that check is it passed to ViewTitleBinding.bind.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // This nested bind runs before viewPager is looked up, so any failure it raises surfaces
      // ahead of a missing viewPager.
      ViewTitleBinding binding_topBar = ViewTitleBinding.bind(topBar);

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMySkinBinding((ConstraintLayout) rootView, magicIndicator, tabLayout,
          binding_topBar, viewPager);
    }
    // id holds whichever of the four ids was assigned last before the break, for example
    // R.id.tabLayout if the indicator was found but the tab layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
