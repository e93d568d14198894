/*
 * Wraps the view_voice_group layout and keeps typed references to its delete image, play image and
 * duration text. The inflate overloads inflate the layout and pass its root to bind, which can
 * also be called on an existing tree. bind finds the three views in order and returns an instance
 * only when all are present and the root is a FrameLayout. Otherwise it throws, naming the first
 * missing ID.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.dynamic.R;

public final class ViewVoiceGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView voicePlay;

  @NonNull
  public final TextView voiceTime;

  private ViewVoiceGroupBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView voicePlay, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.voicePlay = voicePlay;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is the separate step below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_voice_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and leaves id holding the ID that failed.
    // For example, if voice_play is absent, img_delete has already passed and the message names
    // voice_play; voice_time is never searched.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.voice_play;
      // A view with this ID that is not an ImageView throws ClassCastException here instead of the
      // missing-view error.
      ImageView voicePlay = rootView.findViewById(id);
      if (voicePlay == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      // All three lookups have passed by this point, so the only failure left is
      // ClassCastException when the root is not a FrameLayout.
      return new ViewVoiceGroupBinding((FrameLayout) rootView, imgDelete, voicePlay, voiceTime);
    }
    // id can only be img_delete, voice_play or voice_time here. getResourceName gives it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
