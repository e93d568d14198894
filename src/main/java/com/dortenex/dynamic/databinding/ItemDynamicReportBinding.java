/*
 * Binds the item_dynamic_report layout, rooted at a LinearLayout, to its CheckImageView and
 * content TextView. Both inflate overloads end in bind, which also accepts a root inflated
 * elsewhere. bind finds the children by id in a fixed order and throws on the first absent one, so
 * a returned binding never holds null.
 */
package com.dortenex.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.CheckImageView;
import com.dortenex.dynamic.R;

public final class ItemDynamicReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckImageView checkImage;

  @NonNull
  public final TextView tvContent;

  private ItemDynamicReportBinding(@NonNull LinearLayout rootView,
      @NonNull CheckImageView checkImage, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is done by hand so the result is
    // the layout root. If attachToParent is true and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.item_dynamic_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicReportBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, which the
    // message below then reports.
    missingId: {
      id = R.id.check_image;
      CheckImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemDynamicReportBinding((LinearLayout) rootView, checkImage, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
