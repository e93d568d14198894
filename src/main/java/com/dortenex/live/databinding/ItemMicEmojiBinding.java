/*
 * Gives typed access to the item_mic_emoji layout, whose root is a MyFrameLayout2 holding an SVGA
 * animation view, a MyRadioButton and a plain ImageView for a static image. Callers use inflate,
 * which creates the layout and passes it to bind, or call bind directly on an existing view. bind
 * resolves the three children in a fixed order and throws on the first one that is absent. The
 * root is exposed through getRoot and typed as MyFrameLayout2.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.MyFrameLayout2;
import com.dortenex.common.custom.MyRadioButton;
import com.dortenex.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemMicEmojiBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final SVGAImageView micEmojiImg;

  @NonNull
  public final MyRadioButton radioButton;

  @NonNull
  public final ImageView staticMicEmojiImg;

  private ItemMicEmojiBinding(@NonNull MyFrameLayout2 rootView, @NonNull SVGAImageView micEmojiImg,
      @NonNull MyRadioButton radioButton, @NonNull ImageView staticMicEmojiImg) {
    this.rootView = rootView;
    this.micEmojiImg = micEmojiImg;
    this.radioButton = radioButton;
    this.staticMicEmojiImg = staticMicEmojiImg;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item itself, not the parent; attaching is done
    // only by the explicit addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_mic_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicEmojiBinding bind(@NonNull View rootView) {
    // id is kept outside the block so that after a break it identifies exactly which of the three
    // lookups returned null.
    int id;
    missingId: {
      id = R.id.mic_emoji_img;
      SVGAImageView micEmojiImg = rootView.findViewById(id);
      if (micEmojiImg == null) {
        break missingId;
      }

      id = R.id.radioButton;
      MyRadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      // Example: when mic_emoji_img and radioButton are found but static_mic_emoji_img is not, id
      // stays R.id.static_mic_emoji_img and the thrown message names that entry.
      id = R.id.static_mic_emoji_img;
      ImageView staticMicEmojiImg = rootView.findViewById(id);
      if (staticMicEmojiImg == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a MyFrameLayout2 and throws ClassCastException
      // otherwise, even when all three children were found.
      return new ItemMicEmojiBinding((MyFrameLayout2) rootView, micEmojiImg, radioButton,
          staticMicEmojiImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
