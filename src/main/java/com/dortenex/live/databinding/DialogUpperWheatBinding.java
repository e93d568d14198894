/*
 * Wraps the dialog_upper_wheat layout and exposes its btnConfirm TextView, imgAvator
 * RoundedImageView and tvName TextView as final fields. The inflate overloads load the layout and
 * delegate to bind, which requires all three children and a LinearLayout root before calling the
 * private constructor.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogUpperWheatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RoundedImageView imgAvator;

  @NonNull
  public final TextView tvName;

  private DialogUpperWheatBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull RoundedImageView imgAvator, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgAvator = imgAvator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpperWheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpperWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is this layout's top view for bind; the caller's
    // parent, if any, only supplies layout params unless attachToParent adds the root afterwards.
    View root = inflater.inflate(R.layout.dialog_upper_wheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_confirm, then img_avator, then tv_name; the first null stops the checks, and its ID
   * is turned into the NullPointerException message.
   */
  @NonNull
  public static DialogUpperWheatBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_avator;
      RoundedImageView imgAvator = rootView.findViewById(id);
      if (imgAvator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogUpperWheatBinding((LinearLayout) rootView, btnConfirm, imgAvator, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
