/*
 * Binds the plain_refresh_view layout, whose root is a CommonRefreshView. The refreshView field
 * and getRoot return that same root, so bind does no child lookups and fails only on a null or
 * mistyped root. Both inflate overloads build the view and call bind.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;
import com.dortenex.common.custom.CommonRefreshView;

public final class PlainRefreshViewBinding implements ViewBinding {
    private final CommonRefreshView rootView;

    @androidx.annotation.NonNull
    public final CommonRefreshView refreshView;

    private PlainRefreshViewBinding(CommonRefreshView rootView, CommonRefreshView refreshView) {
        this.rootView = rootView;
        this.refreshView = refreshView;
    }

    @Override
    @androidx.annotation.NonNull
    public CommonRefreshView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PlainRefreshViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PlainRefreshViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // addView below does any attaching, so attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.plain_refresh_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static PlainRefreshViewBinding bind(@androidx.annotation.NonNull View rootView) {
        // Without this check a null argument would pass the casts and give a binding that holds
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // refreshView is the root itself, not a child found by id; a root that is not a
        // CommonRefreshView throws ClassCastException.
        CommonRefreshView refreshView = (CommonRefreshView) rootView;

        return new PlainRefreshViewBinding((CommonRefreshView) rootView, refreshView);
    }
}
