/*
 * Binds the view_home_dynamic layout: a LinearLayout root with a publish button, an image, a
 * MagicIndicator and a ViewPager. inflate builds the tree and passes it to bind, which looks up
 * all four children by ID before building the holder. Callers then reach the indicator and pager
 * through the public fields. If any child is missing, a NullPointerException names the first
 * absent resource.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortenex.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewHomeDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnPublish;

  @NonNull
  public final ImageView imgDressing;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private ViewHomeDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnPublish, @NonNull ImageView imgDressing,
      @NonNull MagicIndicator indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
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
  public static ViewHomeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so parent only contributes layout parameters. addView runs
    // solely when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_home_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in the order btn_publish, img_dressing, indicator, viewPager. The
    // first null ends the search, so, for example, a missing indicator hides whether viewPager
    // exists too.
    missingId: {
      id = R.id.btn_publish;
      AppCompatImageView btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.img_dressing;
      ImageView imgDressing = rootView.findViewById(id);
      if (imgDressing == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // though every child was found.
      return new ViewHomeDynamicBinding((LinearLayout) rootView, btnPublish, imgDressing, indicator,
          viewPager);
    }
    // id still holds the ID whose lookup failed, and getResourceName gives its readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
