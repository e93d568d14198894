/*
 * Binds the fragment_avatar_skin layout: a ConstraintLayout root holding a RecyclerView and an
 * SVGAImageView from the svgaplayer library. inflate produces the tree and defers to bind. bind
 * finds recyclerView first and svagImgView second and throws for the first one missing, so a
 * constructed binding always carries both.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentAvatarSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SVGAImageView svagImgView;

  private FragmentAvatarSkinBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SVGAImageView svagImgView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.svagImgView = svagImgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout parameters without attaching to it. The attachToParent
    // branch adds the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_avatar_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarSkinBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Lookups run in field order. If recyclerView is absent, the SVGAImageView is never searched,
    // and the message names recyclerView even when both are missing.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.svagImgView;
      SVGAImageView svagImgView = rootView.findViewById(id);
      if (svagImgView == null) {
        break missingId;
      }

      return new FragmentAvatarSkinBinding((ConstraintLayout) rootView, recyclerView, svagImgView);
    }
    // Converts the failing id to its resource name, in package:type/entry form, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
