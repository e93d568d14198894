/*
 * Inflates or wraps card_main_home and finds its content, icon and title views by id, throwing
 * with the missing view's name if the layout lacks one. Both inflate overloads end in bind. The
 * root must be a LinearLayout.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

/**
 * Holds the views of card_main_home: a card with an icon, a title and a content line. Every field
 * is non-null once built.
 */
public final class CardMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView title;

  private CardMainHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView iconImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.iconImg = iconImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and parent only supplies layout params. Attaching is done
    // by hand below, so bind receives the inflated root in both cases.
    View root = inflater.inflate(R.layout.card_main_home, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMainHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // id is set before each search, so a break leaves it holding the first missing id. Views are
    // checked in the order content, iconImg, title, so with two missing only content's id is
    // reported.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CardMainHomeBinding((LinearLayout) rootView, content, iconImg, title);
    }
    // The numeric id is turned into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
