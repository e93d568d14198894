/*
 * Binds item_auth_game, a MyFrameLayout2 root holding a name TextView, a status ImageView and a
 * SquareImageView thumbnail. inflate parses the layout and passes its root to bind. bind searches
 * for the three children in that order. It builds the binding only when all three are found, and
 * otherwise throws with the name of the first missing id.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.MyFrameLayout2;
import com.dortenex.common.custom.SquareImageView;
import com.dortenex.main.R;

public final class ItemAuthGameBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView status;

  @NonNull
  public final SquareImageView thumb;

  private ItemAuthGameBinding(@NonNull MyFrameLayout2 rootView, @NonNull TextView name,
      @NonNull ImageView status, @NonNull SquareImageView thumb) {
    this.rootView = rootView;
    this.name = name;
    this.status = status;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is a later addView so bind receives the
    // item root.
    View root = inflater.inflate(R.layout.item_auth_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthGameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the block with id naming the first missing
    // child; e.g. if status is absent, thumb is not searched and the message names status.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.thumb;
      SquareImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // Requires the root to be a MyFrameLayout2; another type throws ClassCastException after the
      // lookups succeed.
      return new ItemAuthGameBinding((MyFrameLayout2) rootView, name, status, thumb);
    }
    // Resolves the int id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
