/*
 * Wraps the view_refresh_default layout, whose root is a SmartRefreshLayout, and hands out typed
 * references to its reload button, header, footer, empty-state views and RecyclerView. Both
 * inflate overloads end in bind, which looks up each required child once and stores it in a final
 * field, so later code reads fields instead of repeating findViewById. bind needs the root to be a
 * SmartRefreshLayout and every listed id to be present somewhere under it; otherwise it throws
 * instead of returning a partly filled object.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ViewRefreshDefaultBinding implements ViewBinding {
  /**
   * Same object as refreshLayout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView btnReload;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout loadFailure;

  @NonNull
  public final FrameLayout noDataContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a child view: bind fills it by casting the root itself, so this field and getRoot refer to
   * one view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoData;

  private ViewRefreshDefaultBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView btnReload, @NonNull ClassicsFooter footer, @NonNull ClassicsHeader header,
      @NonNull ImageView ivNoData, @NonNull LinearLayout loadFailure,
      @NonNull FrameLayout noDataContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.footer = footer;
    this.header = header;
    this.ivNoData = ivNoData;
    this.loadFailure = loadFailure;
    this.noDataContainer = noDataContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater even when not attaching, so the root gets layout params suited
   * to that parent; attachToParent true needs a non-null parent because addView is then called on
   * it directly.
   */
  @NonNull
  public static ViewRefreshDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_refresh_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_reload;
      TextView btnReload = rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.load_failure;
      LinearLayout loadFailure = rootView.findViewById(id);
      if (loadFailure == null) {
        break missingId;
      }

      id = R.id.no_data_container;
      FrameLayout noDataContainer = rootView.findViewById(id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs before tv_no_data is checked, so a root of another type fails with
      // ClassCastException even if that child is also missing.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ViewRefreshDefaultBinding((SmartRefreshLayout) rootView, btnReload, footer, header,
          ivNoData, loadFailure, noDataContainer, recyclerView, refreshLayout, tvNoData);
    }
    // The message carries the full resource name of the failing id, in the form package:id/footer
    // when the footer lookup returns null, so the first absent view is named even if later ones
    // are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
