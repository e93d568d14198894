/*
 * Binds the header_main_recomm_sales layout, a ConstraintLayout root with an ImageView and two
 * text views, moreBtn and title. inflate builds the tree and passes it to bind. bind resolves
 * imageView13, moreBtn and title in that order and either returns a binding holding all three or
 * throws an exception naming the first missing id.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class HeaderMainRecommSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView title;

  private HeaderMainRecommSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView13, @NonNull TextView moreBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView13 = imageView13;
    this.moreBtn = moreBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMainRecommSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMainRecommSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout parameters.
    // attachToParent true then adds the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_main_recomm_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMainRecommSalesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // For example, a root whose tree has moreBtn but lacks imageView13 breaks at the first check,
    // so the message names imageView13 and moreBtn is never searched.
    missingId: {
      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      TextView moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the type this binding exposes through getRoot.
      return new HeaderMainRecommSalesBinding((ConstraintLayout) rootView, imageView13, moreBtn,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
