/*
 * Holds typed references to the check, img and title views of the item_video_wall_choose layout,
 * so callers can reach them without repeated findViewById calls. Both inflate overloads end in
 * bind. bind resolves the three children in a fixed order and then casts the root to
 * MyFrameLayout2.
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
import com.dortenex.main.R;

public final class ItemVideoWallChooseBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  private ItemVideoWallChooseBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView check,
      @NonNull ImageView img, @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoWallChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWallChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that layout parameters can be built for it.
    // Attaching happens separately below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_video_wall_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoWallChooseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent id tried. After a break it names the first required view
    // that was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a MyFrameLayout2.
      return new ItemVideoWallChooseBinding((MyFrameLayout2) rootView, check, img, title);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
