/*
 * Binds R.layout.item_host_add, a RelativeLayout holding an avatar, an operation button and id and
 * name texts, to final typed fields. inflate builds the tree and passes it to bind, which finds
 * the four children by id in a fixed order. bind either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHostAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnOperation;

  /**
   * Holds the TextView that bind finds under R.id.id.
   */
  @NonNull
  public final TextView id_2;

  @NonNull
  public final TextView name;

  private ItemHostAddBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView btnOperation, @NonNull TextView id_2, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnOperation = btnOperation;
    this.id_2 = id_2;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHostAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_host_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the failed lookup; for example, with avatar and btn_operation
    // found but the id view absent, id equals R.id.id and the message names that id.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_operation;
      TextView btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      // The local is named id_ because id is already taken by the int that tracks the current
      // lookup.
      id = R.id.id;
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all four views are found; the root cast throws unless the layout root is
      // a RelativeLayout.
      return new ItemHostAddBinding((RelativeLayout) rootView, avatar, btnOperation, id_, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
