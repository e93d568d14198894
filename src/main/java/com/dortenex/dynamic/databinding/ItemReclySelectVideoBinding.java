/*
 * Binds the item_recly_select_video layout, a FrameLayout root holding a SquareImageView cover and
 * a duration TextView. inflate feeds bind, which looks up the cover and then the duration text and
 * throws on the first one absent. Both fields are therefore set on any returned instance.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.SquareImageView;
import com.dortenex.dynamic.R;

public final class ItemReclySelectVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView imgCover;

  @NonNull
  public final TextView tvDuration;

  private ItemReclySelectVideoBinding(@NonNull FrameLayout rootView,
      @NonNull SquareImageView imgCover, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclySelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclySelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the view is added by hand so the result is the layout
    // root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_recly_select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclySelectVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_cover;
      SquareImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemReclySelectVideoBinding((FrameLayout) rootView, imgCover, tvDuration);
    }
    // Reached only through a break, so id names the failed lookup; getResourceName gives its
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
