/*
 * Binds the coin screen layout, a LinearLayout root, to a tip TextView, a RecyclerView and a
 * SwipeRefreshLayout. The inflate overloads build the tree and then call bind, which also accepts
 * a tree built elsewhere. bind resolves btn_tip, recyclerView and refreshLayout in that order and
 * throws on the first one absent. Otherwise all three go to the private constructor.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ActivityCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A separate field from recyclerView. Whether the list sits inside this layout is decided by the
   * layout, not by this class.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActivityCoinBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTip,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnTip = btnTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. A true attachToParent adds the root through addView
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break leaves id on the failed lookup. If btn_tip and recyclerView are found but
    // refreshLayout is not, the message names refreshLayout.
    missingId: {
      id = R.id.btn_tip;
      TextView btnTip = rootView.findViewById(id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Assigning to SwipeRefreshLayout makes findViewById return that type, so a view of another
      // type under this id fails with ClassCastException rather than the missing-view error.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout once all three children are confirmed non-null.
      return new ActivityCoinBinding((LinearLayout) rootView, btnTip, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
