/*
 * Holds typed references to the children of item_game under a FrameLayout root, including a custom
 * TagGroup2 and a nested UserOnlineStatusBinding. Both inflate methods send the new root to bind.
 * bind finds thirteen views by ID in a fixed order and stops at the first missing one with a
 * NullPointerException naming that ID. The view under userOnlineLayout is not stored directly;
 * bind wraps it with UserOnlineStatusBinding.bind, and the field holds that nested binding. The
 * private constructor runs only after every lookup succeeds.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.databinding.UserOnlineStatusBinding;
import com.dortenex.main.R;
import com.dortenex.main.custom.TagGroup2;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView avatarRibbonImg;

  @NonNull
  public final ImageView diamondImg;

  @NonNull
  public final TextView gameLevel;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView starLevel;

  @NonNull
  public final TagGroup2 tags;

  @NonNull
  public final TextView unit;

  /**
   * A nested binding built from the view found under userOnlineLayout, not the view itself.
   */
  @NonNull
  public final UserOnlineStatusBinding userOnlineLayout;

  @NonNull
  public final ImageView voiceImg;

  private ItemGameBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull ImageView avatarRibbonImg, @NonNull ImageView diamondImg,
      @NonNull TextView gameLevel, @NonNull ImageView levelIcon, @NonNull TextView name,
      @NonNull TextView orderNum, @NonNull TextView price, @NonNull TextView starLevel,
      @NonNull TagGroup2 tags, @NonNull TextView unit,
      @NonNull UserOnlineStatusBinding userOnlineLayout, @NonNull ImageView voiceImg) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarRibbonImg = avatarRibbonImg;
    this.diamondImg = diamondImg;
    this.gameLevel = gameLevel;
    this.levelIcon = levelIcon;
    this.name = name;
    this.orderNum = orderNum;
    this.price = price;
    this.starLevel = starLevel;
    this.tags = tags;
    this.unit = unit;
    this.userOnlineLayout = userOnlineLayout;
    this.voiceImg = voiceImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached below only if asked, in which case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is checked before the next one starts; after a break, id names the view
   * that was not found.
   */
  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarRibbonImg;
      ImageView avatarRibbonImg = rootView.findViewById(id);
      if (avatarRibbonImg == null) {
        break missingId;
      }

      id = R.id.diamondImg;
      ImageView diamondImg = rootView.findViewById(id);
      if (diamondImg == null) {
        break missingId;
      }

      id = R.id.game_level;
      TextView gameLevel = rootView.findViewById(id);
      if (gameLevel == null) {
        break missingId;
      }

      id = R.id.level_icon;
      ImageView levelIcon = rootView.findViewById(id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderNum;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.star_level;
      TextView starLevel = rootView.findViewById(id);
      if (starLevel == null) {
        break missingId;
      }

      // findViewById casts to the custom TagGroup2 type, so a view of another class under this ID
      // throws ClassCastException rather than reaching the null check.
      id = R.id.tags;
      TagGroup2 tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.userOnlineLayout;
      // Found first as a plain View, so a missing layout is reported through the same null check
      // and message as the other IDs before the nested bind runs.
      View userOnlineLayout = rootView.findViewById(id);
      if (userOnlineLayout == null) {
        break missingId;
      }
      // The nested bind runs before voice_img is searched, so anything it throws surfaces ahead of
      // a missing voice_img.
      UserOnlineStatusBinding binduserOnlineLayout = UserOnlineStatusBinding.bind(userOnlineLayout);

      id = R.id.voice_img;
      ImageView voiceImg = rootView.findViewById(id);
      if (voiceImg == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException, after all
      // lookups have passed.
      return new ItemGameBinding((FrameLayout) rootView, avatar, avatarRibbonImg, diamondImg,
          gameLevel, levelIcon, name, orderNum, price, starLevel, tags, unit, binduserOnlineLayout,
          voiceImg);
    }
    // id still holds the failed ID; getResourceName maps it to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
