/*
 * Holds typed references to fifteen views of the activity_publish_dynamics layout, whose root must
 * be a LinearLayout. Both inflate overloads end in bind, which looks up the views in field order
 * and hands them with the root to the private constructor. The binding exists only once every
 * lookup has succeeded; the first absent id stops the search and is reported in a
 * NullPointerException. Two fields use the custom classes CheckImageView and
 * MaxHeightRecyclerView, so the views with those ids must be instances of them.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.CheckImageView;
import com.dortenex.common.custom.MaxHeightRecyclerView;
import com.dortenex.main.R;

public final class ActivityPublishDynamicsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnSelectFromFile;

  @NonNull
  public final ImageView btnSound;

  @NonNull
  public final ImageView btnVideo;

  /**
   * findViewById is generic, so if the view with id ci_related_skills is not a CheckImageView, the
   * assignment in bind throws ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final CheckImageView ciRelatedSkills;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flRelatedSkills;

  @NonNull
  public final FrameLayout flTab;

  /**
   * A LinearLayout found by id inside the tree, separate from the root even though both share that
   * class.
   */
  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final MaxHeightRecyclerView reclySourceContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRelatedSkills;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Private, so the only way to obtain an instance is through bind; the argument order must match
   * the call at the end of bind.
   */
  private ActivityPublishDynamicsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBack, @NonNull ImageView btnCamera,
      @NonNull ImageView btnSelectFromFile, @NonNull ImageView btnSound,
      @NonNull ImageView btnVideo, @NonNull CheckImageView ciRelatedSkills,
      @NonNull EditText etInput, @NonNull FrameLayout flRelatedSkills,
      @NonNull FrameLayout flTab, @NonNull LinearLayout llTool,
      @NonNull MaxHeightRecyclerView reclySourceContainer, @NonNull TextView titleView,
      @NonNull TextView tvNum, @NonNull TextView tvRelatedSkills,
      @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCamera = btnCamera;
    this.btnSelectFromFile = btnSelectFromFile;
    this.btnSound = btnSound;
    this.btnVideo = btnVideo;
    this.ciRelatedSkills = ciRelatedSkills;
    this.etInput = etInput;
    this.flRelatedSkills = flRelatedSkills;
    this.flTab = flTab;
    this.llTool = llTool;
    this.reclySourceContainer = reclySourceContainer;
    this.titleView = titleView;
    this.tvNum = tvNum;
    this.tvRelatedSkills = tvRelatedSkills;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, via the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters because attach is false; when
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDynamicsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The lookups run from btn_back to tv_right_title; if tv_num is absent, the twelve lookups
    // before it succeed and the exception names tv_num, so a layout missing several views reports
    // only the earliest.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      ImageView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_select_from_file;
      ImageView btnSelectFromFile = rootView.findViewById(id);
      if (btnSelectFromFile == null) {
        break missingId;
      }

      id = R.id.btn_sound;
      ImageView btnSound = rootView.findViewById(id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.btn_video;
      ImageView btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.ci_related_skills;
      CheckImageView ciRelatedSkills = rootView.findViewById(id);
      if (ciRelatedSkills == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_related_skills;
      FrameLayout flRelatedSkills = rootView.findViewById(id);
      if (flRelatedSkills == null) {
        break missingId;
      }

      id = R.id.fl_tab;
      FrameLayout flTab = rootView.findViewById(id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayout llTool = rootView.findViewById(id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.recly_source_container;
      // The same rule as for ciRelatedSkills applies: a view with this id but of another class
      // fails at this assignment with ClassCastException.
      MaxHeightRecyclerView reclySourceContainer = rootView.findViewById(id);
      if (reclySourceContainer == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_related_skills;
      TextView tvRelatedSkills = rootView.findViewById(id);
      if (tvRelatedSkills == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind receives a view that is not a
      // LinearLayout.
      return new ActivityPublishDynamicsBinding((LinearLayout) rootView, btnBack, btnCamera,
          btnSelectFromFile, btnSound, btnVideo, ciRelatedSkills, etInput, flRelatedSkills, flTab,
          llTool, reclySourceContainer, titleView, tvNum, tvRelatedSkills, tvRightTitle);
    }
    // Converts the stored numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
