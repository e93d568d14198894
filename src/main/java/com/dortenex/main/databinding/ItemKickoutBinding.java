/*
 * Binds R.layout.item_kickout, a RelativeLayout with an avatar, a btnRelieve button and id and
 * name texts, to final typed fields. inflate builds the tree and calls bind, which looks the four
 * children up by id in a fixed order. If a lookup finds no view, bind throws a
 * NullPointerException carrying that id's resource name rather than returning a partial binding.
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

public final class ItemKickoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnRelieve;

  /**
   * Holds the TextView that bind finds under R.id.id.
   */
  @NonNull
  public final TextView id_2;

  @NonNull
  public final TextView name;

  private ItemKickoutBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView btnRelieve, @NonNull TextView id_2, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnRelieve = btnRelieve;
    this.id_2 = id_2;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKickoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKickoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kickout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKickoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the failing lookup; for example, if avatar is found but
    // btn_relieve is not, the message names btn_relieve and the later lookups never run.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_relieve;
      TextView btnRelieve = rootView.findViewById(id);
      if (btnRelieve == null) {
        break missingId;
      }

      id = R.id.id;
      // This local is id_ because id is the int tracking the current lookup.
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new ItemKickoutBinding((RelativeLayout) rootView, avatar, btnRelieve, id_, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
