/*
 * Binds the view_video_call layout to typed fields. It either inflates the layout or takes an
 * already-inflated root, then finds each required child by resource ID and keeps it in a public
 * final field, so callers reach the call controls without repeated lookups. Both inflate overloads
 * end in bind. bind checks the children in a fixed order and either builds the binding with one
 * constructor call or throws, naming the first ID it could not find. Fields are set once in the
 * constructor and never reassigned, and the binding holds no other state.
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
import com.dortenex.im.custom.FlowVideoLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 视频通话布局
 */
public final class ViewVideoCallBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnCalFlip;

  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final CallButtonLayout btnClose;

  @NonNull
  public final LinearLayout btnMute;

  @NonNull
  public final ImageView btnNarrow;

  @NonNull
  public final CheckImageView ciCamera;

  @NonNull
  public final CheckImageView ciMute;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flWindowTools;

  @NonNull
  public final FlowVideoLayout flowLayoutMain;

  @NonNull
  public final FlowVideoLayout flowLayoutVit;

  @NonNull
  public final RoundedImageView imgAvator;

  @NonNull
  public final ImageView imgCalFlip;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvCameraToggle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewVideoCallBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnCalFlip,
      @NonNull LinearLayout btnCamera, @NonNull CallButtonLayout btnClose,
      @NonNull LinearLayout btnMute, @NonNull ImageView btnNarrow,
      @NonNull CheckImageView ciCamera, @NonNull CheckImageView ciMute,
      @NonNull FrameLayout container, @NonNull FrameLayout flWindowTools,
      @NonNull FlowVideoLayout flowLayoutMain, @NonNull FlowVideoLayout flowLayoutVit,
      @NonNull RoundedImageView imgAvator, @NonNull ImageView imgCalFlip,
      @NonNull TextView tvCallTime, @NonNull TextView tvCameraToggle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnCalFlip = btnCalFlip;
    this.btnCamera = btnCamera;
    this.btnClose = btnClose;
    this.btnMute = btnMute;
    this.btnNarrow = btnNarrow;
    this.ciCamera = ciCamera;
    this.ciMute = ciMute;
    this.container = container;
    this.flWindowTools = flWindowTools;
    this.flowLayoutMain = flowLayoutMain;
    this.flowLayoutVit = flowLayoutVit;
    this.imgAvator = imgAvator;
    this.imgCalFlip = imgCalFlip;
    this.tvCallTime = tvCallTime;
    this.tvCameraToggle = tvCameraToggle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_* attributes from the XML therefore have no parent
   * to resolve against until the caller adds the view somewhere.
   */
  @NonNull
  public static ViewVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. With true, inflate would return the parent
    // instead of the layout root, and bind needs the layout root. When a parent is supplied it
    // still provides LayoutParams, and the root is then added by hand.
    View root = inflater.inflate(R.layout.view_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoCallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // Labeled block. Any null lookup breaks out to the error path below. The return inside the
    // block is reached only when all 16 views are found.
    missingId: {
      id = R.id.btn_cal_flip;
      // findViewById searches the root and its descendants. A view with a matching ID but a
      // different class would fail the assignment with ClassCastException, not with the
      // missing-view error.
      LinearLayout btnCalFlip = rootView.findViewById(id);
      if (btnCalFlip == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      LinearLayout btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_close;
      CallButtonLayout btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      LinearLayout btnMute = rootView.findViewById(id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_narrow;
      ImageView btnNarrow = rootView.findViewById(id);
      if (btnNarrow == null) {
        break missingId;
      }

      id = R.id.ci_camera;
      CheckImageView ciCamera = rootView.findViewById(id);
      if (ciCamera == null) {
        break missingId;
      }

      // Example: if ci_mute is absent, the six earlier lookups succeed, id holds R.id.ci_mute, and
      // the break sends that ID to the error message.
      id = R.id.ci_mute;
      CheckImageView ciMute = rootView.findViewById(id);
      if (ciMute == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_window_tools;
      FrameLayout flWindowTools = rootView.findViewById(id);
      if (flWindowTools == null) {
        break missingId;
      }

      id = R.id.flowLayout_main;
      FlowVideoLayout flowLayoutMain = rootView.findViewById(id);
      if (flowLayoutMain == null) {
        break missingId;
      }

      id = R.id.flowLayout_vit;
      FlowVideoLayout flowLayoutVit = rootView.findViewById(id);
      if (flowLayoutVit == null) {
        break missingId;
      }

      id = R.id.img_avator;
      RoundedImageView imgAvator = rootView.findViewById(id);
      if (imgAvator == null) {
        break missingId;
      }

      id = R.id.img_cal_flip;
      ImageView imgCalFlip = rootView.findViewById(id);
      if (imgCalFlip == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      TextView tvCallTime = rootView.findViewById(id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tv_camera_toggle;
      TextView tvCameraToggle = rootView.findViewById(id);
      if (tvCameraToggle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout. Any other root type throws
      // ClassCastException here, after all the children have been found.
      return new ViewVideoCallBinding((FrameLayout) rootView, btnCalFlip, btnCamera, btnClose,
          btnMute, btnNarrow, ciCamera, ciMute, container, flWindowTools, flowLayoutMain,
          flowLayoutVit, imgAvator, imgCalFlip, tvCallTime, tvCameraToggle, tvUserName);
    }
    // Reached only through a break, so id is the first missing view's ID. Later views are not
    // checked, so only one is reported. getResourceName gives the package:id/name form. The local
    // variable may share the label's name because labels and variables are in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
