/*
 * Gives typed access to the item_recly_live_chat_sysytem layout, whose root is a single TextView.
 * bind searches for no child view. It casts the root and exposes the same object both through
 * getRoot and through tvContent.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;

public final class ItemReclyLiveChatSysytemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, so setting text on either one changes the item.
   */
  @NonNull
  public final TextView tvContent;

  private ItemReclyLiveChatSysytemBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveChatSysytemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveChatSysytemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the TextView itself is returned; addView attaches it and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recly_live_chat_sysytem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveChatSysytemBinding bind(@NonNull View rootView) {
    // The explicit check fails with message rootView before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView causes ClassCastException here.
    TextView tvContent = (TextView) rootView;

    return new ItemReclyLiveChatSysytemBinding((TextView) rootView, tvContent);
  }
}
