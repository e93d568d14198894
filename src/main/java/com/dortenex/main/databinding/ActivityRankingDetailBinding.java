/*
 * Binds the activity_ranking_detail layout, with a ConstraintLayout root, to a RecyclerView field
 * and a nested ViewTitleBinding. Both inflate overloads inflate the layout and call bind. bind
 * finds both ids, wraps the topBar view with ViewTitleBinding.bind and passes the results to the
 * private constructor; a missing id ends in a NullPointerException that names it.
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

public final class ActivityRankingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rankingRecyclerView;

  /**
   * Holds the binding built by ViewTitleBinding.bind from the topBar view, not the view itself.
   */
  @NonNull
  public final ViewTitleBinding topBar;

  private ActivityRankingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rankingRecyclerView, @NonNull ViewTitleBinding topBar) {
    this.rootView = rootView;
    this.rankingRecyclerView = rankingRecyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ranking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // rankingRecyclerView is checked first, so if both ids are absent the message names it
      // rather than topBar.
      id = R.id.rankingRecyclerView;
      RecyclerView rankingRecyclerView = rootView.findViewById(id);
      if (rankingRecyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      ViewTitleBinding binding_topBar = ViewTitleBinding.bind(topBar);

      return new ActivityRankingDetailBinding((ConstraintLayout) rootView, rankingRecyclerView,
          binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
