/*
 * Binds the activity_recommend_boss layout, with a ConstraintLayout root, to a RecyclerView field
 * and a nested ViewTitleBinding for the topBar view. Both inflate overloads delegate to bind,
 * which checks recyclerView and then topBar, builds the nested binding, and calls the private
 * constructor. The first missing id is reported through a NullPointerException.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.databinding.ViewTitleBinding;
import com.dortenex.main.R;

public final class ActivityRecommendBossBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The nested binding created from the topBar view, using the same type and id as in
   * ActivityRankingDetailBinding.
   */
  @NonNull
  public final ViewTitleBinding topBar;

  private ActivityRecommendBossBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ViewTitleBinding topBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent contributes only layout parameters; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recommend_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBossBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Built only after both lookups succeed, since topBar is the last id checked.
      ViewTitleBinding binding_topBar = ViewTitleBinding.bind(topBar);

      // Fails with ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityRecommendBossBinding((ConstraintLayout) rootView, recyclerView,
          binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
