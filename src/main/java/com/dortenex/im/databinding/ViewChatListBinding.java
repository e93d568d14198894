/*
 * Binds layout view_chat_list: a LinearLayout root holding a back ImageView, an ignore TextView, a
 * RecyclerView and a RelativeLayout with id top. inflate produces the root and calls bind. bind
 * resolves the four ids in field order and throws NullPointerException naming the first one it
 * cannot find, so callers either get all four references or none.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.im.R;

public final class ViewChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnIgnore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * top is a RelativeLayout container, so it is a view group that callers can reach directly as
   * well as its parent of other views.
   */
  @NonNull
  public final RelativeLayout top;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private ViewChatListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnIgnore, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnIgnore = btnIgnore;
    this.recyclerView = recyclerView;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, addView below throws NullPointerException.
   */
  @NonNull
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so btn_back is found even if it sits
   * inside top. If btn_back and top are both absent, id is R.id.btn_back when the block is left.
   */
  @NonNull
  public static ViewChatListBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      TextView btnIgnore = (TextView) rootView.findViewById(id);
      if (btnIgnore == null) {
        break missingId;
      }

      // R.id.recyclerView is also looked up in ViewChatImageBinding; ids come from one shared R
      // class, but each search is limited to this root.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = (RelativeLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind is handed a root of another
      // type.
      return new ViewChatListBinding((LinearLayout) rootView, btnBack, btnIgnore, recyclerView,
          top);
    }
    // getResourceName turns the integer id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
