/*
 * Binds item_all_class, a MyFrameLayout2 root holding a name TextView and a SquareImageView
 * thumbnail. inflate parses the layout and passes the root to bind. bind looks up name and then
 * thumb, and throws at the first one it cannot find.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.MyFrameLayout2;
import com.dortenex.common.custom.SquareImageView;
import com.dortenex.main.R;

public final class ItemAllClassBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final SquareImageView thumb;

  private ItemAllClassBinding(@NonNull MyFrameLayout2 rootView, @NonNull TextView name,
      @NonNull SquareImageView thumb) {
    this.rootView = rootView;
    this.name = name;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards with addView, so bind receives the inflated item root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_all_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllClassBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; id holds the current target so a break reports the first missing
    // one, e.g. a missing name means thumb is never searched.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumb;
      SquareImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // The cast requires the root to be a MyFrameLayout2; otherwise ClassCastException is thrown.
      return new ItemAllClassBinding((MyFrameLayout2) rootView, name, thumb);
    }
    // Produces the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
