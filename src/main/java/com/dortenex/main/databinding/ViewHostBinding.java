/*
 * Binds the view_host layout: a RelativeLayout root with a search button, an EditText, two
 * RxRefreshView lists and a top LinearLayout. inflate creates the tree and calls bind, which
 * resolves each child by ID in a fixed order before constructing the holder. The fields are final
 * and tied to that one tree. A missing child stops binding with a NullPointerException naming it.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.main.R;

public final class ViewHostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RxRefreshView rxRefreshView;

  /**
   * Found by its own ID, rxRefreshView2, so it is a different view from rxRefreshView even though
   * both share one type.
   */
  @NonNull
  public final RxRefreshView rxRefreshView2;

  @NonNull
  public final LinearLayout top;

  private ViewHostBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnSearch,
      @NonNull EditText edit, @NonNull RxRefreshView rxRefreshView,
      @NonNull RxRefreshView rxRefreshView2, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edit = edit;
    this.rxRefreshView = rxRefreshView;
    this.rxRefreshView2 = rxRefreshView2;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; parent is only consulted for layout parameters, and it is added
    // afterwards just when attachToParent is true.
    View root = inflater.inflate(R.layout.view_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHostBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_search, edit, rxRefreshView, rxRefreshView2, top. id is reassigned before
    // each lookup, so a break leaves it on the first missing ID. For example, if rxRefreshView2 is
    // absent, the message names rxRefreshView2 and top is never checked.
    missingId: {
      id = R.id.btn_search;
      LinearLayout btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.rxRefreshView;
      RxRefreshView rxRefreshView = rootView.findViewById(id);
      if (rxRefreshView == null) {
        break missingId;
      }

      id = R.id.rxRefreshView2;
      RxRefreshView rxRefreshView2 = rootView.findViewById(id);
      if (rxRefreshView2 == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ViewHostBinding((RelativeLayout) rootView, btnSearch, edit, rxRefreshView,
          rxRefreshView2, top);
    }
    // The numeric ID is converted to its resource name so the exception identifies which child the
    // layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
