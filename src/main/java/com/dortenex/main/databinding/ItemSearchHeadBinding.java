/*
 * Holds one inflated item_search_head layout: a LinearLayout root that is also exposed as
 * container, plus a nested LinearLayout and a RecyclerView. inflate creates the tree and calls
 * bind. bind casts the root, then looks up the two children in order and throws a
 * NullPointerException for the first one that is missing.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ItemSearchHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout gameGroup;

  @NonNull
  public final RecyclerView recyclerViewGame;

  private ItemSearchHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout gameGroup, @NonNull RecyclerView recyclerViewGame) {
    this.rootView = rootView;
    this.container = container;
    this.gameGroup = gameGroup;
    this.recyclerViewGame = recyclerViewGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHeadBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // container is the root itself, not a looked-up child, so it needs no null check; if the
      // root is not a LinearLayout, this cast throws ClassCastException before any lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.game_group;
      LinearLayout gameGroup = rootView.findViewById(id);
      if (gameGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView_game;
      RecyclerView recyclerViewGame = rootView.findViewById(id);
      if (recyclerViewGame == null) {
        break missingId;
      }

      return new ItemSearchHeadBinding((LinearLayout) rootView, container, gameGroup,
          recyclerViewGame);
    }
    // Only game_group or recyclerView_game can be reported here, because id is first assigned just
    // before the game_group lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
