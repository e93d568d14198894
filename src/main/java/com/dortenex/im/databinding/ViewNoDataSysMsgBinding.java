/*
 * Binds the view_no_data_sys_msg layout, whose root is a single TextView with no children to find.
 * The inflate overloads create that view and pass it to bind, which checks it is non-null and
 * casts it.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.im.R;

public final class ViewNoDataSysMsgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewNoDataSysMsgBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_data_sys_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataSysMsgBinding bind(@NonNull View rootView) {
    // The null check on the root is the only validation here, since there are no child lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the passed view is a TextView.
    return new ViewNoDataSysMsgBinding((TextView) rootView);
  }
}
