/*
 * Binds the view_no_data_constraint_layout content into a caller's existing ViewGroup, not into a
 * root of its own. inflate adds the layout's views directly under parent and then binds parent. As
 * a result, getRoot returns that parent and the description and image are found beneath it.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class ViewNoDataConstraintLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView noDataImg;

  private ViewNoDataConstraintLayoutBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull ImageView noDataImg) {
    this.rootView = rootView;
    this.description = description;
    this.noDataImg = noDataImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument inflate is offered, and parent is required because the layout's views
   * are inflated straight into it.
   */
  @NonNull
  public static ViewNoDataConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent at once, so no separate
    // addView is needed.
    inflater.inflate(R.layout.view_no_data_constraint_layout, parent);
    // Binds parent rather than the inflater's return value, so the binding's root is the caller's
    // ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static ViewNoDataConstraintLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // description is looked up before noDataImg, so its id is the one reported when both are
    // missing.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.noDataImg;
      ImageView noDataImg = rootView.findViewById(id);
      if (noDataImg == null) {
        break missingId;
      }

      // No cast is applied, so any View type holding both children can be bound.
      return new ViewNoDataConstraintLayoutBinding(rootView, description, noDataImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
