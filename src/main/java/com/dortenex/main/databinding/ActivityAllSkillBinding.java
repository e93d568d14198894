/*
 * Binds the all-skill layout, a LinearLayout root, to a back control, an RxRefreshView and a title
 * text. The inflate overloads build the tree and then call bind, which can also wrap an existing
 * tree. bind resolves btn_back, refreshView and titleView in that order. It throws on the first
 * one missing and otherwise passes all three to the private constructor.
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

import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.main.R;

public final class ActivityAllSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike some other screens, the back control here is a TextView, and the lookup below must
   * match that type.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RxRefreshView refreshView;

  @NonNull
  public final TextView titleView;

  private ActivityAllSkillBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull RxRefreshView refreshView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.refreshView = refreshView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. With attachToParent true it is added to parent afterwards, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_all_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSkillBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break leaves id on the failed lookup. If btn_back exists but refreshView does not, id is
    // R.id.refreshView and titleView is never looked up.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.refreshView;
      // findViewById returns the type assigned to, so a view with this id that is not an
      // RxRefreshView fails with ClassCastException rather than being reported as missing.
      RxRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // This is reached only after all three lookups return non-null. The cast requires the root
      // to be a LinearLayout.
      return new ActivityAllSkillBinding((LinearLayout) rootView, btnBack, refreshView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
