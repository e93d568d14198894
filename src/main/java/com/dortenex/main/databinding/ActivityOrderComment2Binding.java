/*
 * Binds the activity_order_comment_2 layout, exposing sixteen child views found by ID plus a
 * public root field. Each inflate overload inflates the layout and hands it to bind. bind looks
 * the children up in a fixed order, stops at the first missing ID with a NullPointerException
 * naming it, and otherwise passes every view to the private constructor. The public root field and
 * the private rootView field refer to the same LinearLayout, since both come from casting the view
 * given to bind. No other state is kept.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;
import com.dortenex.main.custom.StarCountView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The constructor is private, so bind, called directly or through inflate, is the only way to
 * obtain an instance.
 */
public final class ActivityOrderComment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnToComment;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final LinearLayout commentGroup;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout labelGroup;

  @NonNull
  public final TextView nickname;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView serviceTime;

  /**
   * The three numbered skill labels are separate fixed views, and bind requires each of them;
   * nothing here varies how many there are.
   */
  @NonNull
  public final TextView skillLabel0;

  @NonNull
  public final TextView skillLabel1;

  @NonNull
  public final TextView skillLabel2;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final ImageView skillThumb;

  /**
   * The view with the star ID must be a StarCountView, because the assignment in bind casts the
   * lookup result to that class.
   */
  @NonNull
  public final StarCountView star;

  @NonNull
  public final TextView total;

  /**
   * Receives the root twice, as rootView and as root; bind passes the same cast view for both.
   */
  private ActivityOrderComment2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView btnChat, @NonNull TextView btnToComment,
      @NonNull TextView coinName, @NonNull LinearLayout commentGroup, @NonNull TextView content,
      @NonNull LinearLayout labelGroup, @NonNull TextView nickname, @NonNull LinearLayout root,
      @NonNull TextView serviceTime, @NonNull TextView skillLabel0, @NonNull TextView skillLabel1,
      @NonNull TextView skillLabel2, @NonNull TextView skillName, @NonNull ImageView skillThumb,
      @NonNull StarCountView star, @NonNull TextView total) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnChat = btnChat;
    this.btnToComment = btnToComment;
    this.coinName = coinName;
    this.commentGroup = commentGroup;
    this.content = content;
    this.labelGroup = labelGroup;
    this.nickname = nickname;
    this.root = root;
    this.serviceTime = serviceTime;
    this.skillLabel0 = skillLabel0;
    this.skillLabel1 = skillLabel1;
    this.skillLabel2 = skillLabel2;
    this.skillName = skillName;
    this.skillThumb = skillThumb;
    this.star = star;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderComment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate is always detached; parent only supplies LayoutParams, and addView below
    // attaches only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_comment_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderComment2Binding bind(@NonNull View rootView) {
    // id always names the lookup in progress; assigning root does not change it, so a later
    // failure still reports the correct ID.
    int id;
    missingId: {
      // Sixteen lookups follow in this order, and the first null jumps past the return to the
      // exception.
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      TextView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_to_comment;
      TextView btnToComment = rootView.findViewById(id);
      if (btnToComment == null) {
        break missingId;
      }

      id = R.id.coin_name;
      TextView coinName = rootView.findViewById(id);
      if (coinName == null) {
        break missingId;
      }

      id = R.id.comment_group;
      LinearLayout commentGroup = rootView.findViewById(id);
      if (commentGroup == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.label_group;
      LinearLayout labelGroup = rootView.findViewById(id);
      if (labelGroup == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      // Cast rather than found by ID: a root that is not a LinearLayout throws ClassCastException
      // here, before service_time and the later lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.service_time;
      TextView serviceTime = rootView.findViewById(id);
      if (serviceTime == null) {
        break missingId;
      }

      id = R.id.skill_label_0;
      TextView skillLabel0 = rootView.findViewById(id);
      if (skillLabel0 == null) {
        break missingId;
      }

      id = R.id.skill_label_1;
      TextView skillLabel1 = rootView.findViewById(id);
      if (skillLabel1 == null) {
        break missingId;
      }

      id = R.id.skill_label_2;
      TextView skillLabel2 = rootView.findViewById(id);
      if (skillLabel2 == null) {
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

      id = R.id.star;
      // The result is cast to StarCountView, so a view of another class under this ID throws
      // ClassCastException instead of reaching the missing-ID message.
      StarCountView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Casts rootView again for the private field, which yields the same object as root.
      return new ActivityOrderComment2Binding((LinearLayout) rootView, avatar, btnChat, btnToComment,
          coinName, commentGroup, content, labelGroup, nickname, root, serviceTime, skillLabel0,
          skillLabel1, skillLabel2, skillName, skillThumb, star, total);
    }
    // Reached only through a break, when id holds the ID that returned null; for example, a layout
    // with only two skill labels fails here naming skill_label_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
