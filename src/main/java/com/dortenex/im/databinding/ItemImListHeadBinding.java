/*
 * Binds the item_im_list_head layout: a FrameLayout root holding two FrameLayout buttons, four
 * TextViews and one plain View. Callers obtain it through inflate or bind, and in either case bind
 * resolves all seven children by ID before the private constructor runs. A lookup failure ends in
 * a NullPointerException naming that ID, so no half-filled binding is ever returned. Fields are
 * final and set once, so the binding keeps the same views for its whole life. getRoot returns the
 * FrameLayout.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.im.R;

public final class ItemImListHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnDidiOrder;

  @NonNull
  public final TextView msgDidi;

  @NonNull
  public final FrameLayout recommendBossBtn;

  @NonNull
  public final TextView recommendBossContent;

  @NonNull
  public final TextView recommendedBossRedPoint;

  @NonNull
  public final TextView redPointDidi;

  @NonNull
  public final View vSnapLine;

  private ItemImListHeadBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnDidiOrder, @NonNull TextView msgDidi,
      @NonNull FrameLayout recommendBossBtn, @NonNull TextView recommendBossContent,
      @NonNull TextView recommendedBossRedPoint, @NonNull TextView redPointDidi,
      @NonNull View vSnapLine) {
    this.rootView = rootView;
    this.btnDidiOrder = btnDidiOrder;
    this.msgDidi = msgDidi;
    this.recommendBossBtn = recommendBossBtn;
    this.recommendBossContent = recommendBossContent;
    this.recommendedBossRedPoint = recommendedBossRedPoint;
    this.redPointDidi = redPointDidi;
    this.vSnapLine = vSnapLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but attachment waits for the check below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_im_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImListHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow a fixed order with id updated first. If v_snap_line is the only absent child,
    // the six earlier views are found before the break and the error names v_snap_line.
    missingId: {
      id = R.id.btn_didi_order;
      FrameLayout btnDidiOrder = rootView.findViewById(id);
      if (btnDidiOrder == null) {
        break missingId;
      }

      id = R.id.msg_didi;
      TextView msgDidi = rootView.findViewById(id);
      if (msgDidi == null) {
        break missingId;
      }

      id = R.id.recommend_boss_btn;
      FrameLayout recommendBossBtn = rootView.findViewById(id);
      if (recommendBossBtn == null) {
        break missingId;
      }

      id = R.id.recommend_boss_content;
      TextView recommendBossContent = rootView.findViewById(id);
      if (recommendBossContent == null) {
        break missingId;
      }

      id = R.id.recommendedBossRedPoint;
      TextView recommendedBossRedPoint = rootView.findViewById(id);
      if (recommendedBossRedPoint == null) {
        break missingId;
      }

      id = R.id.red_point_didi;
      TextView redPointDidi = rootView.findViewById(id);
      if (redPointDidi == null) {
        break missingId;
      }

      id = R.id.v_snap_line;
      // vSnapLine is typed as View, so any view class with this ID satisfies the lookup. Only its
      // absence fails.
      View vSnapLine = rootView.findViewById(id);
      if (vSnapLine == null) {
        break missingId;
      }

      // Runs once all seven views are present. The root itself must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new ItemImListHeadBinding((FrameLayout) rootView, btnDidiOrder, msgDidi,
          recommendBossBtn, recommendBossContent, recommendedBossRedPoint, redPointDidi, vSnapLine);
    }
    // Converts the stored ID into its resource name so the exception tells which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
