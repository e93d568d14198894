/*
 * Binds the widet_item layout, a LinearLayout row with three images, a name TextView and an
 * EditText, to an object with one final field per view. bind searches the given root and its
 * descendants for each id in a fixed order, stops at the first that is missing and throws a
 * NullPointerException naming it; only a complete lookup reaches the constructor. Both inflate
 * overloads end in bind, so the same checks apply whether the row is freshly inflated or already
 * exists.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class WidetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as EditText despite its tv prefix, so code can read user input from it; the layout view
   * must be an EditText or a subclass.
   */
  @NonNull
  public final EditText tvSelectContent;

  private WidetItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgContent, @NonNull ImageView imgThumb, @NonNull TextView tvName,
      @NonNull EditText tvSelectContent) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgContent = imgContent;
    this.imgThumb = imgThumb;
    this.tvName = tvName;
    this.tvSelectContent = tvSelectContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidetItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = rootView.findViewById(id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = rootView.findViewById(id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_content;
      // If the id belongs to a view that is not an EditText, the implicit cast throws
      // ClassCastException rather than reaching the missing-id path.
      EditText tvSelectContent = rootView.findViewById(id);
      if (tvSelectContent == null) {
        break missingId;
      }

      return new WidetItemBinding((LinearLayout) rootView, imgArrow, imgContent, imgThumb, tvName,
          tvSelectContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
