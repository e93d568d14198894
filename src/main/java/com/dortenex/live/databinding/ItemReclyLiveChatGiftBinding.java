/*
 * Gives typed access to the item_recly_live_chat_gift layout, whose root is itself a single
 * TextView. No child lookup takes place; bind casts the root and exposes that same object both
 * through getRoot and through tvContent.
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

public final class ItemReclyLiveChatGiftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView tvContent;

  private ItemReclyLiveChatGiftBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the TextView itself; addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recly_live_chat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveChatGiftBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with message rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new ItemReclyLiveChatGiftBinding((TextView) rootView, tvContent);
  }
}
