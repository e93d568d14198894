/*
 * Inflates or binds the activity_self_level layout and holds its root ConstraintLayout, a
 * MagicIndicator, an included title bar wrapped as ViewTitleBinding, and a ViewPager2. The inflate
 * overloads call bind, which finds magicIndicator, then topBar, then viewPager, and throws naming
 * the first id it cannot find. Because the title bar is bound before the pager is checked, a
 * missing pager still throws after that nested binding has been built.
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

public final class ActivitySelfLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Nested binding for the included title layout whose root carries the topBar id.
   */
  @NonNull
  public final ViewTitleBinding topBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivitySelfLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewTitleBinding topBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only shapes layout parameters; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_self_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfLevelBinding bind(@NonNull View rootView) {
    int id;
    // On any miss the code breaks out of this label with id naming the missing view, and the throw
    // below reports it.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always receives a found view.
      ViewTitleBinding binding_topBar = ViewTitleBinding.bind(topBar);

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ActivitySelfLevelBinding((ConstraintLayout) rootView, magicIndicator, binding_topBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
