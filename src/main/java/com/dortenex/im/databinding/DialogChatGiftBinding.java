/*
 * Gives typed access to the thirteen named views of the dialog_chat_gift layout, which sit under a
 * RelativeLayout root. The views include the library types DrawableTextView and GiftPageViewPager,
 * which bind assigns straight from findViewById. Creation always goes through bind, either
 * directly or through one of the two inflate overloads. bind checks every id in a fixed order and
 * builds the object only when none is missing, so each public final field holds a non-null view
 * for the life of the instance.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.DrawableTextView;
import com.dortenex.im.R;
import com.dortenex.im.custom.GiftPageViewPager;

public final class DialogChatGiftBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It must be a RelativeLayout, because bind casts the incoming
   * view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final TextView btnChoose;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final RelativeLayout btnSendGroup;

  @NonNull
  public final RelativeLayout btnSendLian;

  @NonNull
  public final DrawableTextView coin;

  @NonNull
  public final FrameLayout group;

  @NonNull
  public final TextView lianText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView top;

  @NonNull
  public final GiftPageViewPager viewPager;

  private DialogChatGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull FrameLayout bottom, @NonNull TextView btnChoose, @NonNull TextView btnSend,
      @NonNull RelativeLayout btnSendGroup, @NonNull RelativeLayout btnSendLian,
      @NonNull DrawableTextView coin, @NonNull FrameLayout group, @NonNull TextView lianText,
      @NonNull ProgressBar loading, @NonNull RadioGroup radioGroup, @NonNull TextView top,
      @NonNull GiftPageViewPager viewPager) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottom = bottom;
    this.btnChoose = btnChoose;
    this.btnSend = btnSend;
    this.btnSendGroup = btnSendGroup;
    this.btnSendLian = btnSendLian;
    this.coin = coin;
    this.group = group;
    this.lianText = lianText;
    this.loading = loading;
    this.radioGroup = radioGroup;
    this.top = top;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that has no parent layout params and is not attached. The caller adds it
    // to a container later, or uses it as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only to create
    // matching layout params. The explicit addView below does the attaching, which means parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a failed lookup leaves the inflated root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogChatGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each id is stored before its lookup, and a null result breaks out of this labelled block
    // past the return. So the statements after the block run only on failure, with id naming the
    // first view that was not found. For example, if top is absent, every view from arrow to
    // radioGroup is found, then the break leaves id equal to R.id.top.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom;
      FrameLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_choose;
      TextView btnChoose = rootView.findViewById(id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_send_group;
      RelativeLayout btnSendGroup = rootView.findViewById(id);
      if (btnSendGroup == null) {
        break missingId;
      }

      id = R.id.btn_send_lian;
      RelativeLayout btnSendLian = rootView.findViewById(id);
      if (btnSendLian == null) {
        break missingId;
      }

      id = R.id.coin;
      DrawableTextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.group;
      FrameLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.lian_text;
      TextView lianText = rootView.findViewById(id);
      if (lianText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findViewById returns a view of the inferred type, so a view with this id of some unrelated
      // class would fail with ClassCastException rather than break out.
      GiftPageViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new DialogChatGiftBinding((RelativeLayout) rootView, arrow, bottom, btnChoose, btnSend,
          btnSendGroup, btnSendLian, coin, group, lianText, loading, radioGroup, top, viewPager);
    }
    // Converts the int id into its full resource name so the message names the layout entry. An id
    // unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
