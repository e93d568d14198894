/*
 * Binds the activity_skill_edit layout: twenty-one directly typed views plus three included
 * sub-layouts, each wrapped in its own AttrNotFilledWarningViewBinding. Either inflate overload
 * inflates the layout and calls bind. bind resolves children in a fixed order and, for each
 * include, passes the found view to the nested binding's bind before moving on. The first absent
 * ID ends the search with a NullPointerException naming that ID. Exceptions from the nested binds
 * are not caught here and propagate unchanged. Every field is final, and getRoot returns the
 * LinearLayout root.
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

import com.dortenex.common.databinding.AttrNotFilledWarningViewBinding;
import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySkillEditBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; not looked up by ID, only cast from the view given to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * avatar and thumb use RoundedImageView from the roundedimageview library, so the layout must
   * declare that class or a subclass under these IDs.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView avatarTitle;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnChooseImg;

  @NonNull
  public final FrameLayout btnLevel;

  @NonNull
  public final FrameLayout btnNickname;

  @NonNull
  public final FrameLayout btnPrice;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final FrameLayout btnSkillLabel;

  @NonNull
  public final FrameLayout btnVoice;

  @NonNull
  public final TextView chooseTip;

  @NonNull
  public final TextView count;

  @NonNull
  public final EditText des;

  /**
   * Not a view but a binding over an included warning layout; callers reach the included views
   * through its fields.
   */
  @NonNull
  public final AttrNotFilledWarningViewBinding desNotFilledWarnView;

  @NonNull
  public final TextView level;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final TextView price;

  @NonNull
  public final AttrNotFilledWarningViewBinding priceNotFilledWarnView;

  /**
   * The three skill labels are fixed slots bound individually, so the layout must contain all
   * three even when fewer are shown.
   */
  @NonNull
  public final TextView skillLabel0;

  @NonNull
  public final TextView skillLabel1;

  @NonNull
  public final TextView skillLabel2;

  @NonNull
  public final RoundedImageView thumb;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AttrNotFilledWarningViewBinding voiceNotFilledWarnView;

  private ActivitySkillEditBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView avatarTitle, @NonNull ImageView btnBack, @NonNull TextView btnChooseImg,
      @NonNull FrameLayout btnLevel, @NonNull FrameLayout btnNickname,
      @NonNull FrameLayout btnPrice, @NonNull TextView btnSave,
      @NonNull FrameLayout btnSkillLabel, @NonNull FrameLayout btnVoice,
      @NonNull TextView chooseTip, @NonNull TextView count, @NonNull EditText des,
      @NonNull AttrNotFilledWarningViewBinding desNotFilledWarnView, @NonNull TextView level,
      @NonNull EditText nickname, @NonNull TextView price,
      @NonNull AttrNotFilledWarningViewBinding priceNotFilledWarnView,
      @NonNull TextView skillLabel0, @NonNull TextView skillLabel1, @NonNull TextView skillLabel2,
      @NonNull RoundedImageView thumb, @NonNull TextView titleView,
      @NonNull AttrNotFilledWarningViewBinding voiceNotFilledWarnView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarTitle = avatarTitle;
    this.btnBack = btnBack;
    this.btnChooseImg = btnChooseImg;
    this.btnLevel = btnLevel;
    this.btnNickname = btnNickname;
    this.btnPrice = btnPrice;
    this.btnSave = btnSave;
    this.btnSkillLabel = btnSkillLabel;
    this.btnVoice = btnVoice;
    this.chooseTip = chooseTip;
    this.count = count;
    this.des = des;
    this.desNotFilledWarnView = desNotFilledWarnView;
    this.level = level;
    this.nickname = nickname;
    this.price = price;
    this.priceNotFilledWarnView = priceNotFilledWarnView;
    this.skillLabel0 = skillLabel0;
    this.skillLabel1 = skillLabel1;
    this.skillLabel2 = skillLabel2;
    this.thumb = thumb;
    this.titleView = titleView;
    this.voiceNotFilledWarnView = voiceNotFilledWarnView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_skill_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillEditBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is assigned before each lookup, so a break leaves it on the first missing
    // ID. For example, if everything up to btn_save is present but btn_skill_label is absent, id
    // stays at R.id.btn_skill_label and the message names it.
    missingId: {
      id = R.id.avatar;
      // A view of another class under this ID throws ClassCastException here rather than the
      // missing-ID error.
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarTitle;
      TextView avatarTitle = (TextView) rootView.findViewById(id);
      if (avatarTitle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_choose_img;
      TextView btnChooseImg = (TextView) rootView.findViewById(id);
      if (btnChooseImg == null) {
        break missingId;
      }

      id = R.id.btn_level;
      FrameLayout btnLevel = (FrameLayout) rootView.findViewById(id);
      if (btnLevel == null) {
        break missingId;
      }

      id = R.id.btn_nickname;
      FrameLayout btnNickname = (FrameLayout) rootView.findViewById(id);
      if (btnNickname == null) {
        break missingId;
      }

      id = R.id.btn_price;
      FrameLayout btnPrice = (FrameLayout) rootView.findViewById(id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_skill_label;
      FrameLayout btnSkillLabel = (FrameLayout) rootView.findViewById(id);
      if (btnSkillLabel == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      FrameLayout btnVoice = (FrameLayout) rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.choose_tip;
      TextView chooseTip = (TextView) rootView.findViewById(id);
      if (chooseTip == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.des;
      EditText des = (EditText) rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.des_not_filled_warn_view;
      // Looked up as a plain View because the included layout supplies its own root type; the null
      // check here means a missing include is reported under des_not_filled_warn_view rather than
      // failing inside the nested bind.
      View desNotFilledWarnView = rootView.findViewById(id);
      if (desNotFilledWarnView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the included layout surfaces even
      // if a later ID in this layout is also missing.
      AttrNotFilledWarningViewBinding binding_desNotFilledWarnView = AttrNotFilledWarningViewBinding.bind(desNotFilledWarnView);

      id = R.id.level;
      TextView level = (TextView) rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = (EditText) rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_not_filled_warn_view;
      View priceNotFilledWarnView = rootView.findViewById(id);
      if (priceNotFilledWarnView == null) {
        break missingId;
      }
      // Same pattern as the description warning: check the include, then wrap it in its own nested
      // binding.
      AttrNotFilledWarningViewBinding binding_priceNotFilledWarnView = AttrNotFilledWarningViewBinding.bind(priceNotFilledWarnView);

      id = R.id.skill_label_0;
      TextView skillLabel0 = (TextView) rootView.findViewById(id);
      if (skillLabel0 == null) {
        break missingId;
      }

      id = R.id.skill_label_1;
      TextView skillLabel1 = (TextView) rootView.findViewById(id);
      if (skillLabel1 == null) {
        break missingId;
      }

      id = R.id.skill_label_2;
      TextView skillLabel2 = (TextView) rootView.findViewById(id);
      if (skillLabel2 == null) {
        break missingId;
      }

      id = R.id.thumb;
      RoundedImageView thumb = (RoundedImageView) rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.voice_not_filled_warn_view;
      View voiceNotFilledWarnView = rootView.findViewById(id);
      if (voiceNotFilledWarnView == null) {
        break missingId;
      }
      // The last nested bind; a failure here also prevents construction even though every other
      // view was found.
      AttrNotFilledWarningViewBinding binding_voiceNotFilledWarnView = AttrNotFilledWarningViewBinding.bind(voiceNotFilledWarnView);

      // Receives the nested bindings, not the raw include views, and is reached only when all
      // lookups and all three nested binds succeeded.
      return new ActivitySkillEditBinding((LinearLayout) rootView, avatar, avatarTitle, btnBack,
          btnChooseImg, btnLevel, btnNickname, btnPrice, btnSave, btnSkillLabel, btnVoice,
          chooseTip, count, des, binding_desNotFilledWarnView, level, nickname, price,
          binding_priceNotFilledWarnView, skillLabel0, skillLabel1, skillLabel2, thumb, titleView,
          binding_voiceNotFilledWarnView);
    }
    // Converts the ID left by the failed check into its resource name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
