/*
 * Wraps the legal_tip layout, a LinearLayout root holding a btn_tip text view. It exposes the root
 * a second time under the name tipGroup. inflate delegates to bind, which performs the one child
 * lookup.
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

public final class LegalTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final LinearLayout tipGroup;

  private LegalTipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTip,
      @NonNull LinearLayout tipGroup) {
    // rootView and tipGroup are the same object, so layout changes made through either field
    // affect the other.
    this.rootView = rootView;
    this.btnTip = btnTip;
    this.tipGroup = tipGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is added to it by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.legal_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_tip is the only child looked up, so it is the only id that can appear in the
      // missing-view message.
      id = R.id.btn_tip;
      TextView btnTip = rootView.findViewById(id);
      if (btnTip == null) {
        break missingId;
      }

      // tipGroup comes from the root itself rather than from a lookup, so it cannot be missing.
      // The cast fails instead if the root is not a LinearLayout.
      LinearLayout tipGroup = (LinearLayout) rootView;

      return new LegalTipBinding((LinearLayout) rootView, btnTip, tipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
