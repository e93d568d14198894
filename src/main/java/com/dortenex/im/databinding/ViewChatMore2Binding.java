/*
 * Binds layout view_chat_more_2: a LinearLayout root with six FrameLayout children. By their ids
 * they cover audio call, video call, camera, image, order and gift. inflate inflates the layout
 * and hands the root to bind. bind resolves the six ids in field order, returns the binding when
 * all are present, and otherwise throws NullPointerException naming the first absent id.
 * ViewChatMoreBinding binds a separate layout that shares the btn_camera and btn_img ids.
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

public final class ViewChatMore2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child is typed FrameLayout, so each id in this layout must belong to a FrameLayout or a
   * subclass for bind's cast to pass.
   */
  @NonNull
  public final FrameLayout btnCallAudio;

  @NonNull
  public final FrameLayout btnCallVideo;

  @NonNull
  public final FrameLayout btnCamera;

  @NonNull
  public final FrameLayout btnImg;

  /**
   * R.id.btn_order is cast to TextView in ItemOrderMsgWaitBinding but to FrameLayout here. Both
   * are valid because each lookup searches only its own root.
   */
  @NonNull
  public final FrameLayout btnOrder;

  @NonNull
  public final FrameLayout btnSendGift;

  /**
   * Argument order mirrors field order; bind passes the six views in that order.
   */
  private ViewChatMore2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnCallAudio,
      @NonNull FrameLayout btnCallVideo, @NonNull FrameLayout btnCamera,
      @NonNull FrameLayout btnImg, @NonNull FrameLayout btnOrder,
      @NonNull FrameLayout btnSendGift) {
    this.rootView = rootView;
    this.btnCallAudio = btnCallAudio;
    this.btnCallVideo = btnCallVideo;
    this.btnCamera = btnCamera;
    this.btnImg = btnImg;
    this.btnOrder = btnOrder;
    this.btnSendGift = btnSendGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and, if asked, added with addView, so the returned root is
   * the layout's own LinearLayout in both cases.
   */
  @NonNull
  public static ViewChatMore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_more_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run from btn_call_audio to btn_send_gift. A root lacking btn_camera and
   * btn_send_gift reports btn_camera, because the break happens at the first null.
   */
  @NonNull
  public static ViewChatMore2Binding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_call_audio;
      FrameLayout btnCallAudio = (FrameLayout) rootView.findViewById(id);
      if (btnCallAudio == null) {
        break missingId;
      }

      id = R.id.btn_call_video;
      FrameLayout btnCallVideo = (FrameLayout) rootView.findViewById(id);
      if (btnCallVideo == null) {
        break missingId;
      }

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

      id = R.id.btn_order;
      FrameLayout btnOrder = (FrameLayout) rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_send_gift;
      FrameLayout btnSendGift = (FrameLayout) rootView.findViewById(id);
      if (btnSendGift == null) {
        break missingId;
      }

      // Only reached after all six lookups return non-null; the root cast is the last check and
      // throws ClassCastException for a non-LinearLayout root.
      return new ViewChatMore2Binding((LinearLayout) rootView, btnCallAudio, btnCallVideo, btnCamera,
          btnImg, btnOrder, btnSendGift);
    }
    // id still holds the value set just before the failing lookup, so the name matches the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
