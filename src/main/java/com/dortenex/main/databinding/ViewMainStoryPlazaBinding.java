/*
 * Binds the view_main_story_plaza layout: a LinearLayout root with seven child views found by id,
 * namely an AppBarLayout, a DrawableTextView publish button, a ClassicsHeader, a
 * SmartRefreshLayout, an ImageView, a MagicIndicator and a ViewPager. bind looks them up in that
 * order inside a labeled block. Every lookup must succeed before the binding is built, and the
 * first failure breaks out to an exception naming that id. The inflate overloads create the tree,
 * attach it to a parent when asked, and then call bind.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortenex.common.custom.DrawableTextView;
import com.dortenex.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewMainStoryPlazaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DrawableTextView btnPublish;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final ImageView imgDressing;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private ViewMainStoryPlazaBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull DrawableTextView btnPublish,
      @NonNull ClassicsHeader header, @NonNull SmartRefreshLayout homeRefreshLayout,
      @NonNull ImageView imgDressing, @NonNull MagicIndicator indicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnPublish = btnPublish;
    this.header = header;
    this.homeRefreshLayout = homeRefreshLayout;
    this.imgDressing = imgDressing;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainStoryPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainStoryPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only; the next branch adds the root, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_story_plaza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainStoryPlazaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so it names whichever lookup broke out. For example,
    // with appBarLayout and btn_publish found but header missing, id is R.id.header and the four
    // later views are never searched for.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The id resource is btn_publish while the field is btnPublish, so renaming the id in the
      // layout means changing this lookup as well.
      id = R.id.btn_publish;
      DrawableTextView btnPublish = (DrawableTextView) rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = (ClassicsHeader) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.home_refresh_layout;
      SmartRefreshLayout homeRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.img_dressing;
      ImageView imgDressing = (ImageView) rootView.findViewById(id);
      if (imgDressing == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned views; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ViewMainStoryPlazaBinding((LinearLayout) rootView, appBarLayout, btnPublish,
          header, homeRefreshLayout, imgDressing, indicator, viewPager);
    }
    // The resource name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
