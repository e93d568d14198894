/*
 * Binds the view_live_bottom_audience layout, a LinearLayout root with six children: three
 * TextViews under btn1, btn2 and btn_chat, an ImageView under btn_gift, a LottieOnOffToggle under
 * mic_on_off_toggle and a TextView under tv_speak_time. inflate builds the tree and hands its root
 * to bind. bind resolves the children in that order and builds the binding only when all are
 * present. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;
import com.dortenex.live.ui.view.LottieOnOffToggle;

public final class ViewLiveBottomAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final ImageView btnGift;

  /**
   * Typed as the app's own LottieOnOffToggle, so the view under mic_on_off_toggle must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieOnOffToggle micOnOffToggle;

  /**
   * TextView under R.id.tv_speak_time; it is only held here, and nothing in this class sets its
   * text.
   */
  @NonNull
  public final TextView tvSpeakTime;

  private ViewLiveBottomAudienceBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btnChat, @NonNull ImageView btnGift,
      @NonNull LottieOnOffToggle micOnOffToggle, @NonNull TextView tvSpeakTime) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnChat = btnChat;
    this.btnGift = btnGift;
    this.micOnOffToggle = micOnOffToggle;
    this.tvSpeakTime = tvSpeakTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_* attributes on the root are not applied until the caller
   * attaches it.
   */
  @NonNull
  public static ViewLiveBottomAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveBottomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and attachToRoot false makes the inflater return the
    // bar's own root for bind.
    View root = inflater.inflate(R.layout.view_live_bottom_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveBottomAudienceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported in the error when that view is missing.
    int id;
    // Lookups run in field order and stop at the first null. If btn1, btn2 and btn_chat are found
    // but btn_gift is not, the block is left with id equal to R.id.btn_gift.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      TextView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      ImageView btnGift = rootView.findViewById(id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.mic_on_off_toggle;
      LottieOnOffToggle micOnOffToggle = rootView.findViewById(id);
      if (micOnOffToggle == null) {
        break missingId;
      }

      id = R.id.tv_speak_time;
      TextView tvSpeakTime = rootView.findViewById(id);
      if (tvSpeakTime == null) {
        break missingId;
      }

      // All six views were found; the root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new ViewLiveBottomAudienceBinding((LinearLayout) rootView, btn1, btn2, btnChat,
          btnGift, micOnOffToggle, tvSpeakTime);
    }
    // The resource name of the failed id makes the exception name the view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
