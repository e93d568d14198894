/*
 * Binds item_recly_radio: a LinearLayout root holding a custom CheckImageView and a TextView. The
 * inflate overloads build the tree and call bind. bind looks up check_image and then tv_content
 * and returns the holder only when both exist, otherwise it throws a NullPointerException naming
 * the missing id.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;
import com.dortenex.common.custom.CheckImageView;

public final class ItemReclyRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckImageView checkImage;

  @NonNull
  public final TextView tvContent;

  private ItemReclyRadioBinding(@NonNull LinearLayout rootView,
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
  public static ItemReclyRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recly_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyRadioBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the first id that was not found.
    int id;
    missingId: {
      // The ids use underscores while the fields are camelCase. findViewById matches the layout's
      // id, so check_image and tv_content must keep these spellings.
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

      // A root that is not a LinearLayout fails here with ClassCastException, after both children
      // have been found.
      return new ItemReclyRadioBinding((LinearLayout) rootView, checkImage, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
