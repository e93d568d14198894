/*
 * Binds the view_common_gift layout under a RelativeLayout root, exposing seven children: a tip
 * text and icon with their LinearLayout, two FrameLayout groups, a GifImageView and an
 * SVGAImageView. Both inflate overloads pass the new tree to bind. bind looks up every child and
 * throws naming the first absent id, so a binding exists only when all seven were found.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ViewCommonGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gifGiftTip;

  @NonNull
  public final LinearLayout gifGiftTipGroup;

  @NonNull
  public final GifImageView giftGif;

  @NonNull
  public final FrameLayout giftGroup1;

  @NonNull
  public final FrameLayout giftGroup2;

  @NonNull
  public final SVGAImageView giftSvga;

  @NonNull
  public final ImageView tipIcon;

  private ViewCommonGiftBinding(@NonNull RelativeLayout rootView, @NonNull TextView gifGiftTip,
      @NonNull LinearLayout gifGiftTipGroup, @NonNull GifImageView giftGif,
      @NonNull FrameLayout giftGroup1, @NonNull FrameLayout giftGroup2,
      @NonNull SVGAImageView giftSvga, @NonNull ImageView tipIcon) {
    this.rootView = rootView;
    this.gifGiftTip = gifGiftTip;
    this.gifGiftTipGroup = gifGiftTipGroup;
    this.giftGif = giftGif;
    this.giftGroup1 = giftGroup1;
    this.giftGroup2 = giftGroup2;
    this.giftSvga = giftSvga;
    this.tipIcon = tipIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can still provide layout params. The explicit
    // addView then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_common_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonGiftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Ids are tried in the order gif_gift_tip, gif_gift_tip_group, gift_gif, gift_group_1,
    // gift_group_2, gift_svga, tip_icon. A tree missing gift_group_2 and tip_icon therefore
    // reports gift_group_2.
    missingId: {
      id = R.id.gif_gift_tip;
      TextView gifGiftTip = rootView.findViewById(id);
      if (gifGiftTip == null) {
        break missingId;
      }

      id = R.id.gif_gift_tip_group;
      LinearLayout gifGiftTipGroup = rootView.findViewById(id);
      if (gifGiftTipGroup == null) {
        break missingId;
      }

      id = R.id.gift_gif;
      // The GIF and SVGA views use types from the pl.droidsonroids.gif and svgaplayer libraries.
      // The layout must declare those exact classes, or the assignment throws ClassCastException.
      GifImageView giftGif = rootView.findViewById(id);
      if (giftGif == null) {
        break missingId;
      }

      id = R.id.gift_group_1;
      FrameLayout giftGroup1 = rootView.findViewById(id);
      if (giftGroup1 == null) {
        break missingId;
      }

      id = R.id.gift_group_2;
      FrameLayout giftGroup2 = rootView.findViewById(id);
      if (giftGroup2 == null) {
        break missingId;
      }

      id = R.id.gift_svga;
      SVGAImageView giftSvga = rootView.findViewById(id);
      if (giftSvga == null) {
        break missingId;
      }

      id = R.id.tip_icon;
      ImageView tipIcon = rootView.findViewById(id);
      if (tipIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all seven lookups succeed.
      return new ViewCommonGiftBinding((RelativeLayout) rootView, gifGiftTip, gifGiftTipGroup,
          giftGif, giftGroup1, giftGroup2, giftSvga, tipIcon);
    }
    // Runs only after a break, so id names the first child that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
