/*
 * Binds the orange_heading layout, a LinearLayout root with a single heading TextView. inflate
 * builds the view and passes it to bind. bind finds heading by id and throws if it is absent, so
 * the public field is never null.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class OrangeHeadingBinding implements ViewBinding {
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView heading;

    private OrangeHeadingBinding(LinearLayout rootView, TextView heading) {
        this.rootView = rootView;
        this.heading = heading;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static OrangeHeadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static OrangeHeadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so a true attachToParent requires a non-null parent.
        View view = inflater.inflate(R.layout.orange_heading, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static OrangeHeadingBinding bind(@androidx.annotation.NonNull View rootView) {
        // Looks up the required child; if it is missing, it is reported by its id.
        int id;
        missingId: {
            // If no view carries this id, the break leaves id equal to R.id.heading, and the
            // message ends with its package:id/heading name.
            id = R.id.heading;
            TextView heading = rootView.findViewById(id);
            if (heading == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new OrangeHeadingBinding((LinearLayout) rootView, heading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
