/*
 * Wraps the item_order_msg_done_comment layout, a LinearLayout root with seven child views, in
 * final fields for a row that shows an order with a comment button. Its children match the normal
 * order row's except that btnComment replaces status. Both inflate overloads end in bind. Bind
 * checks each child in turn before the private constructor stores them, and the first missing ID
 * raises a NullPointerException naming it. An instance therefore always carries all seven views.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.im.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOrderMsgDoneCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final ImageView skillThumb;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  private ItemOrderMsgDoneCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView btnComment,
      @NonNull TextView serviceTime, @NonNull TextView skillName, @NonNull ImageView skillThumb,
      @NonNull TextView time, @NonNull TextView tips) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnComment = btnComment;
    this.serviceTime = serviceTime;
    this.skillName = skillName;
    this.skillThumb = skillThumb;
    this.time = time;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMsgDoneCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMsgDoneCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so that the parent only contributes layout params. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_order_msg_done_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMsgDoneCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before searching, and a failure breaks out with it. A layout without
    // btn_comment, for instance, resolves avatar and then fails on btn_comment.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      TextView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.service_time;
      TextView serviceTime = rootView.findViewById(id);
      if (serviceTime == null) {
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemOrderMsgDoneCommentBinding((LinearLayout) rootView, avatar, btnComment,
          serviceTime, skillName, skillThumb, time, tips);
    }
    // The resource name of the stored ID makes the exception identify the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
