/*
 * Binds layout view_chat_more: a LinearLayout root with three FrameLayout children whose ids are
 * btn_camera, btn_img and btn_voice. inflate inflates the layout and passes its root to bind. bind
 * looks the ids up in that order and throws NullPointerException naming the first one absent, so
 * an instance always carries all three references.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.im.R;

public final class ViewChatMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ids btn_camera and btn_img are also bound by ViewChatMore2Binding. These fields point only
   * at views under this binding's own root.
   */
  @NonNull
  public final FrameLayout btnCamera;

  @NonNull
  public final FrameLayout btnImg;

  @NonNull
  public final FrameLayout btnVoice;

  private ViewChatMoreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnCamera,
      @NonNull FrameLayout btnImg, @NonNull FrameLayout btnVoice) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnImg = btnImg;
    this.btnVoice = btnVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ViewChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If only btn_voice is missing, the first two lookups succeed and the break happens with id set
   * to R.id.btn_voice.
   */
  @NonNull
  public static ViewChatMoreBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_camera;
      FrameLayout btnCamera = (FrameLayout) rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_img;
      FrameLayout btnImg = (FrameLayout) rootView.findViewById(id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      FrameLayout btnVoice = (FrameLayout) rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // pass.
      return new ViewChatMoreBinding((LinearLayout) rootView, btnCamera, btnImg, btnVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
