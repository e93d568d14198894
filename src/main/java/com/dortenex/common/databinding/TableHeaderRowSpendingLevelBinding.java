/*
 * Binds the table_header_row_spending_level layout, a TableRow root with two TextViews, row0 and
 * row1. inflate builds the row and passes it to bind. bind finds both cells by id, row0 first, and
 * constructs the binding only when both exist. getRoot returns the TableRow for adding to a table.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class TableHeaderRowSpendingLevelBinding implements ViewBinding {
    private final TableRow rootView;

    @androidx.annotation.NonNull
    public final TextView row0;

    @androidx.annotation.NonNull
    public final TextView row1;

    private TableHeaderRowSpendingLevelBinding(TableRow rootView, TextView row0, TextView row1) {
        this.rootView = rootView;
        this.row0 = row0;
        this.row1 = row1;
    }

    @Override
    @androidx.annotation.NonNull
    public TableRow getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TableHeaderRowSpendingLevelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TableHeaderRowSpendingLevelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so attachToParent true needs a non-null parent; the
        // parent also supplies the row's layout params.
        View view = inflater.inflate(R.layout.table_header_row_spending_level, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static TableHeaderRowSpendingLevelBinding bind(@androidx.annotation.NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            // row0 is looked up first, so if it is missing, row1 is never searched and the message
            // names row0 even when both are absent.
            id = R.id.row0;
            TextView row0 = rootView.findViewById(id);
            if (row0 == null) {
                break missingId;
            }

            id = R.id.row1;
            // A view with this id that is not a TextView throws ClassCastException here rather
            // than the missing-view error.
            TextView row1 = rootView.findViewById(id);
            if (row1 == null) {
                break missingId;
            }

            // Both cells were found by this point; the cast throws ClassCastException if the root
            // is not a TableRow.
            return new TableHeaderRowSpendingLevelBinding((TableRow) rootView, row0, row1);
        }
        // For example, with row0 present and row1 missing, id is R.id.row1, and the message ends
        // with its package:id/row1 name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
