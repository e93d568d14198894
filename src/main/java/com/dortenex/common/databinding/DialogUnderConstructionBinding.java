/*
 * Binds the dialog_under_construction layout, whose ConstraintLayout root contains one required
 * ImageView, forwardImg. inflate creates the tree and delegates to bind, which either finds that
 * image and returns the binding or throws an exception naming the missing id.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class DialogUnderConstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView forwardImg;

  private DialogUnderConstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView forwardImg) {
    this.rootView = rootView;
    this.forwardImg = forwardImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnderConstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnderConstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only. The addView below performs
    // attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_under_construction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnderConstructionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // With a single lookup, id can only be R.id.forwardImg when the break is taken, so the message
    // below always names that view.
    missingId: {
      id = R.id.forwardImg;
      ImageView forwardImg = rootView.findViewById(id);
      if (forwardImg == null) {
        break missingId;
      }

      // The cast assumes the inflated or supplied root is a ConstraintLayout.
      return new DialogUnderConstructionBinding((ConstraintLayout) rootView, forwardImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
