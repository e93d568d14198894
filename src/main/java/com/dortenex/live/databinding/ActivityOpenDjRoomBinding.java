/*
 * Binds the views of the activity_open_dj_room layout, whose root is a FrameLayout, into final
 * fields so callers reach each one without their own lookups. Callers use either inflate overload,
 * which inflates the layout and hands the root to bind, or call bind directly on a view they
 * already inflated. bind looks up every child by id in a fixed order. It builds the instance
 * through the private constructor only when all sixteen are found, and otherwise throws a
 * NullPointerException naming the first missing id. The titleViewLayout child is not kept as a
 * view but wrapped in its own ViewTitleBinding.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.databinding.ViewTitleBinding;
import com.dortenex.live.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityOpenDjRoomBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the view given to bind, cast to
   * FrameLayout there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView coverImgBtn;

  @NonNull
  public final TextView coverImgHintText;

  @NonNull
  public final ToggleButton duoMicRoomToggle;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ToggleButton multiMicRoomToggle;

  @NonNull
  public final TextView noticeBtn;

  @NonNull
  public final TextView roomBackgroundHintText;

  @NonNull
  public final RoundedImageView roomBackgroundImgBtn;

  @NonNull
  public final TextView roomThemeBtn;

  @NonNull
  public final EditText roomTitleEdit;

  @NonNull
  public final ToggleButton singleMicRoomToggle;

  @NonNull
  public final TextView startLiveBtn;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView8;

  /**
   * Nested binding for the included title layout; bind creates it from the child view with id
   * titleViewLayout instead of storing that view itself.
   */
  @NonNull
  public final ViewTitleBinding titleViewLayout;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so each field holds a
   * non-null view.
   */
  private ActivityOpenDjRoomBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView coverImgBtn, @NonNull TextView coverImgHintText,
      @NonNull ToggleButton duoMicRoomToggle, @NonNull Guideline guideline11,
      @NonNull ToggleButton multiMicRoomToggle, @NonNull TextView noticeBtn,
      @NonNull TextView roomBackgroundHintText, @NonNull RoundedImageView roomBackgroundImgBtn,
      @NonNull TextView roomThemeBtn, @NonNull EditText roomTitleEdit,
      @NonNull ToggleButton singleMicRoomToggle, @NonNull TextView startLiveBtn,
      @NonNull TextView textView14, @NonNull TextView textView28, @NonNull TextView textView8,
      @NonNull ViewTitleBinding titleViewLayout) {
    this.rootView = rootView;
    this.coverImgBtn = coverImgBtn;
    this.coverImgHintText = coverImgHintText;
    this.duoMicRoomToggle = duoMicRoomToggle;
    this.guideline11 = guideline11;
    this.multiMicRoomToggle = multiMicRoomToggle;
    this.noticeBtn = noticeBtn;
    this.roomBackgroundHintText = roomBackgroundHintText;
    this.roomBackgroundImgBtn = roomBackgroundImgBtn;
    this.roomThemeBtn = roomThemeBtn;
    this.roomTitleEdit = roomTitleEdit;
    this.singleMicRoomToggle = singleMicRoomToggle;
    this.startLiveBtn = startLiveBtn;
    this.textView14 = textView14;
    this.textView28 = textView28;
    this.textView8 = textView8;
    this.titleViewLayout = titleViewLayout;
  }

  /**
   * Satisfies ViewBinding by returning the layout's root, the one view a caller has to place on
   * screen; every other field was found under it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is attached
   * nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityOpenDjRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenDjRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here; attaching, when asked, is done separately below so that bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_open_dj_room, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; a null parent then throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds the expected ids. The root must be a FrameLayout, or
   * the cast at construction throws ClassCastException. A child found under the right id but of
   * another type fails with ClassCastException at its assignment, not with the missing-view
   * exception.
   */
  @NonNull
  public static ActivityOpenDjRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in a fixed order, so when several are missing only the first in this
      // sequence is reported.
      id = R.id.coverImgBtn;
      RoundedImageView coverImgBtn = rootView.findViewById(id);
      if (coverImgBtn == null) {
        break missingId;
      }

      id = R.id.coverImgHintText;
      TextView coverImgHintText = rootView.findViewById(id);
      if (coverImgHintText == null) {
        break missingId;
      }

      id = R.id.duoMicRoomToggle;
      ToggleButton duoMicRoomToggle = rootView.findViewById(id);
      if (duoMicRoomToggle == null) {
        break missingId;
      }

      // A ConstraintLayout guideline is looked up and kept like any visible child, and a missing
      // one fails the bind just the same.
      id = R.id.guideline11;
      Guideline guideline11 = rootView.findViewById(id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.multiMicRoomToggle;
      ToggleButton multiMicRoomToggle = rootView.findViewById(id);
      if (multiMicRoomToggle == null) {
        break missingId;
      }

      id = R.id.noticeBtn;
      TextView noticeBtn = rootView.findViewById(id);
      if (noticeBtn == null) {
        break missingId;
      }

      id = R.id.roomBackgroundHintText;
      TextView roomBackgroundHintText = rootView.findViewById(id);
      if (roomBackgroundHintText == null) {
        break missingId;
      }

      id = R.id.roomBackgroundImgBtn;
      RoundedImageView roomBackgroundImgBtn = rootView.findViewById(id);
      if (roomBackgroundImgBtn == null) {
        break missingId;
      }

      id = R.id.roomThemeBtn;
      TextView roomThemeBtn = rootView.findViewById(id);
      if (roomThemeBtn == null) {
        break missingId;
      }

      id = R.id.roomTitleEdit;
      EditText roomTitleEdit = rootView.findViewById(id);
      if (roomTitleEdit == null) {
        break missingId;
      }

      id = R.id.singleMicRoomToggle;
      ToggleButton singleMicRoomToggle = rootView.findViewById(id);
      if (singleMicRoomToggle == null) {
        break missingId;
      }

      id = R.id.startLiveBtn;
      TextView startLiveBtn = rootView.findViewById(id);
      if (startLiveBtn == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.titleViewLayout;
      // Fetched as a plain View because only the included layout's root is needed here; its own
      // children are resolved by ViewTitleBinding.bind below.
      View titleViewLayout = rootView.findViewById(id);
      if (titleViewLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so a missing include is reported under
      // this id instead of failing inside the nested bind.
      ViewTitleBinding binding_titleViewLayout = ViewTitleBinding.bind(titleViewLayout);

      // Reached only when all lookups passed; rootView is cast to FrameLayout here, the type
      // getRoot returns.
      return new ActivityOpenDjRoomBinding((FrameLayout) rootView, coverImgBtn, coverImgHintText,
          duoMicRoomToggle, guideline11, multiMicRoomToggle, noticeBtn, roomBackgroundHintText,
          roomBackgroundImgBtn, roomThemeBtn, roomTitleEdit, singleMicRoomToggle, startLiveBtn,
          textView14, textView28, textView8, binding_titleViewLayout);
    }
    // Control arrives here only through a break, with id still set to the lookup that failed;
    // getResourceName turns it into a readable name of the form package:id/coverImgBtn for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
