/*
 * Binds the plain_recycler_view layout, whose root is itself a RecyclerView. The recyclerView
 * field and getRoot hold the same object, so there is no child lookup and no missing-id error;
 * only a null or mistyped root fails. Both inflate overloads end in bind.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class PlainRecyclerViewBinding implements ViewBinding {
    private final RecyclerView rootView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    private PlainRecyclerViewBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PlainRecyclerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PlainRecyclerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, which needs a non-null parent when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.plain_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static PlainRecyclerViewBinding bind(@androidx.annotation.NonNull View rootView) {
        // No findViewById call would dereference a null root here, so this check is what rejects
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is reused as the recyclerView field instead of being found by id; a root of
        // another type throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new PlainRecyclerViewBinding((RecyclerView) rootView, recyclerView);
    }
}
