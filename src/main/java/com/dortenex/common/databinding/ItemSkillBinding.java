/*
 * Gives typed access to a layout made of one CancleSelfRadioButton and no bound children. Both
 * inflate overloads build the item_skill view and pass it to bind, and bind can also wrap a view
 * the caller already has.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;
import com.dortenex.common.custom.CancleSelfRadioButton;

public final class ItemSkillBinding implements ViewBinding {
    private final CancleSelfRadioButton rootView;

    private ItemSkillBinding(CancleSelfRadioButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public CancleSelfRadioButton getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemSkillBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemSkillBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from it, but attaching is
        // left to the addView call below; a true attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.item_skill, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ItemSkillBinding bind(@androidx.annotation.NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a CancleSelfRadioButton.
        return new ItemSkillBinding((CancleSelfRadioButton) rootView);
    }
}
