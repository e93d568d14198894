/*
 * Holds typed references to the CardView root of item_boss_card and its six child views: an avatar
 * image and five text views. Both inflate overloads build the tree and pass it to bind. bind
 * resolves each child by id, avatarImg first and textView17 last, and then constructs the holder
 * in one step. Any absent id aborts with a NullPointerException carrying the resource name, and a
 * root that is not a CardView fails at the cast instead.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class ItemBossCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final TextView chatBtn;

  @NonNull
  public final TextView loginTimestamp;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  private ItemBossCardBinding(@NonNull CardView rootView, @NonNull ImageView avatarImg,
      @NonNull TextView chatBtn, @NonNull TextView loginTimestamp, @NonNull TextView nickName,
      @NonNull TextView textView15, @NonNull TextView textView17) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.chatBtn = chatBtn;
    this.loginTimestamp = loginTimestamp;
    this.nickName = nickName;
    this.textView15 = textView15;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBossCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBossCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_boss_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBossCardBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the first id that was not found.
    int id;
    missingId: {
      id = R.id.avatarImg;
      ImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.chatBtn;
      TextView chatBtn = rootView.findViewById(id);
      if (chatBtn == null) {
        break missingId;
      }

      // The resource id is login_timestamp while the field is loginTimestamp, so renaming the id
      // in the layout requires changing this lookup.
      id = R.id.login_timestamp;
      TextView loginTimestamp = rootView.findViewById(id);
      if (loginTimestamp == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new ItemBossCardBinding((CardView) rootView, avatarImg, chatBtn, loginTimestamp,
          nickName, textView15, textView17);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
