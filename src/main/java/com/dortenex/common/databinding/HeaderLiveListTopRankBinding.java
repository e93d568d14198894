/*
 * Binds the header_live_list_top_rank layout, a ConstraintLayout root with four nested avatar
 * sections, five Guidelines and two ImageViews. inflate builds the tree and delegates to bind,
 * which searches the eleven child ids in field order. Each nested section is found as a plain View
 * and then wrapped by AvatarWithRankCrownBinding.bind, so this binding exposes child bindings
 * rather than raw views for them. Any absent id stops the search and raises an exception naming
 * it.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class HeaderLiveListTopRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a child binding rather than a view; its root is the view found under
   * R.id.charmRankAllTimeNo1.
   */
  @NonNull
  public final AvatarWithRankCrownBinding charmRankAllTimeNo1;

  @NonNull
  public final AvatarWithRankCrownBinding charmRankAllTimeNo2;

  @NonNull
  public final AvatarWithRankCrownBinding charmRankWeeklyNo1;

  @NonNull
  public final AvatarWithRankCrownBinding charmRankWeeklyNo2;

  /**
   * guidelin9 and guideline9 are separate ids, looked up separately and stored in separate fields.
   */
  @NonNull
  public final Guideline guidelin9;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView6;

  private HeaderLiveListTopRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithRankCrownBinding charmRankAllTimeNo1,
      @NonNull AvatarWithRankCrownBinding charmRankAllTimeNo2,
      @NonNull AvatarWithRankCrownBinding charmRankWeeklyNo1,
      @NonNull AvatarWithRankCrownBinding charmRankWeeklyNo2, @NonNull Guideline guidelin9,
      @NonNull Guideline guideline10, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull ImageView imageView,
      @NonNull ImageView imageView6) {
    this.rootView = rootView;
    this.charmRankAllTimeNo1 = charmRankAllTimeNo1;
    this.charmRankAllTimeNo2 = charmRankAllTimeNo2;
    this.charmRankWeeklyNo1 = charmRankWeeklyNo1;
    this.charmRankWeeklyNo2 = charmRankWeeklyNo2;
    this.guidelin9 = guidelin9;
    this.guideline10 = guideline10;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageView = imageView;
    this.imageView6 = imageView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLiveListTopRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLiveListTopRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. The branch below attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.header_live_list_top_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLiveListTopRankBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Lookups proceed in field order: the four avatar sections first, then the five guidelines,
    // then the two images.
    missingId: {
      id = R.id.charmRankAllTimeNo1;
      View charmRankAllTimeNo1 = rootView.findViewById(id);
      if (charmRankAllTimeNo1 == null) {
        break missingId;
      }
      // The child bind runs right after its view is found, before any later id is checked. If a
      // later lookup breaks out, the child bindings already made are dropped along with the other
      // partial results.
      AvatarWithRankCrownBinding binding_charmRankAllTimeNo1 = AvatarWithRankCrownBinding.bind(charmRankAllTimeNo1);

      id = R.id.charmRankAllTimeNo2;
      View charmRankAllTimeNo2 = rootView.findViewById(id);
      if (charmRankAllTimeNo2 == null) {
        break missingId;
      }
      AvatarWithRankCrownBinding binding_charmRankAllTimeNo2 = AvatarWithRankCrownBinding.bind(charmRankAllTimeNo2);

      id = R.id.charmRankWeeklyNo1;
      View charmRankWeeklyNo1 = rootView.findViewById(id);
      if (charmRankWeeklyNo1 == null) {
        break missingId;
      }
      AvatarWithRankCrownBinding binding_charmRankWeeklyNo1 = AvatarWithRankCrownBinding.bind(charmRankWeeklyNo1);

      id = R.id.charmRankWeeklyNo2;
      View charmRankWeeklyNo2 = rootView.findViewById(id);
      if (charmRankWeeklyNo2 == null) {
        break missingId;
      }
      AvatarWithRankCrownBinding binding_charmRankWeeklyNo2 = AvatarWithRankCrownBinding.bind(charmRankWeeklyNo2);

      // From here on the views are used directly, with no child binding.
      id = R.id.guidelin9;
      Guideline guidelin9 = rootView.findViewById(id);
      if (guidelin9 == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      // Reaching this line means all eleven ids resolved. The four child bindings go into the
      // constructor in place of the raw views, and the cast needs a ConstraintLayout root.
      return new HeaderLiveListTopRankBinding((ConstraintLayout) rootView, binding_charmRankAllTimeNo1,
          binding_charmRankAllTimeNo2, binding_charmRankWeeklyNo1, binding_charmRankWeeklyNo2,
          guidelin9, guideline10, guideline7, guideline8, guideline9, imageView, imageView6);
    }
    // id still holds the last id tried, which is the one that came back null; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
