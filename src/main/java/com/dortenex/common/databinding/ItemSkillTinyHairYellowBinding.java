/*
 * Wraps the item_skill_tiny_hair_yellow layout, whose only bound view is its CancleSelfRadioButton
 * root. Both inflate overloads end in bind, so a layout with another root type fails there and not
 * at inflation.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;
import com.dortenex.common.custom.CancleSelfRadioButton;

public final class ItemSkillTinyHairYellowBinding implements ViewBinding {
    private final CancleSelfRadioButton rootView;

    private ItemSkillTinyHairYellowBinding(CancleSelfRadioButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public CancleSelfRadioButton getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemSkillTinyHairYellowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the view gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemSkillTinyHairYellowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and addView below does it instead, so the view is
        // added at most once; a true flag with a null parent fails at addView.
        View view = inflater.inflate(R.layout.item_skill_tiny_hair_yellow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ItemSkillTinyHairYellowBinding bind(@androidx.annotation.NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Checking for null and casting are the only work here because no child lookups are
        // needed.
        return new ItemSkillTinyHairYellowBinding((CancleSelfRadioButton) rootView);
    }
}
