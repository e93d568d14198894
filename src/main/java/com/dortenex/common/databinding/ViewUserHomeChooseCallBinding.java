/*
 * Holds the views of view_user_home_choose_call: a LinearLayout with a cancel text, video and
 * voice buttons that are LinearLayouts, and a price text for each. inflate builds the layout and
 * passes the root to bind, which finds the five children by id in order and either returns a
 * binding with all of them or throws naming the first id not found. The fields are final, so one
 * binding stays tied to the views it was built from.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class ViewUserHomeChooseCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * A LinearLayout, not a Button, so the view in the layout must be a LinearLayout or the lookup's
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnVideo;

  @NonNull
  public final LinearLayout btnVoice;

  @NonNull
  public final TextView priceVideo;

  @NonNull
  public final TextView priceVoice;

  private ViewUserHomeChooseCallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout btnVideo, @NonNull LinearLayout btnVoice,
      @NonNull TextView priceVideo, @NonNull TextView priceVoice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnVideo = btnVideo;
    this.btnVoice = btnVoice;
    this.priceVideo = priceVideo;
    this.priceVoice = priceVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeChooseCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeChooseCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_home_choose_call, parent, false);
    // When true, parent must be non-null because addView is called on it; with false the caller is
    // responsible for adding the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeChooseCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_video;
      LinearLayout btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      LinearLayout btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.price_video;
      TextView priceVideo = rootView.findViewById(id);
      if (priceVideo == null) {
        break missingId;
      }

      id = R.id.price_voice;
      TextView priceVoice = rootView.findViewById(id);
      if (priceVoice == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other type throws ClassCastException only
      // after all five children were found.
      return new ViewUserHomeChooseCallBinding((LinearLayout) rootView, btnCancel, btnVideo,
          btnVoice, priceVideo, priceVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
