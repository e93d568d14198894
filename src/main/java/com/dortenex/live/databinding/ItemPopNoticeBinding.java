/*
 * Gives typed access to the item_pop_notice layout, whose root is a BubbleLayout containing the
 * text view tv_content. Both inflate overloads pass the new view to bind, and bind can also be
 * called on an existing view. The root is reachable two ways, through getRoot and through the
 * bubbleLayout field, because both refer to the same object.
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
import com.dortenex.live.widet.BubbleLayout;

public final class ItemPopNoticeBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  /**
   * Set from the same cast root as rootView, so it is not a separate child view.
   */
  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final TextView tvContent;

  private ItemPopNoticeBinding(@NonNull BubbleLayout rootView,
      @NonNull BubbleLayout bubbleLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated bubble itself is returned; addView then attaches
    // it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopNoticeBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a BubbleLayout fails with
    // ClassCastException rather than the missing-view exception.
    BubbleLayout bubbleLayout = (BubbleLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemPopNoticeBinding((BubbleLayout) rootView, bubbleLayout, tvContent);
    }
    // Only tv_content can reach this point, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
