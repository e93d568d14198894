/*
 * Gives typed access to the seven named views of the item_chat_chat_right layout under a
 * RelativeLayout root. These include a RoundedImageView avatar, a BubbleLayout, an iconFail image
 * and a loading ProgressBar as well as text and time. As in the other bindings, both inflate
 * overloads funnel into bind. bind builds the object only when every one of the seven ids is
 * found, and otherwise throws naming the first missing one.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.im.R;
import com.dortenex.im.custom.BubbleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemChatChatRightBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It must be a RelativeLayout, since bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final BubbleLayout bubble;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconFail;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  private ItemChatChatRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull BubbleLayout bubble, @NonNull ImageView icon,
      @NonNull ImageView iconFail, @NonNull ProgressBar loading, @NonNull TextView text,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bubble = bubble;
    this.icon = icon;
    this.iconFail = iconFail;
    this.loading = loading;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches the root, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_chat_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed lookup throws with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatChatRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is avatar, bubble, icon, icon_fail, loading, text, time. A null at any step breaks
    // out with id naming that view, and the later lookups are skipped.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bubble;
      BubbleLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_fail;
      ImageView iconFail = rootView.findViewById(id);
      if (iconFail == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ItemChatChatRightBinding((RelativeLayout) rootView, avatar, bubble, icon, iconFail,
          loading, text, time);
    }
    // getResourceName turns the failing id into its resource name; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
