/*
 * Wraps the dialog_live_place_holder layout, giving typed final fields for its twenty-one required
 * children: TextViews for text and most buttons, a FrameLayout btnAttention, plain ImageViews, a
 * RoundedImageView from the makeramen library and two LinearLayout groups. Either inflate overload
 * inflates the layout and passes the root to bind. bind resolves every child by ID and constructs
 * the instance only when all are present; otherwise it throws and no binding exists. Field values
 * never change after construction, so a binding stays tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogLivePlaceHolderBinding implements ViewBinding {
  /**
   * Top of the layout; bind requires the view it receives to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  /**
   * Unlike the other btn fields this is a FrameLayout rather than a TextView, so text calls such
   * as setText are not available on it.
   */
  @NonNull
  public final FrameLayout btnAttention;

  @NonNull
  public final TextView btnCarry;

  @NonNull
  public final TextView btnControlWheat;

  @NonNull
  public final TextView btnHomePage;

  @NonNull
  public final TextView btnKickOut;

  @NonNull
  public final TextView btnMsg;

  @NonNull
  public final TextView btnOut;

  @NonNull
  public final TextView btnReward;

  @NonNull
  public final TextView btnSetOrder;

  @NonNull
  public final ImageView imgAttention;

  @NonNull
  public final RoundedImageView imgAvator;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final LinearLayout vpSkill;

  private DialogLivePlaceHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull FrameLayout btnAttention, @NonNull TextView btnCarry,
      @NonNull TextView btnControlWheat, @NonNull TextView btnHomePage, @NonNull TextView btnKickOut,
      @NonNull TextView btnMsg, @NonNull TextView btnOut, @NonNull TextView btnReward,
      @NonNull TextView btnSetOrder, @NonNull ImageView imgAttention,
      @NonNull RoundedImageView imgAvator, @NonNull ImageView sex, @NonNull LinearLayout sexGroup,
      @NonNull TextView tvAttention, @NonNull TextView tvFans, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvSignature, @NonNull TextView tvSkillName,
      @NonNull LinearLayout vpSkill) {
    this.rootView = rootView;
    this.age = age;
    this.btnAttention = btnAttention;
    this.btnCarry = btnCarry;
    this.btnControlWheat = btnControlWheat;
    this.btnHomePage = btnHomePage;
    this.btnKickOut = btnKickOut;
    this.btnMsg = btnMsg;
    this.btnOut = btnOut;
    this.btnReward = btnReward;
    this.btnSetOrder = btnSetOrder;
    this.imgAttention = imgAttention;
    this.imgAvator = imgAvator;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.tvAttention = tvAttention;
    this.tvFans = tvFans;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
    this.tvSkillName = tvSkillName;
    this.vpSkill = vpSkill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent layout params.
   */
  @NonNull
  public static DialogLivePlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root, which bind needs as
    // its search start; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_live_place_holder, parent, false);
    // Requires a non-null parent when attachToParent is true; with null the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in field order and fails on the first absent one, so with both btn_msg and
   * tv_name missing only btn_msg is reported.
   */
  @NonNull
  public static DialogLivePlaceHolderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
    int id;
    // id is reassigned before each lookup, so at a break it is the ID that was not found.
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.btn_attention;
      // findViewById takes its return type from this variable, so a layout element of another
      // class fails here with ClassCastException instead of the missing-view exception below.
      FrameLayout btnAttention = rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.btn_carry;
      TextView btnCarry = rootView.findViewById(id);
      if (btnCarry == null) {
        break missingId;
      }

      id = R.id.btn_control_wheat;
      TextView btnControlWheat = rootView.findViewById(id);
      if (btnControlWheat == null) {
        break missingId;
      }

      id = R.id.btn_home_page;
      TextView btnHomePage = rootView.findViewById(id);
      if (btnHomePage == null) {
        break missingId;
      }

      id = R.id.btn_kick_out;
      TextView btnKickOut = rootView.findViewById(id);
      if (btnKickOut == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      TextView btnMsg = rootView.findViewById(id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_out;
      TextView btnOut = rootView.findViewById(id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.btn_reward;
      TextView btnReward = rootView.findViewById(id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.btn_set_order;
      TextView btnSetOrder = rootView.findViewById(id);
      if (btnSetOrder == null) {
        break missingId;
      }

      id = R.id.img_attention;
      ImageView imgAttention = rootView.findViewById(id);
      if (imgAttention == null) {
        break missingId;
      }

      id = R.id.img_avator;
      RoundedImageView imgAvator = rootView.findViewById(id);
      if (imgAvator == null) {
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

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_skill_name;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.vp_skill;
      LinearLayout vpSkill = rootView.findViewById(id);
      if (vpSkill == null) {
        break missingId;
      }

      // The root cast happens last, after all children are found; a root that is not a
      // LinearLayout fails only at this point.
      return new DialogLivePlaceHolderBinding((LinearLayout) rootView, age, btnAttention, btnCarry,
          btnControlWheat, btnHomePage, btnKickOut, btnMsg, btnOut, btnReward, btnSetOrder,
          imgAttention, imgAvator, sex, sexGroup, tvAttention, tvFans, tvId, tvName, tvSignature,
          tvSkillName, vpSkill);
    }
    // Builds the message from the ID's resource name; for example, a missing btn_reward yields a
    // name ending in id/btn_reward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
