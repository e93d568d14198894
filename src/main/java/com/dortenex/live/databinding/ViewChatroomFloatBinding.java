/*
 * Binds the view_chatroom_float layout, a RelativeLayout root with four children: a
 * RoundedImageView avatar, an ImageView under btn_close and two TextViews under name and tv_id.
 * Both inflate overloads end in bind. bind looks the children up in declaration order and builds
 * the binding only when all four are found. On the first absent view it throws
 * NullPointerException carrying that view's resource name.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewChatroomFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * ImageView under R.id.btn_close; this class keeps the reference only and attaches no click
   * handling.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvId;

  private ViewChatroomFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView btnClose, @NonNull TextView name,
      @NonNull TextView tvId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnClose = btnClose;
    this.name = name;
    this.tvId = tvId;
  }

  /**
   * Returns the RelativeLayout passed to bind, the top of the float view's tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params are created from layout_* attributes until the caller adds
   * the root to a parent.
   */
  @NonNull
  public static ViewChatroomFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatroomFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds layout params, while attachToRoot false keeps the returned view the float's
    // own root.
    View root = inflater.inflate(R.layout.view_chatroom_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatroomFloatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported in the error when that view is missing.
    int id;
    // Lookups stop at the first null. If avatar and btn_close are found but name is not, id is
    // left at R.id.name and that is the name reported.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      // All four views exist; the root cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new ViewChatroomFloatBinding((RelativeLayout) rootView, avatar, btnClose, name, tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
