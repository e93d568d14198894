/*
 * Binds layout view_audio_call, a FrameLayout root with twelve children: four layouts used as
 * buttons, an ImageView, two CheckImageViews, a RoundedImageView and four text views. inflate
 * inflates the layout and passes its root to bind. bind resolves every id in the order the fields
 * are declared and builds the binding only when all twelve are present. The first absent id ends
 * binding with a NullPointerException carrying its resource name. Custom classes from the common
 * and im modules fix the types the layout must use for their ids.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.CheckImageView;
import com.dortenex.im.R;
import com.dortenex.im.custom.CallButtonLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * All references are captured once at bind time; later changes to the view tree, such as removing
 * a child, are not reflected here.
 */
public final class ViewAudioCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CallButtonLayout from this module's custom package, so the btn_close view must be
   * that class.
   */
  @NonNull
  public final CallButtonLayout btnClose;

  /**
   * btnFlowTime is a LinearLayout while tvFlowTime is a TextView; they are separate views with
   * separate ids, and both are checked by bind.
   */
  @NonNull
  public final LinearLayout btnFlowTime;

  @NonNull
  public final LinearLayout btnHandsFree;

  @NonNull
  public final LinearLayout btnMute;

  @NonNull
  public final ImageView btnNarrow;

  /**
   * Both check fields use CheckImageView from the common module; its checked-state methods are
   * reached through these references without casts.
   */
  @NonNull
  public final CheckImageView ciHandsFrees;

  @NonNull
  public final CheckImageView ciMute;

  @NonNull
  public final RoundedImageView imgAvator;

  @NonNull
  public final TextView tvCameraToggle;

  @NonNull
  public final TextView tvFlowTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Thirteen arguments in field order; bind passes them in that same order, so reordering fields
   * means changing both lists.
   */
  private ViewAudioCallBinding(@NonNull FrameLayout rootView, @NonNull CallButtonLayout btnClose,
      @NonNull LinearLayout btnFlowTime, @NonNull LinearLayout btnHandsFree,
      @NonNull LinearLayout btnMute, @NonNull ImageView btnNarrow,
      @NonNull CheckImageView ciHandsFrees, @NonNull CheckImageView ciMute,
      @NonNull RoundedImageView imgAvator, @NonNull TextView tvCameraToggle,
      @NonNull TextView tvFlowTime, @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFlowTime = btnFlowTime;
    this.btnHandsFree = btnHandsFree;
    this.btnMute = btnMute;
    this.btnNarrow = btnNarrow;
    this.ciHandsFrees = ciHandsFrees;
    this.ciMute = ciMute;
    this.imgAvator = imgAvator;
    this.tvCameraToggle = tvCameraToggle;
    this.tvFlowTime = tvFlowTime;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  /**
   * Returns the FrameLayout root, not View, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static ViewAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the root returned is the layout's own FrameLayout, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.view_audio_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The twelve lookups run in field order from btn_close to tv_state. If ci_mute and tv_state are
   * both missing, the break happens at ci_mute, so the message names ci_mute.
   */
  @NonNull
  public static ViewAudioCallBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      CallButtonLayout btnClose = (CallButtonLayout) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_flow_time;
      LinearLayout btnFlowTime = (LinearLayout) rootView.findViewById(id);
      if (btnFlowTime == null) {
        break missingId;
      }

      id = R.id.btn_hands_free;
      LinearLayout btnHandsFree = (LinearLayout) rootView.findViewById(id);
      if (btnHandsFree == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      LinearLayout btnMute = (LinearLayout) rootView.findViewById(id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_narrow;
      ImageView btnNarrow = (ImageView) rootView.findViewById(id);
      if (btnNarrow == null) {
        break missingId;
      }

      id = R.id.ci_hands_frees;
      CheckImageView ciHandsFrees = (CheckImageView) rootView.findViewById(id);
      if (ciHandsFrees == null) {
        break missingId;
      }

      id = R.id.ci_mute;
      CheckImageView ciMute = (CheckImageView) rootView.findViewById(id);
      if (ciMute == null) {
        break missingId;
      }

      // Each cast is checked only after findViewById; a view of the wrong class under this id
      // throws ClassCastException here, not the NullPointerException below.
      id = R.id.img_avator;
      RoundedImageView imgAvator = (RoundedImageView) rootView.findViewById(id);
      if (imgAvator == null) {
        break missingId;
      }

      id = R.id.tv_camera_toggle;
      TextView tvCameraToggle = (TextView) rootView.findViewById(id);
      if (tvCameraToggle == null) {
        break missingId;
      }

      id = R.id.tv_flow_time;
      TextView tvFlowTime = (TextView) rootView.findViewById(id);
      if (tvFlowTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; this cast is the last check before the instance exists.
      return new ViewAudioCallBinding((FrameLayout) rootView, btnClose, btnFlowTime, btnHandsFree,
          btnMute, btnNarrow, ciHandsFrees, ciMute, imgAvator, tvCameraToggle, tvFlowTime, tvName,
          tvState);
    }
    // id holds the last id assigned before the break, which is exactly the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
