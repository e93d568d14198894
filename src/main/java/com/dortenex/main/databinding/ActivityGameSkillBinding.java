/*
 * Wraps the inflated activity_game_skill layout in an object whose final fields hold every view
 * the screen's code reaches by id, so each view is looked up once instead of through repeated
 * findViewById calls. Callers either pass a LayoutInflater to one of the two inflate methods,
 * which build the view tree and hand it to bind, or pass an existing tree straight to bind. bind
 * looks up each required id in a fixed order and throws as soon as one is absent. Because the
 * constructor is private and only bind calls it, every field of a returned instance is non-null.
 * The online status area is held as a nested UserOnlineStatusBinding rather than as a plain view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortenex.common.databinding.UserOnlineStatusBinding;
import com.dortenex.main.R;
import com.dortenex.main.custom.StarCountView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGameSkillBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the view it receives to LinearLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final FrameLayout btnVoice;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView gameLevel;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView name;

  /**
   * Holds the nested binding built from the included online status view, not the view itself, so
   * that layout's children are reached through this object rather than as fields here.
   */
  @NonNull
  public final UserOnlineStatusBinding onlineStatusLayout;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final StarCountView star;

  @NonNull
  public final TextView tags;

  @NonNull
  public final RoundedImageView thumb;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final TextView voiceTime;

  /**
   * Private so instances only come from bind, which has already rejected every null before calling
   * this.
   */
  private ActivityGameSkillBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull AppBarLayout appBarLayout, @NonNull RoundedImageView avatar,
      @NonNull LinearLayout bottom, @NonNull TextView btnChat, @NonNull TextView btnFollow,
      @NonNull TextView btnOrder, @NonNull FrameLayout btnVoice, @NonNull TextView city,
      @NonNull TextView des, @NonNull TextView gameLevel, @NonNull TextView gameName,
      @NonNull MagicIndicator indicator, @NonNull TextView name,
      @NonNull UserOnlineStatusBinding onlineStatusLayout, @NonNull TextView orderNum,
      @NonNull TextView price, @NonNull TextView score, @NonNull ImageView sex,
      @NonNull LinearLayout sexGroup, @NonNull StarCountView star, @NonNull TextView tags,
      @NonNull RoundedImageView thumb, @NonNull ViewPager viewPager, @NonNull ImageView voiceImg,
      @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.age = age;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.bottom = bottom;
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.btnOrder = btnOrder;
    this.btnVoice = btnVoice;
    this.city = city;
    this.des = des;
    this.gameLevel = gameLevel;
    this.gameName = gameName;
    this.indicator = indicator;
    this.name = name;
    this.onlineStatusLayout = onlineStatusLayout;
    this.orderNum = orderNum;
    this.price = price;
    this.score = score;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.star = star;
    this.tags = tags;
    this.thumb = thumb;
    this.viewPager = viewPager;
    this.voiceImg = voiceImg;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityGameSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params from XML are not resolved against any
    // parent, and false so the parent is never dereferenced by addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent instead of the layout root and bind would search the wrong view; the
    // parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_game_skill, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null despite its
      // @Nullable mark, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameSkillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup assigns id before searching, so a break carries that id out, and reaching the
    // return inside the block skips the throw below. For example, if btn_follow is absent, the
    // checks for age through btn_chat pass, id is R.id.btn_follow at the break, and no later id is
    // looked up.
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      TextView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_order;
      TextView btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      FrameLayout btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.game_level;
      TextView gameLevel = rootView.findViewById(id);
      if (gameLevel == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.online_status_layout;
      // Looked up as a plain View because it is the root of an included layout; the null check
      // must come before the nested bind call below.
      View onlineStatusLayout = rootView.findViewById(id);
      if (onlineStatusLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so this happens before order_num
      // and the later ids are checked.
      UserOnlineStatusBinding binding_onlineStatusLayout = UserOnlineStatusBinding.bind(onlineStatusLayout);

      id = R.id.order_num;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sex_group;
      LinearLayout sexGroup = rootView.findViewById(id);
      if (sexGroup == null) {
        break missingId;
      }

      id = R.id.star;
      StarCountView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tags;
      TextView tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.thumb;
      RoundedImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.voice_img;
      ImageView voiceImg = rootView.findViewById(id);
      if (voiceImg == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view message, if the bound tree's root
      // is not a LinearLayout; the arguments must stay in the constructor's parameter order, since
      // several share the TextView type and a swap would still compile.
      return new ActivityGameSkillBinding((LinearLayout) rootView, age, appBarLayout, avatar,
          bottom, btnChat, btnFollow, btnOrder, btnVoice, city, des, gameLevel, gameName,
          indicator, name, binding_onlineStatusLayout, orderNum, price, score, sex, sexGroup,
          star, tags, thumb, viewPager, voiceImg, voiceTime);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning a partial binding surfaces a layout that lacks a view when
    // bind runs, not later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
