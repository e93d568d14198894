/*
 * Wraps the item_main_home_live_right layout, giving typed access to nine child views, with the
 * same field names and view types as the left-hand variant. Each inflate path inflates the layout
 * and hands the root to bind. bind resolves every required id in turn and throws as soon as one is
 * missing; only when all nine are found does it call the private constructor. The returned binding
 * therefore never holds a null view, and its fields do not change.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.MyRelativeLayout1;
import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMainHomeLiveRightBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout1 rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView onLine;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceGroup;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final ImageView video;

  @NonNull
  public final ImageView voice;

  /**
   * Only bind calls this constructor. Keep the argument order in step with the call there, because
   * cover aside, several neighbouring parameters share the ImageView type, so a swap would still
   * compile.
   */
  private ItemMainHomeLiveRightBinding(@NonNull MyRelativeLayout1 rootView,
      @NonNull RoundedImageView cover, @NonNull ImageView level, @NonNull TextView name,
      @NonNull ImageView onLine, @NonNull TextView price, @NonNull LinearLayout priceGroup,
      @NonNull ImageView priceIcon, @NonNull ImageView video, @NonNull ImageView voice) {
    this.rootView = rootView;
    this.cover = cover;
    this.level = level;
    this.name = name;
    this.onLine = onLine;
    this.price = price;
    this.priceGroup = priceGroup;
    this.priceIcon = priceIcon;
    this.video = video;
    this.voice = voice;
  }

  @Override
  @NonNull
  public MyRelativeLayout1 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeLiveRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout params from a container until one
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeLiveRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to create the root's
    // layout params. Attaching happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_home_live_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeLiveRightBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first null lookup ends the block. For example, a missing on_line leaves id as
      // R.id.on_line, and price through voice are skipped.
      id = R.id.cover;
      RoundedImageView cover = (RoundedImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = (ImageView) rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.on_line;
      ImageView onLine = (ImageView) rootView.findViewById(id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_group;
      LinearLayout priceGroup = (LinearLayout) rootView.findViewById(id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.price_icon;
      ImageView priceIcon = (ImageView) rootView.findViewById(id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = (ImageView) rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = (ImageView) rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a MyRelativeLayout1, or earlier if
      // any found child has a different view type than its cast.
      return new ItemMainHomeLiveRightBinding((MyRelativeLayout1) rootView, cover, level, name,
          onLine, price, priceGroup, priceIcon, video, voice);
    }
    // id is only read after a break, so it always names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
