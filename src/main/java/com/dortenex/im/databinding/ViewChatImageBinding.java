/*
 * Binds layout view_chat_image: a FrameLayout root holding a plain background view, an ImageView
 * cover and a RecyclerView. inflate inflates the layout and passes the root to bind. bind checks
 * the three ids in order and either returns the binding or throws NullPointerException naming the
 * first id absent.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.im.R;

public final class ViewChatImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the view with id bg may be of any class and bind applies no cast to
   * it.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView cover;

  /**
   * Exposed so callers can attach an adapter and layout manager; bind only checks that the view
   * exists.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ViewChatImageBinding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull ImageView cover, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bg = bg;
    this.cover = cover;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false gives the root LayoutParams of the parent's type
   * without adding it.
   */
  @NonNull
  public static ViewChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * R.id.cover is cast to SquareImageView in ItemReclyPhotoChooseBinding but to ImageView here;
   * each cast applies only to the view found under this root.
   */
  @NonNull
  public static ViewChatImageBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = (ImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root throws ClassCastException even after
      // all three lookups succeed.
      return new ViewChatImageBinding((FrameLayout) rootView, bg, cover, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
