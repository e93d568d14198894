/*
 * Binds item_photo_my, a MyFrameLayout2 root with an image, a status text and a watch count text,
 * exposing each as a typed field. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up img, status and watch_num in order and constructs the holder only if none is
 * missing.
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

public final class ItemPhotoMyBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView watchNum;

  private ItemPhotoMyBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView img,
      @NonNull TextView status, @NonNull TextView watchNum) {
    this.rootView = rootView;
    this.img = img;
    this.status = status;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the layout root instead of parent; attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.item_photo_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoMyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Checked only after img is found; a missing status stops the search here, so watch_num is
      // never looked up and the message ends in id/status.
      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.watch_num;
      TextView watchNum = rootView.findViewById(id);
      if (watchNum == null) {
        break missingId;
      }

      // By this point all three children are non-null; the cast then requires a MyFrameLayout2
      // root.
      return new ItemPhotoMyBinding((MyFrameLayout2) rootView, img, status, watchNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
