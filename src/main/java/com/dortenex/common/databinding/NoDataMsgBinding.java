/*
 * Binds the no_data_msg layout, which is one TextView root with no children. Both inflate
 * overloads route through bind, and getRoot returns the view typed as TextView.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class NoDataMsgBinding implements ViewBinding {
    private final TextView rootView;

    private NoDataMsgBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static NoDataMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static NoDataMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView below attaches, and it needs a non-null
        // parent when attachToParent is true.
        View view = inflater.inflate(R.layout.no_data_msg, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static NoDataMsgBinding bind(@androidx.annotation.NonNull View rootView) {
        // Casting null does not fail, so without this check a null argument would give a binding
        // whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView.
        return new NoDataMsgBinding((TextView) rootView);
    }
}
