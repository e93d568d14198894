/*
 * Binds R.layout.item_gift_cab, a MyFrameLayout2 root holding count and name text views and an
 * icon image, to final typed fields. inflate builds the view tree and hands it to bind, which
 * looks each child up by id in a fixed order. If any lookup fails, bind throws with the resource
 * name of the first missing id instead of building a partial binding.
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

public final class ItemGiftCabBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemGiftCabBinding(@NonNull MyFrameLayout2 rootView, @NonNull TextView count,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.count = count;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_cab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and leaves id on the failed lookup; for example, if count is
    // found but icon is not, id is R.id.icon and the message names icon.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all three lookups return views; the cast needs the layout root to be a
      // MyFrameLayout2.
      return new ItemGiftCabBinding((MyFrameLayout2) rootView, count, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
