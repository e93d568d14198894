/*
 * Binds head_all_skill, a layout made of a single TextView, so the root and the tvTile field are
 * the same object. inflate parses the layout and passes it to bind, which checks for null and
 * casts without searching for children.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

public final class HeadAllSkillBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTile;

  private HeadAllSkillBinding(@NonNull TextView rootView, @NonNull TextView tvTile) {
    this.rootView = rootView;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadAllSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadAllSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView after inflation, so bind gets the TextView itself.
    View root = inflater.inflate(R.layout.head_all_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadAllSkillBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView tvTile = (TextView) rootView;

    return new HeadAllSkillBinding((TextView) rootView, tvTile);
  }
}
