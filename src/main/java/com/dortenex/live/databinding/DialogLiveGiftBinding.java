/*
 * Binds the dialog_live_gift layout, a RelativeLayout root, to fifteen of its children, among them
 * a TabLayout, a RecyclerView, a GiftPageViewPager and a RadioGroup found under pageIndicator.
 * Either inflate overload inflates the layout and passes its root to bind. bind resolves every
 * child by id in the declared order and constructs the binding only when all are found. A missing
 * child stops the lookups at once and surfaces as a NullPointerException carrying that child's
 * resource name.
 */
package com.dortenex.live.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.DrawableTextView;
import com.dortenex.im.custom.GiftPageViewPager;
import com.dortenex.live.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogLiveGiftBinding implements ViewBinding {
  /**
   * The view given to bind, held as a RelativeLayout and returned by getRoot.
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
  public final RadioGroup pageIndicator;

  @NonNull
  public final RecyclerView reclyUser;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final GiftPageViewPager viewPager;

  /**
   * Called only from bind with every argument already checked non-null; the parameters follow the
   * same order as the lookups in bind.
   */
  private DialogLiveGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull FrameLayout bottom, @NonNull TextView btnChoose, @NonNull TextView btnSend,
      @NonNull RelativeLayout btnSendGroup, @NonNull RelativeLayout btnSendLian,
      @NonNull DrawableTextView coin, @NonNull FrameLayout group, @NonNull TextView lianText,
      @NonNull ProgressBar loading, @NonNull RadioGroup pageIndicator,
      @NonNull RecyclerView reclyUser, @NonNull TabLayout tabLayout, @NonNull TextView tvCharge,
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
    this.pageIndicator = pageIndicator;
    this.reclyUser = reclyUser;
    this.tabLayout = tabLayout;
    this.tvCharge = tvCharge;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root has no parent and no
   * parent-derived layout params.
   */
  @NonNull
  public static DialogLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; attaching happens on the next lines
    // so the binding wraps the inflated root, not the parent. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view as well as the inflater's result, since findViewById searches
   * rootView and all its descendants. A child found under the right id with a different type fails
   * with ClassCastException at its assignment, not with the missing-view exception.
   */
  @NonNull
  public static DialogLiveGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order; with several ids missing, the exception names the first
      // one reached, for example arrow before bottom.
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

      // The id pageIndicator holds a RadioGroup here, while the mic emoji dialog binds a
      // CirclePageIndicator under the same id; each binding checks only its own layout.
      id = R.id.pageIndicator;
      RadioGroup pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recly_user;
      RecyclerView reclyUser = rootView.findViewById(id);
      if (reclyUser == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.viewPager;
      GiftPageViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is cast to RelativeLayout, the
      // type getRoot returns.
      return new DialogLiveGiftBinding((RelativeLayout) rootView, arrow, bottom, btnChoose,
          btnSend, btnSendGroup, btnSendLian, coin, group, lianText, loading, pageIndicator,
          reclyUser, tabLayout, tvCharge, viewPager);
    }
    // Only a break leads here, so id holds the failed lookup; its resource name, not the raw
    // integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
