/*
 * Binds the location screen: a map, a marker image, my-location and send buttons, two refresh
 * lists, a search input with its group and result group, and a nested binding for the title bar.
 * inflate builds the tree and calls bind. bind resolves each child in a fixed order and fails on
 * the first one that is absent. The title bar is found as a plain View and handed to
 * ViewTitleBinding.bind, so its own children become typed fields in that nested binding. getRoot
 * returns the outer RelativeLayout.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.CommonRefreshView;
import com.dortenex.common.databinding.ViewTitleBinding;
import com.dortenex.im.R;
import com.tencent.tencentmap.mapsdk.map.MapView;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final ImageView locationMarker;

  /**
   * This is a Tencent map SDK MapView. This class only stores the reference and calls none of its
   * methods.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final CommonRefreshView refreshViewSearch;

  @NonNull
  public final LinearLayout searchGroup;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RelativeLayout searchResultGroup;

  /**
   * Holds a nested binding rather than the raw view, so the title bar's children are reached
   * through top's fields.
   */
  @NonNull
  public final ViewTitleBinding top;

  private ActivityLocationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnMyLocation,
      @NonNull TextView btnSend, @NonNull RelativeLayout center, @NonNull ImageView locationMarker,
      @NonNull MapView map, @NonNull CommonRefreshView refreshView,
      @NonNull CommonRefreshView refreshViewSearch, @NonNull LinearLayout searchGroup,
      @NonNull EditText searchInput, @NonNull RelativeLayout searchResultGroup,
      @NonNull ViewTitleBinding top) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.btnSend = btnSend;
    this.center = center;
    this.locationMarker = locationMarker;
    this.map = map;
    this.refreshView = refreshView;
    this.refreshViewSearch = refreshViewSearch;
    this.searchGroup = searchGroup;
    this.searchInput = searchInput;
    this.searchResultGroup = searchResultGroup;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, and parent only shapes its LayoutParams. addView below
    // attaches on request, and true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_my_location;
      ImageView btnMyLocation = rootView.findViewById(id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.center;
      RelativeLayout center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.location_marker;
      ImageView locationMarker = rootView.findViewById(id);
      if (locationMarker == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.refreshView_search;
      CommonRefreshView refreshViewSearch = rootView.findViewById(id);
      if (refreshViewSearch == null) {
        break missingId;
      }

      id = R.id.search_group;
      LinearLayout searchGroup = rootView.findViewById(id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_result_group;
      RelativeLayout searchResultGroup = rootView.findViewById(id);
      if (searchResultGroup == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain View because only the nested binding below needs its children typed.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The nested bind runs only after top itself is found, so a missing top is reported here by
      // its own ID. Any exception thrown inside ViewTitleBinding.bind propagates unchanged and
      // never reaches the message below.
      ViewTitleBinding binding_top = ViewTitleBinding.bind(top);

      // The cast expects a RelativeLayout root, and any other root type throws a
      // ClassCastException.
      return new ActivityLocationBinding((RelativeLayout) rootView, btnMyLocation, btnSend, center,
          locationMarker, map, refreshView, refreshViewSearch, searchGroup, searchInput,
          searchResultGroup, binding_top);
    }
    // id names the first absent view in lookup order. If both map and search_input are missing,
    // the message names map, because map is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
