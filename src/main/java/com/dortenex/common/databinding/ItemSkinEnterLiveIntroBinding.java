/*
 * Binds the item_skin_enter_live_intro layout, a ConstraintLayout root with the description, name,
 * previewBtn and wearBtn TextViews and a SquareImageView named skinImg. Each inflate overload ends
 * in bind, which finds the five children in a fixed order and builds the binding only when every
 * one exists. Callers then use the public fields directly, and getRoot returns the
 * ConstraintLayout.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;
import com.dortenex.common.custom.SquareImageView;

public final class ItemSkinEnterLiveIntroBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView description;

    @androidx.annotation.NonNull
    public final TextView name;

    @androidx.annotation.NonNull
    public final TextView previewBtn;

    @androidx.annotation.NonNull
    public final SquareImageView skinImg;

    @androidx.annotation.NonNull
    public final TextView wearBtn;

    /**
     * Private; bind is the only caller, and it passes only non-null children.
     */
    private ItemSkinEnterLiveIntroBinding(ConstraintLayout rootView, TextView description,
            TextView name, TextView previewBtn, SquareImageView skinImg, TextView wearBtn
    ) {
        this.rootView = rootView;
        this.description = description;
        this.name = name;
        this.previewBtn = previewBtn;
        this.skinImg = skinImg;
        this.wearBtn = wearBtn;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemSkinEnterLiveIntroBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemSkinEnterLiveIntroBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, and addView below does that, so the parent's layout params
        // apply either way; attaching needs a non-null parent.
        View view = inflater.inflate(R.layout.item_skin_enter_live_intro, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ItemSkinEnterLiveIntroBinding bind(@androidx.annotation.NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Lookups run description, name, previewBtn, skinImg, wearBtn; the first null breaks out
        // with id naming that child.
        missingId: {
            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // For example, if previewBtn is absent, description and name were already found, id
            // becomes R.id.previewBtn, and skinImg and wearBtn are never searched.
            id = R.id.previewBtn;
            TextView previewBtn = rootView.findViewById(id);
            if (previewBtn == null) {
                break missingId;
            }

            id = R.id.skinImg;
            // findViewById is generic, so if the view with this id is not a SquareImageView, this
            // assignment throws ClassCastException instead of reaching the missing-view error.
            SquareImageView skinImg = rootView.findViewById(id);
            if (skinImg == null) {
                break missingId;
            }

            id = R.id.wearBtn;
            TextView wearBtn = rootView.findViewById(id);
            if (wearBtn == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ItemSkinEnterLiveIntroBinding((ConstraintLayout) rootView, description, name,
                    previewBtn, skinImg, wearBtn);
        }
        // getResourceName turns the id kept from the failed lookup into its full package:id/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
