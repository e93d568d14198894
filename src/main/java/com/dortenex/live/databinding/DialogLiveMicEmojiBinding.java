/*
 * Binds the dialog_live_mic_emoji layout, a RelativeLayout root, to a TextView under btn_send, a
 * FrameLayout under group, an AspectRatio2To1RecyclerView and a CirclePageIndicator. Both inflate
 * overloads end in bind. bind looks the four ids up in order and builds the binding only when each
 * is present, otherwise throwing a NullPointerException naming the first missing id.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;
import com.dortenex.live.ui.view.AspectRatio2To1RecyclerView;
import com.hhl.recyclerviewindicator.CirclePageIndicator;

public final class DialogLiveMicEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final FrameLayout group;

  @NonNull
  public final AspectRatio2To1RecyclerView micEmojiRecyclerView;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  private DialogLiveMicEmojiBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSend,
      @NonNull FrameLayout group, @NonNull AspectRatio2To1RecyclerView micEmojiRecyclerView,
      @NonNull CirclePageIndicator pageIndicator) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.group = group;
    this.micEmojiRecyclerView = micEmojiRecyclerView;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveMicEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater derive layout params for the root; attaching is done by
   * hand below, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogLiveMicEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_mic_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMicEmojiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.group;
      FrameLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // The lookup is typed as AspectRatio2To1RecyclerView, so a plain RecyclerView under this id
      // would throw ClassCastException at this assignment instead of the missing-view exception.
      id = R.id.mic_emoji_recycler_view;
      AspectRatio2To1RecyclerView micEmojiRecyclerView = rootView.findViewById(id);
      if (micEmojiRecyclerView == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      CirclePageIndicator pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      return new DialogLiveMicEmojiBinding((RelativeLayout) rootView, btnSend, group,
          micEmojiRecyclerView, pageIndicator);
    }
    // id still holds the lookup that broke out, so the message names that view, for example its
    // mic_emoji_recycler_view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
