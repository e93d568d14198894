/*
 * Gives typed access to the fragment_self_level layout: a NestedScrollView root holding a card, an
 * included heading, level texts, a RoundCornerProgressBar and a TableLayout. inflate parses the
 * layout and passes the root to bind. bind looks up each child in turn and stops at the first
 * missing id. The included heading is wrapped in its own OrangeHeadingBinding, so its inner views
 * are reached through headingView rather than through fields here.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.dortenex.common.databinding.OrangeHeadingBinding;
import com.dortenex.main.R;

public final class FragmentSelfLevelBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the binding of an included layout rather than a view; that binding wraps the view found
   * under id headingView.
   */
  @NonNull
  public final OrangeHeadingBinding headingView;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView levelDiffDescription;

  @NonNull
  public final RoundCornerProgressBar levelProgress;

  @NonNull
  public final TextView levelRequirementDes;

  @NonNull
  public final TableLayout tableLayout;

  private FragmentSelfLevelBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardView, @NonNull OrangeHeadingBinding headingView,
      @NonNull TextView level, @NonNull TextView levelDiffDescription,
      @NonNull RoundCornerProgressBar levelProgress,
      @NonNull TextView levelRequirementDes, @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headingView = headingView;
    this.level = level;
    this.levelDiffDescription = levelDiffDescription;
    this.levelProgress = levelProgress;
    this.levelRequirementDes = levelRequirementDes;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done with addView, so bind receives
    // the NestedScrollView root.
    View root = inflater.inflate(R.layout.fragment_self_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break exits with id naming the first absent view
    // and skips every later lookup.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.headingView;
      // Looked up as a plain View because only its binding is kept; the null check runs before the
      // nested bind so a missing include is reported with this id.
      View headingView = rootView.findViewById(id);
      if (headingView == null) {
        break missingId;
      }
      // An exception thrown by OrangeHeadingBinding.bind is outside the labeled-block handling and
      // propagates out of this method unchanged.
      OrangeHeadingBinding binding_headingView = OrangeHeadingBinding.bind(headingView);

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelDiffDescription;
      TextView levelDiffDescription = rootView.findViewById(id);
      if (levelDiffDescription == null) {
        break missingId;
      }

      id = R.id.levelProgress;
      RoundCornerProgressBar levelProgress = rootView.findViewById(id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.level_requirement_des;
      TextView levelRequirementDes = rootView.findViewById(id);
      if (levelRequirementDes == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; otherwise ClassCastException is
      // thrown after all lookups have succeeded.
      return new FragmentSelfLevelBinding((NestedScrollView) rootView, cardView, binding_headingView,
          level, levelDiffDescription, levelProgress, levelRequirementDes, tableLayout);
    }
    // Converts the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
