/*
 * Binds the header_rank_top3 layout, whose ConstraintLayout root contains three sections under
 * no1Layout, no2Layout and no3Layout. bind finds each section as a plain View and passes it
 * straight to TopRankAvatarFrameBinding.bind, so the fields hold one child binding per section
 * instead of views. inflate builds the tree first and then goes through the same bind path.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class HeaderRankTop3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child binding whose root is the view found under R.id.no1Layout.
   */
  @NonNull
  public final TopRankAvatarFrameBinding no1Layout;

  @NonNull
  public final TopRankAvatarFrameBinding no2Layout;

  @NonNull
  public final TopRankAvatarFrameBinding no3Layout;

  private HeaderRankTop3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TopRankAvatarFrameBinding no1Layout,
      @NonNull TopRankAvatarFrameBinding no2Layout,
      @NonNull TopRankAvatarFrameBinding no3Layout) {
    this.rootView = rootView;
    this.no1Layout = no1Layout;
    this.no2Layout = no2Layout;
    this.no3Layout = no3Layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRankTop3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRankTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attachment is the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.header_rank_top3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRankTop3Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.no1Layout;
      View no1Layout = rootView.findViewById(id);
      if (no1Layout == null) {
        break missingId;
      }
      // This child binding is made before no2Layout is searched; if a later section is absent, it
      // is discarded with the rest.
      TopRankAvatarFrameBinding binding_no1Layout = TopRankAvatarFrameBinding.bind(no1Layout);

      id = R.id.no2Layout;
      View no2Layout = rootView.findViewById(id);
      if (no2Layout == null) {
        break missingId;
      }
      TopRankAvatarFrameBinding binding_no2Layout = TopRankAvatarFrameBinding.bind(no2Layout);

      id = R.id.no3Layout;
      View no3Layout = rootView.findViewById(id);
      if (no3Layout == null) {
        break missingId;
      }
      TopRankAvatarFrameBinding binding_no3Layout = TopRankAvatarFrameBinding.bind(no3Layout);

      // All three sections were found and wrapped; the cast requires the root to be a
      // ConstraintLayout.
      return new HeaderRankTop3Binding((ConstraintLayout) rootView, binding_no1Layout,
          binding_no2Layout, binding_no3Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
