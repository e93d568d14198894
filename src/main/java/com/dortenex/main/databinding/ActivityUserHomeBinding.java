/*
 * Gives typed access to every view of the activity_user_home layout that the class needs, plus two
 * included layouts wrapped in their own binding types. Both inflate overloads inflate the layout
 * and hand its root FrameLayout to bind. bind resolves each id in turn inside a labeled block and
 * passes all results to the private constructor. The first lookup that returns null breaks out of
 * the block, and the id held at that moment is turned into a NullPointerException message. An
 * instance therefore exists only when every listed view was found.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.MyViewPager;
import com.dortenex.common.databinding.BeforeOrderReminderBinding;
import com.dortenex.common.databinding.UserOnlineStatusBinding;
import com.dortenex.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding class for the layout {@code activity_user_home}.
 */
public final class ActivityUserHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, because bind stores
   * rootView cast to FrameLayout in both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final RoundedImageView avatar2;

  /**
   * Holds a nested binding, not a View. bind passes the view found under before_order_reminder to
   * BeforeOrderReminderBinding.bind and stores the result, so that layout's children are reached
   * through its own fields.
   */
  @NonNull
  public final BeforeOrderReminderBinding beforeOrderReminder;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnFollow2;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final ImageView btnReward;

  @NonNull
  public final TextView btnSendGift;

  @NonNull
  public final FrameLayout btnVoice;

  @NonNull
  public final TextView city1;

  @NonNull
  public final TextView city2;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView fans;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView levelImg;

  @NonNull
  public final LinearLayout levelTagGroup;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final ImageView nobleClassImg;

  /**
   * Like beforeOrderReminder, this holds a UserOnlineStatusBinding built from the view found under
   * online_status_layout, not the raw view.
   */
  @NonNull
  public final UserOnlineStatusBinding onlineStatusLayout;

  @NonNull
  public final LinearLayout orderRankingImgContainer;

  @NonNull
  public final ImageView rankingDetailBtn;

  @NonNull
  public final ImageView recommendedSalesIconImg;

  /**
   * Not found by an id lookup. bind fills it from rootView itself, so it can never be the cause of
   * the missing-view exception, and it aliases rootView.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView sign;

  /**
   * Declared as plain View, so whatever view class carries top_bg passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final LinearLayout topBtnGroup;

  @NonNull
  public final FrameLayout topGroup;

  @NonNull
  public final FrameLayout topHeadGroup;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final TextView voiceTime;

  /**
   * Private, so instances come only from bind. Many parameters share a type, for example eleven
   * TextViews, so swapping two arguments in the call at the end of bind would compile and silently
   * bind the wrong views.
   */
  private ActivityUserHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView avatar1, @NonNull RoundedImageView avatar2,
      @NonNull BeforeOrderReminderBinding beforeOrderReminder, @NonNull LinearLayout bottom,
      @NonNull ImageView btnBack, @NonNull TextView btnChat, @NonNull TextView btnEdit,
      @NonNull TextView btnFollow, @NonNull TextView btnFollow2, @NonNull LinearLayout btnGroup,
      @NonNull ImageView btnReward, @NonNull TextView btnSendGift, @NonNull FrameLayout btnVoice,
      @NonNull TextView city1, @NonNull TextView city2, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView fans, @NonNull MagicIndicator indicator, @NonNull ImageView levelImg,
      @NonNull LinearLayout levelTagGroup, @NonNull TextView name1, @NonNull TextView name2,
      @NonNull ImageView nobleClassImg,
      @NonNull UserOnlineStatusBinding onlineStatusLayout,
      @NonNull LinearLayout orderRankingImgContainer, @NonNull ImageView rankingDetailBtn,
      @NonNull ImageView recommendedSalesIconImg, @NonNull FrameLayout root,
      @NonNull ImageView shareBtn, @NonNull TextView sign, @NonNull View topBg,
      @NonNull LinearLayout topBtnGroup, @NonNull FrameLayout topGroup,
      @NonNull FrameLayout topHeadGroup, @NonNull MyViewPager viewPager,
      @NonNull ImageView voiceImg, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.beforeOrderReminder = beforeOrderReminder;
    this.bottom = bottom;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.btnEdit = btnEdit;
    this.btnFollow = btnFollow;
    this.btnFollow2 = btnFollow2;
    this.btnGroup = btnGroup;
    this.btnReward = btnReward;
    this.btnSendGift = btnSendGift;
    this.btnVoice = btnVoice;
    this.city1 = city1;
    this.city2 = city2;
    this.coordinatorLayout = coordinatorLayout;
    this.fans = fans;
    this.indicator = indicator;
    this.levelImg = levelImg;
    this.levelTagGroup = levelTagGroup;
    this.name1 = name1;
    this.name2 = name2;
    this.nobleClassImg = nobleClassImg;
    this.onlineStatusLayout = onlineStatusLayout;
    this.orderRankingImgContainer = orderRankingImgContainer;
    this.rankingDetailBtn = rankingDetailBtn;
    this.recommendedSalesIconImg = recommendedSalesIconImg;
    this.root = root;
    this.shareBtn = shareBtn;
    this.sign = sign;
    this.topBg = topBg;
    this.topBtnGroup = topBtnGroup;
    this.topGroup = topGroup;
    this.topHeadGroup = topHeadGroup;
    this.viewPager = viewPager;
    this.voiceImg = voiceImg;
    this.voiceTime = voiceTime;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from a container, and the
   * view is not attached anywhere.
   */
  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can create the root's LayoutParams. Attaching is done
    // manually next, so bind always runs on the same tree whether or not it is attached.
    @NonNull
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress. Reading it after the block tells which
    // view was missing.
    int id;
    // Every break in this block skips the final return and lands on the throw below. Only a run in
    // which all lookups succeed leaves the block through the return.
    missingId: {
      id = R.id.appBarLayout;
      @Nullable
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // avatar_1 is the one lookup that assigns id only inside the failure branch. Until then id
      // still holds R.id.appBarLayout, but the branch overwrites it, so the report is still
      // correct.
      @Nullable
      ImageView avatar1 = rootView.findViewById(R.id.avatar_1);
      if (avatar1 == null) {
        id = R.id.avatar_1;
        break missingId;
      }

      id = R.id.avatar_2;
      @Nullable
      RoundedImageView avatar2 = rootView.findViewById(id);
      if (avatar2 == null) {
        break missingId;
      }

      // The lookup runs in field order, so only the first missing id is reported. If both fans and
      // sign are absent, the message names fans.
      id = R.id.before_order_reminder;
      @Nullable
      View beforeOrderReminder = rootView.findViewById(id);
      if (beforeOrderReminder == null) {
        break missingId;
      }
      // This runs only after the null check, because the nested bind receives a non-null view.
      // That nested bind does its own lookups inside the included layout.
      @NonNull
      BeforeOrderReminderBinding binding_beforeOrderReminder = BeforeOrderReminderBinding.bind(beforeOrderReminder);

      id = R.id.bottom;
      @Nullable
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_back;
      @Nullable
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      @Nullable
      TextView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      @Nullable
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      @Nullable
      TextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_follow_2;
      @Nullable
      TextView btnFollow2 = rootView.findViewById(id);
      if (btnFollow2 == null) {
        break missingId;
      }

      id = R.id.btn_group;
      @Nullable
      LinearLayout btnGroup = rootView.findViewById(id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_reward;
      @Nullable
      ImageView btnReward = rootView.findViewById(id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.btn_send_gift;
      @Nullable
      TextView btnSendGift = rootView.findViewById(id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      @Nullable
      FrameLayout btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.city_1;
      @Nullable
      TextView city1 = rootView.findViewById(id);
      if (city1 == null) {
        break missingId;
      }

      id = R.id.city_2;
      @Nullable
      TextView city2 = rootView.findViewById(id);
      if (city2 == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants. A view with this id inside an
      // included layout would also satisfy the lookup, and with duplicate ids the first match in
      // the tree wins.
      id = R.id.coordinatorLayout;
      @Nullable
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fans;
      @Nullable
      TextView fans = rootView.findViewById(id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.indicator;
      @Nullable
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.levelImg;
      @Nullable
      ImageView levelImg = rootView.findViewById(id);
      if (levelImg == null) {
        break missingId;
      }

      id = R.id.levelTagGroup;
      @Nullable
      LinearLayout levelTagGroup = rootView.findViewById(id);
      if (levelTagGroup == null) {
        break missingId;
      }

      id = R.id.name_1;
      @Nullable
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name_2;
      @Nullable
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.nobleClassImg;
      @Nullable
      ImageView nobleClassImg = rootView.findViewById(id);
      if (nobleClassImg == null) {
        break missingId;
      }

      id = R.id.online_status_layout;
      @Nullable
      View onlineStatusLayout = rootView.findViewById(id);
      if (onlineStatusLayout == null) {
        break missingId;
      }
      // Same pattern as beforeOrderReminder: the raw view is checked for null and then wrapped by
      // its layout's binding.
      @NonNull
      UserOnlineStatusBinding binding_onlineStatusLayout = UserOnlineStatusBinding.bind(onlineStatusLayout);

      id = R.id.orderRankingImgContainer;
      @Nullable
      LinearLayout orderRankingImgContainer = rootView.findViewById(id);
      if (orderRankingImgContainer == null) {
        break missingId;
      }

      id = R.id.rankingDetailBtn;
      @Nullable
      ImageView rankingDetailBtn = rootView.findViewById(id);
      if (rankingDetailBtn == null) {
        break missingId;
      }

      id = R.id.recommendedSalesIconImg;
      @Nullable
      ImageView recommendedSalesIconImg = rootView.findViewById(id);
      if (recommendedSalesIconImg == null) {
        break missingId;
      }

      // Casting here throws ClassCastException, not the missing-view exception, if the layout's
      // root is not a FrameLayout. This happens even when all later views exist.
      @NonNull
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.shareBtn;
      @Nullable
      ImageView shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.sign;
      @Nullable
      TextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.top_bg;
      @Nullable
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_btn_group;
      @Nullable
      LinearLayout topBtnGroup = rootView.findViewById(id);
      if (topBtnGroup == null) {
        break missingId;
      }

      id = R.id.top_group;
      @Nullable
      FrameLayout topGroup = rootView.findViewById(id);
      if (topGroup == null) {
        break missingId;
      }

      id = R.id.top_head_group;
      @Nullable
      FrameLayout topHeadGroup = rootView.findViewById(id);
      if (topHeadGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      @Nullable
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.voice_img;
      @Nullable
      ImageView voiceImg = rootView.findViewById(id);
      if (voiceImg == null) {
        break missingId;
      }

      id = R.id.voice_time;
      @Nullable
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout again for the private rootView field, so rootView and root
      // end up as one object.
      return new ActivityUserHomeBinding((FrameLayout) rootView, appBarLayout, avatar1, avatar2,
          binding_beforeOrderReminder, bottom, btnBack, btnChat, btnEdit, btnFollow, btnFollow2,
          btnGroup, btnReward, btnSendGift, btnVoice, city1, city2, coordinatorLayout, fans,
          indicator, levelImg, levelTagGroup, name1, name2, nobleClassImg, binding_onlineStatusLayout,
          orderRankingImgContainer, rankingDetailBtn, recommendedSalesIconImg, root, shareBtn, sign,
          topBg, topBtnGroup, topGroup, topHeadGroup, viewPager, voiceImg, voiceTime);
    }
    // getResourceName returns the package:type/entry form. A missing voice_time therefore produces
    // a message ending in id/voice_time. An id the resources do not know would throw
    // Resources.NotFoundException instead.
    @NonNull
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    // Every public field of a returned instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
