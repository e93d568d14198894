/*
 * Binds the view_chat_room layout to twenty-five typed, non-null child fields, including the input
 * row, face and more containers, voice controls, chip group, order row and title bar. The inflate
 * overloads create the tree and hand its root to bind, which finds each child by id under that
 * root and constructs the binding only when every lookup succeeds. The first lookup that fails
 * ends binding with a NullPointerException naming that view's resource. The root must be a
 * LinearLayout because bind casts it, and it is kept as the object getRoot returns.
 */
package com.dortenex.im.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.DrawableCheckBox;
import com.dortenex.im.R;
import com.google.android.material.chip.ChipGroup;

public final class ViewChatRoomBinding implements ViewBinding {
  /**
   * Root of the inflated tree; every public field is a descendant looked up under it in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCloseFollow;

  /**
   * btnFace and btnVoiceRecord share the DrawableCheckBox type, so the layout must declare both
   * ids with that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DrawableCheckBox btnFace;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final LinearLayout btnFollowGroup;

  @NonNull
  public final ImageView btnOptionMore;

  @NonNull
  public final TextView btnOrderDone;

  @NonNull
  public final DrawableCheckBox btnVoiceRecord;

  @NonNull
  public final TextView btnVoiceRecordEdit;

  /**
   * A Material ChipGroup; the view at canned_text_chip_group must be a ChipGroup or subclass for
   * bind to succeed.
   */
  @NonNull
  public final ChipGroup cannedTextChipGroup;

  @NonNull
  public final EditText edit;

  @NonNull
  public final FrameLayout faceContainer;

  /**
   * line1, line2, point1 and point2 are typed as plain View, so any widget class in the layout
   * satisfies them and callers get only the base View API without casting.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final FrameLayout moreContainer;

  @NonNull
  public final LinearLayout orderGroup;

  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final ImageView skillThumb;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView vip;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * argument.
   */
  private ViewChatRoomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView btnAdd, @NonNull ImageView btnBack, @NonNull ImageView btnCloseFollow,
      @NonNull DrawableCheckBox btnFace, @NonNull TextView btnFollow,
      @NonNull LinearLayout btnFollowGroup, @NonNull ImageView btnOptionMore,
      @NonNull TextView btnOrderDone, @NonNull DrawableCheckBox btnVoiceRecord,
      @NonNull TextView btnVoiceRecordEdit, @NonNull ChipGroup cannedTextChipGroup,
      @NonNull EditText edit, @NonNull FrameLayout faceContainer, @NonNull View line1,
      @NonNull View line2, @NonNull FrameLayout moreContainer, @NonNull LinearLayout orderGroup,
      @NonNull View point1, @NonNull View point2, @NonNull RecyclerView recyclerView,
      @NonNull TextView skillName, @NonNull ImageView skillThumb, @NonNull TextView titleView,
      @NonNull ImageView vip) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnCloseFollow = btnCloseFollow;
    this.btnFace = btnFace;
    this.btnFollow = btnFollow;
    this.btnFollowGroup = btnFollowGroup;
    this.btnOptionMore = btnOptionMore;
    this.btnOrderDone = btnOrderDone;
    this.btnVoiceRecord = btnVoiceRecord;
    this.btnVoiceRecordEdit = btnVoiceRecordEdit;
    this.cannedTextChipGroup = cannedTextChipGroup;
    this.edit = edit;
    this.faceContainer = faceContainer;
    this.line1 = line1;
    this.line2 = line2;
    this.moreContainer = moreContainer;
    this.orderGroup = orderGroup;
    this.point1 = point1;
    this.point2 = point2;
    this.recyclerView = recyclerView;
    this.skillName = skillName;
    this.skillThumb = skillThumb;
    this.titleView = titleView;
    this.vip = vip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; a non-null parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.view_chat_room, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in the fixed order below, alphabetical by field name. Each step stores its id in
    // id before testing, so a break leaves id on the first missing view and the rest are never
    // searched. If both edit and vip are absent, the error names edit, because edit is reached
    // first and the break stops the search there.
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth.
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close_follow;
      ImageView btnCloseFollow = rootView.findViewById(id);
      if (btnCloseFollow == null) {
        break missingId;
      }

      id = R.id.btn_face;
      DrawableCheckBox btnFace = rootView.findViewById(id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_follow_group;
      LinearLayout btnFollowGroup = rootView.findViewById(id);
      if (btnFollowGroup == null) {
        break missingId;
      }

      id = R.id.btn_option_more;
      ImageView btnOptionMore = rootView.findViewById(id);
      if (btnOptionMore == null) {
        break missingId;
      }

      id = R.id.btn_order_done;
      TextView btnOrderDone = rootView.findViewById(id);
      if (btnOrderDone == null) {
        break missingId;
      }

      id = R.id.btn_voice_record;
      DrawableCheckBox btnVoiceRecord = rootView.findViewById(id);
      if (btnVoiceRecord == null) {
        break missingId;
      }

      id = R.id.btn_voice_record_edit;
      TextView btnVoiceRecordEdit = rootView.findViewById(id);
      if (btnVoiceRecordEdit == null) {
        break missingId;
      }

      id = R.id.canned_text_chip_group;
      ChipGroup cannedTextChipGroup = rootView.findViewById(id);
      if (cannedTextChipGroup == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.face_container;
      FrameLayout faceContainer = rootView.findViewById(id);
      if (faceContainer == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.more_container;
      FrameLayout moreContainer = rootView.findViewById(id);
      if (moreContainer == null) {
        break missingId;
      }

      id = R.id.order_group;
      LinearLayout orderGroup = rootView.findViewById(id);
      if (orderGroup == null) {
        break missingId;
      }

      id = R.id.point_1;
      View point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point_2;
      View point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skill_name;
      TextView skillName = rootView.findViewById(id);
      if (skillName == null) {
        break missingId;
      }

      id = R.id.skill_thumb;
      ImageView skillThumb = rootView.findViewById(id);
      if (skillThumb == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Last lookup; passing this check means all twenty-five children were found.
      id = R.id.vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ViewChatRoomBinding((LinearLayout) rootView, bottom, btnAdd, btnBack,
          btnCloseFollow, btnFace, btnFollow, btnFollowGroup, btnOptionMore, btnOrderDone,
          btnVoiceRecord, btnVoiceRecordEdit, cannedTextChipGroup, edit, faceContainer, line1, line2,
          moreContainer, orderGroup, point1, point2, recyclerView, skillName, skillThumb,
          titleView, vip);
    }
    // Turns the numeric id left by the break into its resource name, so the exception text names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
