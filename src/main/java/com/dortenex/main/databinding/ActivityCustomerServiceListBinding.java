/*
 * Binds R.layout.activity_customer_service_list to typed fields for an add button, a RecyclerView,
 * a material TabLayout and the included title bar. inflate builds the view tree and delegates to
 * bind. bind finds each child under the root in a fixed order and builds the binding only after
 * every lookup succeeds. The first id that cannot be found ends binding with a
 * NullPointerException naming that id.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.databinding.ViewTitleBinding;
import com.dortenex.main.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Each public field is final and non-null once constructed, because bind reaches the constructor
 * only after every lookup has returned a view.
 */
public final class ActivityCustomerServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewTitleBinding titleLayout;

  private ActivityCustomerServiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addBtn, @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull ViewTitleBinding titleLayout) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps it from attaching the root itself. The root's layout
   * params still come from parent when one is given, and the explicit addView adds the root only
   * if attachToParent is set.
   */
  @NonNull
  public static ActivityCustomerServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report the id that was not found.
    int id;
    missingId: {
      id = R.id.addBtn;
      TextView addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // TabLayout comes from the material components library; if the view with this id is of
      // another class, the assignment fails with ClassCastException instead of returning null.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title bar gets its own ViewTitleBinding built from the found view, so callers reach
      // its inner views through titleLayout.
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      return new ActivityCustomerServiceListBinding((ConstraintLayout) rootView, addBtn,
          recyclerView, tabLayout, binding_titleLayout);
    }
    // Only the first missing id is reported, so a layout lacking both addBtn and tabLayout names
    // only addBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
