/*
 * Binds the view_invite layout, a LinearLayout root with an EditText, an ImageView under
 * R.id.search, an RxRefreshView and a nested item layout. The nested item is exposed as its own
 * ItemInviteBinding. inflate produces the tree and calls bind, which resolves the children in
 * order. bind throws NullPointerException naming the first missing id, so a returned binding has
 * every field set.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.refresh.RxRefreshView;
import com.dortenex.live.R;

public final class ViewInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  /**
   * A nested binding rather than a plain view, so callers reach the included item's children
   * through item.
   */
  @NonNull
  public final ItemInviteBinding item;

  @NonNull
  public final RxRefreshView refreshView;

  @NonNull
  public final ImageView search;

  private ViewInviteBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull ItemInviteBinding item, @NonNull RxRefreshView refreshView,
      @NonNull ImageView search) {
    this.rootView = rootView;
    this.edit = edit;
    this.item = item;
    this.refreshView = refreshView;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInviteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported in the error when that view is missing.
    int id;
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.item;
      // Only the container view is searched for here; its children are resolved by
      // ItemInviteBinding.bind on the next step.
      View item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }
      // Runs only after the null check above, so ItemInviteBinding.bind always receives a found
      // view. This step assigns no id, so a later missing view is still reported under its own id.
      ItemInviteBinding binditem = ItemInviteBinding.bind(item);

      id = R.id.refreshView;
      RxRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The binding keeps binditem, not the raw item view; the root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ViewInviteBinding((LinearLayout) rootView, edit, binditem, refreshView, search);
    }
    // Names the first of edit, item, refreshView or search whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
