/*
 * Holds typed references to seven children of item_game_comment under a LinearLayout root: four
 * TextViews, a RoundedImageView, a custom StarCountView and a nested LinearLayout. Both inflate
 * methods end in bind, which looks up the children by ID in order. The binding is constructed only
 * when all of them are found; otherwise bind throws a NullPointerException naming the first
 * missing ID. The fields are public and final, so the binding keeps pointing to the same views for
 * its lifetime.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;
import com.dortenex.main.custom.StarCountView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGameCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView name;

  @NonNull
  public final StarCountView star;

  @NonNull
  public final LinearLayout tabGroup;

  @NonNull
  public final TextView tags;

  @NonNull
  public final TextView time;

  private ItemGameCommentBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView comment, @NonNull TextView name, @NonNull StarCountView star,
      @NonNull LinearLayout tabGroup, @NonNull TextView tags, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
    this.name = name;
    this.star = star;
    this.tabGroup = tabGroup;
    this.tags = tags;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the next step attaches only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_game_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run avatar, comment, name, star, tab_group, tags, time; the first null ends the
   * search.
   */
  @NonNull
  public static ItemGameCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.star;
      // findViewById casts to the custom StarCountView type, so a different view class under this
      // ID throws ClassCastException instead of the missing-ID error.
      StarCountView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tab_group;
      LinearLayout tabGroup = rootView.findViewById(id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.tags;
      TextView tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of any other type throws ClassCastException even when
      // every child was found.
      return new ItemGameCommentBinding((LinearLayout) rootView, avatar, comment, name, star,
          tabGroup, tags, time);
    }
    // id still holds the lookup that failed; if only the star lookup came back null,
    // getResourceName yields a string ending in id/star, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
