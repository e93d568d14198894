/*
 * Binds the item_ongoing_activity layout, a ConstraintLayout root with a single RoundedImageView,
 * and exposes that image as a typed field. The inflate overloads build the view tree and hand it
 * to bind, which looks up the one required child. bind then either constructs the holder or
 * throws, naming the missing id.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOngoingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ongoingActivityImg;

  private ItemOngoingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ongoingActivityImg) {
    this.rootView = rootView;
    this.ongoingActivityImg = ongoingActivityImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOngoingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOngoingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the returned view is the layout root and not parent;
    // passing parent here still lets its layout params apply.
    View root = inflater.inflate(R.layout.item_ongoing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOngoingActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.ongoing_activity_img;
      RoundedImageView ongoingActivityImg = rootView.findViewById(id);
      if (ongoingActivityImg == null) {
        break missingId;
      }

      return new ItemOngoingActivityBinding((ConstraintLayout) rootView, ongoingActivityImg);
    }
    // getResourceName turns the numeric id into a name of the form
    // package:id/ongoing_activity_img, so the exception text says which view was not found instead
    // of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
