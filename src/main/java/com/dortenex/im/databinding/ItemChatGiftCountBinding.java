/*
 * Wraps the item_chat_gift_count layout, whose root is itself a TextView and which has no named
 * children. bind therefore only checks for null and casts the view.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.im.R;

public final class ItemChatGiftCountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemChatGiftCountBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the TextView root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_gift_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGiftCountBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation. It reports the
    // parameter name before the cast can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a TextView.
    return new ItemChatGiftCountBinding((TextView) rootView);
  }
}
