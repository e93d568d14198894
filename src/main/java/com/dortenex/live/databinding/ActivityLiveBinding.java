/*
 * Wraps the live-room layout, exposing a FrameLayout root and 28 child views of standard, library
 * and custom types as non-null fields, so callers never call findViewById themselves. Both inflate
 * overloads inflate the layout and pass the result to bind. bind runs the 28 lookups in a fixed
 * order and casts the root to FrameLayout partway through. It either returns a fully wired binding
 * or throws, naming the first missing ID. The root is exposed twice, through getRoot and the
 * public rootView field, which hold the same object.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.DrawableTextView;
import com.dortenex.live.R;
import com.dortenex.live.ui.view.LottieOnOffToggle;
import com.dortenex.live.widet.StateViewTop;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityLiveBinding implements ViewBinding {
  /**
   * Backs getRoot; bind fills it with the same FrameLayout it also stores in the public rootView
   * field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final SVGAImageView avatarFrameImg;

  @NonNull
  public final LinearLayout btnCharm;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnNotice;

  @NonNull
  public final TextView btnOrderTip;

  @NonNull
  public final TextView charm;

  @NonNull
  public final SVGAImageView chestOpeningImg;

  @NonNull
  public final ImageView djRoomBackgroundImg;

  @NonNull
  public final ImageView giftBtn;

  @NonNull
  public final FrameLayout hostFrameLayout;

  @NonNull
  public final ImageView imgAvatorBg;

  @NonNull
  public final ImageView imgHostAvator;

  @NonNull
  public final ImageView micEmojiBtn;

  @NonNull
  public final SVGAImageView micEmojiImg;

  @NonNull
  public final LottieOnOffToggle micOnOffToggle;

  @NonNull
  public final RecyclerView reclyChat;

  @NonNull
  public final RecyclerView reclyLiveAnchor;

  @NonNull
  public final LinearLayout rightBottomBtnGroup;

  /**
   * Holds the root, not a child: bind passes the cast root here, so it is the same object as
   * rootView_ and getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final StateViewTop topBossMic;

  @NonNull
  public final ConstraintLayout topMicConstraintLayout;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final DrawableTextView tvOnlineNum;

  @NonNull
  public final DrawableTextView tvStatusHost;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Guideline verticalGuideLine;

  @NonNull
  public final FrameLayout vpBottom;

  @NonNull
  public final FrameLayout vpGiftContainer;

  private ActivityLiveBinding(@NonNull FrameLayout rootView_, @NonNull SVGAImageView avatarFrameImg,
      @NonNull LinearLayout btnCharm, @NonNull ImageView btnClose, @NonNull ImageView btnNotice,
      @NonNull TextView btnOrderTip, @NonNull TextView charm, @NonNull SVGAImageView chestOpeningImg,
      @NonNull ImageView djRoomBackgroundImg, @NonNull ImageView giftBtn,
      @NonNull FrameLayout hostFrameLayout, @NonNull ImageView imgAvatorBg,
      @NonNull ImageView imgHostAvator, @NonNull ImageView micEmojiBtn,
      @NonNull SVGAImageView micEmojiImg, @NonNull LottieOnOffToggle micOnOffToggle,
      @NonNull RecyclerView reclyChat, @NonNull RecyclerView reclyLiveAnchor,
      @NonNull LinearLayout rightBottomBtnGroup, @NonNull FrameLayout rootView,
      @NonNull StateViewTop topBossMic, @NonNull ConstraintLayout topMicConstraintLayout,
      @NonNull TextView tvHostName, @NonNull TextView tvId, @NonNull DrawableTextView tvOnlineNum,
      @NonNull DrawableTextView tvStatusHost, @NonNull TextView tvTitle,
      @NonNull Guideline verticalGuideLine, @NonNull FrameLayout vpBottom,
      @NonNull FrameLayout vpGiftContainer) {
    this.rootView_ = rootView_;
    this.avatarFrameImg = avatarFrameImg;
    this.btnCharm = btnCharm;
    this.btnClose = btnClose;
    this.btnNotice = btnNotice;
    this.btnOrderTip = btnOrderTip;
    this.charm = charm;
    this.chestOpeningImg = chestOpeningImg;
    this.djRoomBackgroundImg = djRoomBackgroundImg;
    this.giftBtn = giftBtn;
    this.hostFrameLayout = hostFrameLayout;
    this.imgAvatorBg = imgAvatorBg;
    this.imgHostAvator = imgHostAvator;
    this.micEmojiBtn = micEmojiBtn;
    this.micEmojiImg = micEmojiImg;
    this.micOnOffToggle = micOnOffToggle;
    this.reclyChat = reclyChat;
    this.reclyLiveAnchor = reclyLiveAnchor;
    this.rightBottomBtnGroup = rightBottomBtnGroup;
    this.rootView = rootView;
    this.topBossMic = topBossMic;
    this.topMicConstraintLayout = topMicConstraintLayout;
    this.tvHostName = tvHostName;
    this.tvId = tvId;
    this.tvOnlineNum = tvOnlineNum;
    this.tvStatusHost = tvStatusHost;
    this.tvTitle = tvTitle;
    this.verticalGuideLine = verticalGuideLine;
    this.vpBottom = vpBottom;
    this.vpGiftContainer = vpGiftContainer;
  }

  /**
   * Returns the object passed as the first constructor argument, the same view that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so the parent only supplies layout parameters, then attaches with addView
   * when attachToParent is true; in that case parent must not be null, or addView throws. The
   * one-argument overload passes null and false, giving a detached tree with no parent-based
   * layout params.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on any break it names the view that failed. Lookups
    // run in the listed order: if btn_close and btn_notice were both absent, only btn_close would
    // be reported and nothing after it would be searched.
    missingId: {
      id = R.id.avatarFrameImg;
      SVGAImageView avatarFrameImg = rootView.findViewById(id);
      if (avatarFrameImg == null) {
        break missingId;
      }

      id = R.id.btn_charm;
      LinearLayout btnCharm = rootView.findViewById(id);
      if (btnCharm == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_notice;
      ImageView btnNotice = rootView.findViewById(id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btn_order_tip;
      TextView btnOrderTip = rootView.findViewById(id);
      if (btnOrderTip == null) {
        break missingId;
      }

      id = R.id.charm;
      TextView charm = rootView.findViewById(id);
      if (charm == null) {
        break missingId;
      }

      id = R.id.chest_opening_img;
      SVGAImageView chestOpeningImg = rootView.findViewById(id);
      if (chestOpeningImg == null) {
        break missingId;
      }

      id = R.id.djRoomBackgroundImg;
      ImageView djRoomBackgroundImg = rootView.findViewById(id);
      if (djRoomBackgroundImg == null) {
        break missingId;
      }

      id = R.id.gift_btn;
      ImageView giftBtn = rootView.findViewById(id);
      if (giftBtn == null) {
        break missingId;
      }

      id = R.id.hostFrameLayout;
      FrameLayout hostFrameLayout = rootView.findViewById(id);
      if (hostFrameLayout == null) {
        break missingId;
      }

      id = R.id.img_avator_bg;
      ImageView imgAvatorBg = rootView.findViewById(id);
      if (imgAvatorBg == null) {
        break missingId;
      }

      id = R.id.img_host_avator;
      ImageView imgHostAvator = rootView.findViewById(id);
      if (imgHostAvator == null) {
        break missingId;
      }

      id = R.id.mic_emoji_btn;
      ImageView micEmojiBtn = rootView.findViewById(id);
      if (micEmojiBtn == null) {
        break missingId;
      }

      id = R.id.mic_emoji_img;
      SVGAImageView micEmojiImg = rootView.findViewById(id);
      if (micEmojiImg == null) {
        break missingId;
      }

      // Custom and library view types are resolved the same way; if the view with this ID is of
      // another class, the assignment throws ClassCastException instead of reaching the missing-ID
      // message.
      id = R.id.mic_on_off_toggle;
      LottieOnOffToggle micOnOffToggle = rootView.findViewById(id);
      if (micOnOffToggle == null) {
        break missingId;
      }

      id = R.id.recly_chat;
      RecyclerView reclyChat = rootView.findViewById(id);
      if (reclyChat == null) {
        break missingId;
      }

      id = R.id.recly_live_anchor;
      RecyclerView reclyLiveAnchor = rootView.findViewById(id);
      if (reclyLiveAnchor == null) {
        break missingId;
      }

      id = R.id.rightBottomBtnGroup;
      LinearLayout rightBottomBtnGroup = rootView.findViewById(id);
      if (rightBottomBtnGroup == null) {
        break missingId;
      }

      // The root cast runs mid-sequence, after eighteen lookups have succeeded; a root that is not
      // a FrameLayout fails here with ClassCastException before topBossMic and the later views are
      // checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.topBossMic;
      StateViewTop topBossMic = rootView.findViewById(id);
      if (topBossMic == null) {
        break missingId;
      }

      id = R.id.topMicConstraintLayout;
      ConstraintLayout topMicConstraintLayout = rootView.findViewById(id);
      if (topMicConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tv_host_name;
      TextView tvHostName = rootView.findViewById(id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      DrawableTextView tvOnlineNum = rootView.findViewById(id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_status_host;
      DrawableTextView tvStatusHost = rootView.findViewById(id);
      if (tvStatusHost == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Guideline is a View subclass, so this layout guide is found by ID like the visible
      // children.
      id = R.id.verticalGuideLine;
      Guideline verticalGuideLine = rootView.findViewById(id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      id = R.id.vp_bottom;
      FrameLayout vpBottom = rootView.findViewById(id);
      if (vpBottom == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds every field is resolved, and control reaches the
      // constructor call instead of the throw below.
      id = R.id.vp_gift_container;
      FrameLayout vpGiftContainer = rootView.findViewById(id);
      if (vpGiftContainer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several neighbours share a type,
      // such as the ImageViews and FrameLayouts, so a swap would still compile but wire fields to
      // the wrong views. rootView and root are the same reference, so rootView_ and rootView alias
      // each other.
      return new ActivityLiveBinding((FrameLayout) rootView, avatarFrameImg, btnCharm, btnClose,
          btnNotice, btnOrderTip, charm, chestOpeningImg, djRoomBackgroundImg, giftBtn,
          hostFrameLayout, imgAvatorBg, imgHostAvator, micEmojiBtn, micEmojiImg, micOnOffToggle,
          reclyChat, reclyLiveAnchor, rightBottomBtnGroup, root, topBossMic, topMicConstraintLayout,
          tvHostName, tvId, tvOnlineNum, tvStatusHost, tvTitle, verticalGuideLine, vpBottom,
          vpGiftContainer);
    }
    // Reached only through a break; getResourceName turns the stored numeric ID into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
