/*
 * Binds the layout view_user_home_profile: a NestedScrollView root holding a nested profile
 * section, a RecyclerView and a TextView. bind finds each child by id in order, and the
 * profileInfo view is handed to ItemUserHomeProfileBinding.bind so callers get that section as its
 * own binding object instead of a raw View. The root, the nested binding and the two views are
 * then stored in final fields, and a missing id ends bind with an exception naming it.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class ViewUserHomeProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ItemUserHomeProfileBinding profileInfo;

  @NonNull
  public final RecyclerView receivedGiftRecyclerView;

  @NonNull
  public final TextView textView13;

  private ViewUserHomeProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemUserHomeProfileBinding profileInfo,
      @NonNull RecyclerView receivedGiftRecyclerView, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.profileInfo = profileInfo;
    this.receivedGiftRecyclerView = receivedGiftRecyclerView;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_home_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeProfileBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.profileInfo;
      // Found as a plain View because it is not stored directly; only the nested binding built
      // from it is kept.
      View profileInfo = rootView.findViewById(id);
      if (profileInfo == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before receivedGiftRecyclerView or textView13 are checked.
      ItemUserHomeProfileBinding binding_profileInfo = ItemUserHomeProfileBinding.bind(profileInfo);

      id = R.id.receivedGiftRecyclerView;
      RecyclerView receivedGiftRecyclerView = rootView.findViewById(id);
      if (receivedGiftRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      return new ViewUserHomeProfileBinding((NestedScrollView) rootView, binding_profileInfo,
          receivedGiftRecyclerView, textView13);
    }
    // id here is whichever of the three ids failed, for example receivedGiftRecyclerView when the
    // second lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
