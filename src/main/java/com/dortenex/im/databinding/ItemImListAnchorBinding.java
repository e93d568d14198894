/*
 * Holds direct references to the root RelativeLayout of the item_im_list_anchor layout and the
 * seven child views a list row fills in. An instance comes from either inflate overload, or from
 * bind on a view that is already inflated. Both paths run the same ID checks in bind before the
 * private constructor stores the views, so every public field is non-null once an instance exists.
 * getRoot gives back the RelativeLayout for use as the row's item view.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.im.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemImListAnchorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnPriChat;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView vip;

  private ItemImListAnchorBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView btnPriChat, @NonNull TextView msg,
      @NonNull TextView name, @NonNull TextView redPoint, @NonNull TextView time,
      @NonNull ImageView vip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnPriChat = btnPriChat;
    this.msg = msg;
    this.name = name;
    this.redPoint = redPoint;
    this.time = time;
    this.vip = vip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImListAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImListAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false gives the new root the parent's layout params
    // without adding it yet. When attachToParent is true, the following addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_im_list_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImListAnchorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and id keeps the one in progress. If btn_pri_chat were absent,
    // avatar would be found and the break would carry R.id.btn_pri_chat to the exception. The
    // remaining lookups are skipped.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_pri_chat;
      TextView btnPriChat = rootView.findViewById(id);
      if (btnPriChat == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.red_point;
      TextView redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast fails with ClassCastException if
      // the bound root is not a RelativeLayout.
      return new ItemImListAnchorBinding((RelativeLayout) rootView, avatar, btnPriChat, msg, name,
          redPoint, time, vip);
    }
    // The resource name, rather than the raw integer, identifies which required child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
