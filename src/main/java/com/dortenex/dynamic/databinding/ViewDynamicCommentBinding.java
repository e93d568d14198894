/*
 * Binds view_dynamic_comment, a FrameLayout root with an RxRefreshView, text views, image views
 * and LinearLayouts. The inflate overloads both end in bind, which resolves nine children by ID
 * and reuses the root itself for the root field. getRoot and the public root field therefore
 * return the same FrameLayout under two names.
 */
package com.dortenex.dynamic.databinding;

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

import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.dynamic.R;

public final class ViewDynamicCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView btnFace;

  @NonNull
  public final LinearLayout btnZan;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final ImageView imgZan;

  @NonNull
  public final TextView input;

  @NonNull
  public final RxRefreshView refreshView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final LinearLayout vpTools;

  private ViewDynamicCommentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView btnFace, @NonNull LinearLayout btnZan, @NonNull TextView commentNum,
      @NonNull ImageView imgZan, @NonNull TextView input, @NonNull RxRefreshView refreshView,
      @NonNull FrameLayout root, @NonNull TextView tvZan, @NonNull LinearLayout vpTools) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnFace = btnFace;
    this.btnZan = btnZan;
    this.commentNum = commentNum;
    this.imgZan = imgZan;
    this.input = input;
    this.refreshView = refreshView;
    this.root = root;
    this.tvZan = tvZan;
    this.vpTools = vpTools;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root is the inflated view, not the binding's root field. attachToRoot is
    // false so inflate returns that view, and addView attaches it only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_dynamic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    // Nine lookups run in a fixed order and the first null ends the block. If input and vp_tools
    // were both missing, id would hold R.id.input and the message would name only that one.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_face;
      ImageView btnFace = rootView.findViewById(id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btn_zan;
      LinearLayout btnZan = rootView.findViewById(id);
      if (btnZan == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = rootView.findViewById(id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.img_zan;
      ImageView imgZan = rootView.findViewById(id);
      if (imgZan == null) {
        break missingId;
      }

      id = R.id.input;
      TextView input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      // refreshView uses a camel-case ID unlike the other lookups, so the layout must declare it
      // exactly as refreshView for this lookup to succeed.
      id = R.id.refreshView;
      RxRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // root needs no lookup because it is the root view cast to FrameLayout. A root of any other
      // type throws ClassCastException here rather than the missing-view exception.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.vp_tools;
      LinearLayout vpTools = rootView.findViewById(id);
      if (vpTools == null) {
        break missingId;
      }

      return new ViewDynamicCommentBinding((FrameLayout) rootView, bottom, btnFace, btnZan,
          commentNum, imgZan, input, refreshView, root, tvZan, vpTools);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
