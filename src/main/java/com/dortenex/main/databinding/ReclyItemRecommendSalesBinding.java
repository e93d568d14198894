/*
 * Binds the recly_item_recommend_sales layout, a ConstraintLayout item with avatar images, a voice
 * button and its frame, nickname and price texts, top-left tag views, a guideline, and a nested
 * online-status layout. inflate creates the tree and passes it to bind. bind resolves fourteen
 * children in a fixed order. For onlineStatusLayout it finds the included view and then wraps it
 * with UserOnlineStatusBinding.bind, so the field exposes that layout's own binding instead of a
 * raw View. Any missing child stops the build with an exception naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.databinding.UserOnlineStatusBinding;
import com.dortenex.main.R;

public final class ReclyItemRecommendSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarRibbonImg;

  /**
   * btnVoice is typed as plain View, while btnVoiceFrame is the FrameLayout around it. Both must
   * exist for bind to succeed.
   */
  @NonNull
  public final View btnVoice;

  @NonNull
  public final FrameLayout btnVoiceFrame;

  /**
   * guideline16 is exposed as a Guideline, so its position can be changed through
   * ConstraintLayout's Guideline methods.
   */
  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView nickname;

  /**
   * This field is a binding object, not a view. Its own views are reached through its fields, and
   * its root through its getRoot().
   */
  @NonNull
  public final UserOnlineStatusBinding onlineStatusLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final View topLeftBackground;

  @NonNull
  public final ImageView topLeftIcon;

  @NonNull
  public final TextView topLeftTagText;

  @NonNull
  public final View view8;

  @NonNull
  public final ImageView voiceImg;

  /**
   * The constructor takes the nested binding already built by bind. It performs no checks of its
   * own.
   */
  private ReclyItemRecommendSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView avatarRibbonImg, @NonNull View btnVoice,
      @NonNull FrameLayout btnVoiceFrame, @NonNull Guideline guideline16,
      @NonNull LinearLayout linearLayout2, @NonNull TextView nickname,
      @NonNull UserOnlineStatusBinding onlineStatusLayout, @NonNull TextView price,
      @NonNull View topLeftBackground, @NonNull ImageView topLeftIcon,
      @NonNull TextView topLeftTagText, @NonNull View view8, @NonNull ImageView voiceImg) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarRibbonImg = avatarRibbonImg;
    this.btnVoice = btnVoice;
    this.btnVoiceFrame = btnVoiceFrame;
    this.guideline16 = guideline16;
    this.linearLayout2 = linearLayout2;
    this.nickname = nickname;
    this.onlineStatusLayout = onlineStatusLayout;
    this.price = price;
    this.topLeftBackground = topLeftBackground;
    this.topLeftIcon = topLeftIcon;
    this.topLeftTagText = topLeftTagText;
    this.view8 = view8;
    this.voiceImg = voiceImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReclyItemRecommendSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReclyItemRecommendSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachment happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.recly_item_recommend_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReclyItemRecommendSalesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's argument order. After a break, id holds the first absent
    // view's id, and every later lookup is skipped.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarRibbonImg;
      ImageView avatarRibbonImg = rootView.findViewById(id);
      if (avatarRibbonImg == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      View btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.btn_voice_frame;
      FrameLayout btnVoiceFrame = rootView.findViewById(id);
      if (btnVoiceFrame == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = rootView.findViewById(id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      // The included layout is first found as a plain View so a missing include is reported
      // through the same message path as the other children.
      id = R.id.onlineStatusLayout;
      View onlineStatusLayout = rootView.findViewById(id);
      if (onlineStatusLayout == null) {
        break missingId;
      }
      // This runs before price and the later views are checked, so any exception raised inside
      // UserOnlineStatusBinding.bind surfaces first and bypasses the missing-id message below.
      UserOnlineStatusBinding binding_onlineStatusLayout = UserOnlineStatusBinding.bind(onlineStatusLayout);

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.topLeftBackground;
      View topLeftBackground = rootView.findViewById(id);
      if (topLeftBackground == null) {
        break missingId;
      }

      id = R.id.topLeftIcon;
      ImageView topLeftIcon = rootView.findViewById(id);
      if (topLeftIcon == null) {
        break missingId;
      }

      id = R.id.topLeftTagText;
      TextView topLeftTagText = rootView.findViewById(id);
      if (topLeftTagText == null) {
        break missingId;
      }

      // view8 is typed as plain View, so only View methods apply to it without a cast.
      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.voice_img;
      ImageView voiceImg = rootView.findViewById(id);
      if (voiceImg == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups and the nested bind succeed. The root cast throws
      // ClassCastException if the item's top element is not a ConstraintLayout.
      return new ReclyItemRecommendSalesBinding((ConstraintLayout) rootView, avatar, avatarRibbonImg,
          btnVoice, btnVoiceFrame, guideline16, linearLayout2, nickname, binding_onlineStatusLayout,
          price, topLeftBackground, topLeftIcon, topLeftTagText, view8, voiceImg);
    }
    // Converts the failing id to its resource name for the message. Failures inside the nested
    // binding are reported by that binding, not here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
