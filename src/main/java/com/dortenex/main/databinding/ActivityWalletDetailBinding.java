/*
 * Binds the wallet detail layout, holding a back ImageView, a MagicIndicator and a ViewPager under
 * a LinearLayout root. inflate expands R.layout.activity_wallet_detail and passes the root to
 * bind. bind resolves the three children by id in order and throws on the first one that is
 * missing.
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

import com.dortenex.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWalletDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after all three lookups have returned non-null views.
   */
  private ActivityWalletDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull MagicIndicator indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only lends layout parameters during inflation. Attaching is done
   * afterwards with addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up, so on a break it names the missing view.
    // With btn_back and indicator present but no viewPager, the message reports viewPager.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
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

      // Requires the layout's root element to be a LinearLayout, or the cast throws.
      return new ActivityWalletDetailBinding((LinearLayout) rootView, btnBack, indicator,
          viewPager);
    }
    // Converts the failing id to its resource name only on the failure path, so successful binds
    // pay no lookup cost for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
