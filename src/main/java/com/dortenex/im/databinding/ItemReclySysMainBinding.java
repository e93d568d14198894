/*
 * Binds layout item_recly_sys_main, a LinearLayout root with five children: a confirm button, a
 * RoundedImageView and three text views. inflate inflates the layout and delegates to bind. bind
 * resolves the ids in field order and either returns a fully populated instance or throws
 * NullPointerException naming the first id absent from the tree.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.im.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemReclySysMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Typed as RoundedImageView from the roundedimageview library, so callers can use its rounding
   * methods without casting.
   */
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvSkillName;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private ItemReclySysMainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull RoundedImageView img, @NonNull TextView time, @NonNull TextView tvHost,
      @NonNull TextView tvSkillName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.img = img;
    this.time = time;
    this.tvHost = tvHost;
    this.tvSkillName = tvSkillName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclySysMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only to build LayoutParams, and the attach happens below, so the
   * returned binding's root is the same view that was added.
   */
  @NonNull
  public static ItemReclySysMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recly_sys_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches rootView itself, so a root carrying one of these ids would be
   * returned for it. The ids time and img recur in other layouts of this package, but each lookup
   * searches only this root.
   */
  @NonNull
  public static ItemReclySysMainBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = (RoundedImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_host;
      TextView tvHost = (TextView) rootView.findViewById(id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tv_skill_name;
      TextView tvSkillName = (TextView) rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new ItemReclySysMainBinding((LinearLayout) rootView, btnConfirm, img, time, tvHost,
          tvSkillName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
