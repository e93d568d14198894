/*
 * Binds the recycler_view_with_no_data_layout layout, a ConstraintLayout root with one bound
 * child, a RecyclerView. Both inflate overloads end in bind. bind finds that RecyclerView by id
 * and creates the binding only if it exists, so the recyclerView field is never null. Unlike the
 * plain recycler binding, the RecyclerView here is a descendant found by id, not the root.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class RecyclerViewWithNoDataLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    private RecyclerViewWithNoDataLayoutBinding(ConstraintLayout rootView, RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RecyclerViewWithNoDataLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RecyclerViewWithNoDataLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching is done by addView below, so a true
        // attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.recycler_view_with_no_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static RecyclerViewWithNoDataLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        // Looks up the required child; if it is missing, it is reported by its id.
        int id;
        missingId: {
            // findViewById also checks the root itself. If no view has this id, the break keeps id
            // as R.id.recyclerView, and the message names it in package:id/recyclerView form.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only after the lookup succeeds; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new RecyclerViewWithNoDataLayoutBinding((ConstraintLayout) rootView, recyclerView
                    );
        }
        // getResourceName resolves the id from the failed lookup into the text that ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
