/*
 * Binds the table_row_spending_level layout, a TableRow root holding an ImageView row0 and a
 * TextView row1. In the header row binding, row0 is a TextView instead. inflate builds the row and
 * passes it to bind. bind finds row0 and then row1 by id and throws on the first one missing, so
 * both public fields are non-null. getRoot returns the TableRow.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class TableRowSpendingLevelBinding implements ViewBinding {
    private final TableRow rootView;

    @androidx.annotation.NonNull
    public final ImageView row0;

    @androidx.annotation.NonNull
    public final TextView row1;

    private TableRowSpendingLevelBinding(TableRow rootView, ImageView row0, TextView row1) {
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
    public static TableRowSpendingLevelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TableRowSpendingLevelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, and addView below does, so a true attachToParent needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.table_row_spending_level, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static TableRowSpendingLevelBinding bind(@androidx.annotation.NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            // Because the assignment casts to ImageView, a row0 view of another type, such as a
            // TextView, throws ClassCastException here.
            id = R.id.row0;
            ImageView row0 = rootView.findViewById(id);
            if (row0 == null) {
                break missingId;
            }

            // Reached only when row0 was found; if row1 is missing, the break leaves id equal to
            // R.id.row1 for the message.
            id = R.id.row1;
            TextView row1 = rootView.findViewById(id);
            if (row1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a TableRow.
            return new TableRowSpendingLevelBinding((TableRow) rootView, row0, row1);
        }
        // For example, a missing row0 makes the message end with its package:id/row0 name, and
        // row1 is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
