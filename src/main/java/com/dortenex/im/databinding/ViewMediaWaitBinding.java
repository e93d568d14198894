/*
 * Binds the view_media_wait layout to typed, non-null fields for three CallButtonLayout controls,
 * a rounded image, a tools row and two text views. The inflate overloads create the tree and pass
 * its root to bind, which looks up each child by id and constructs the binding only when all seven
 * exist. The root must be a LinearLayout, since bind casts it.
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
import com.dortenex.im.custom.CallButtonLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewMediaWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three button layouts share the CallButtonLayout type; each id in the layout must resolve
   * to that class or a subclass.
   */
  @NonNull
  public final CallButtonLayout buttonLayout1;

  @NonNull
  public final CallButtonLayout buttonLayout2;

  @NonNull
  public final CallButtonLayout buttonLayout3;

  /**
   * A RoundedImageView from the roundedimageview library; the view at img_avator must be that type
   * for bind to succeed.
   */
  @NonNull
  public final RoundedImageView imgAvator;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private ViewMediaWaitBinding(@NonNull LinearLayout rootView,
      @NonNull CallButtonLayout buttonLayout1, @NonNull CallButtonLayout buttonLayout2,
      @NonNull CallButtonLayout buttonLayout3, @NonNull RoundedImageView imgAvator,
      @NonNull LinearLayout llTools, @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.buttonLayout1 = buttonLayout1;
    this.buttonLayout2 = buttonLayout2;
    this.buttonLayout3 = buttonLayout3;
    this.imgAvator = imgAvator;
    this.llTools = llTools;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; attaching is done below only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_media_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaWaitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step records its id before the null check, so a break leaves id on the first missing
    // view and skips the rest. With button_layout_1 found and button_layout_2 absent, the error
    // names button_layout_2 even if button_layout_3 is absent too.
    missingId: {
      id = R.id.button_layout_1;
      CallButtonLayout buttonLayout1 = rootView.findViewById(id);
      if (buttonLayout1 == null) {
        break missingId;
      }

      id = R.id.button_layout_2;
      CallButtonLayout buttonLayout2 = rootView.findViewById(id);
      if (buttonLayout2 == null) {
        break missingId;
      }

      id = R.id.button_layout_3;
      CallButtonLayout buttonLayout3 = rootView.findViewById(id);
      if (buttonLayout3 == null) {
        break missingId;
      }

      id = R.id.img_avator;
      RoundedImageView imgAvator = rootView.findViewById(id);
      if (imgAvator == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = rootView.findViewById(id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewMediaWaitBinding((LinearLayout) rootView, buttonLayout1, buttonLayout2,
          buttonLayout3, imgAvator, llTools, tvName, tvState);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
