/*
 * Binds the item_recly_pub_voice layout, whose root is itself a VoicePlayView, so voiceView and
 * getRoot return one object. bind does no id lookup; it rejects null and casts the root.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.dynamic.R;
import com.dortenex.dynamic.widet.VoicePlayView;

public final class ItemReclyPubVoiceBinding implements ViewBinding {
  @NonNull
  private final VoicePlayView rootView;

  @NonNull
  public final VoicePlayView voiceView;

  private ItemReclyPubVoiceBinding(@NonNull VoicePlayView rootView,
      @NonNull VoicePlayView voiceView) {
    this.rootView = rootView;
    this.voiceView = voiceView;
  }

  @Override
  @NonNull
  public VoicePlayView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyPubVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyPubVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand after an unattached inflate keeps the return value as the layout
    // root.
    View root = inflater.inflate(R.layout.item_recly_pub_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyPubVoiceBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check keeps bind from producing a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    VoicePlayView voiceView = (VoicePlayView) rootView;

    return new ItemReclyPubVoiceBinding((VoicePlayView) rootView, voiceView);
  }
}
