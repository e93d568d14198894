/*
 * Binds the item_skin_mic_frame layout: a ConstraintLayout root with a SquareRoundedImageView
 * avatar, the description, name and wearBtn TextViews, and an SVGAImageView from the svgaplayer
 * library as skinImg. inflate builds the view and calls bind. bind resolves all five children by
 * id and constructs the binding only when all are present, so no public field is ever null.
 * getRoot returns the container for adding to a parent or list.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;
import com.dortenex.common.custom.SquareRoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemSkinMicFrameBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final SquareRoundedImageView avatarImg;

    @androidx.annotation.NonNull
    public final TextView description;

    @androidx.annotation.NonNull
    public final TextView name;

    @androidx.annotation.NonNull
    public final SVGAImageView skinImg;

    @androidx.annotation.NonNull
    public final TextView wearBtn;

    /**
     * Private so every instance comes through bind with verified children.
     */
    private ItemSkinMicFrameBinding(ConstraintLayout rootView, SquareRoundedImageView avatarImg,
            TextView description, TextView name, SVGAImageView skinImg, TextView wearBtn
    ) {
        this.rootView = rootView;
        this.avatarImg = avatarImg;
        this.description = description;
        this.name = name;
        this.skinImg = skinImg;
        this.wearBtn = wearBtn;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemSkinMicFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemSkinMicFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only, and addView below does any attaching, so a true
        // attachToParent requires a non-null parent.
        View view = inflater.inflate(R.layout.item_skin_mic_frame, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ItemSkinMicFrameBinding bind(@androidx.annotation.NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // The label's block holds the lookups in field order; break skips the return and leaves id
        // set to the child that was not found.
        missingId: {
            id = R.id.avatarImg;
            SquareRoundedImageView avatarImg = rootView.findViewById(id);
            if (avatarImg == null) {
                break missingId;
            }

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

            id = R.id.skinImg;
            // The generic findViewById casts to SVGAImageView, so a view with this id of another
            // class throws ClassCastException here, not the missing-view error.
            SVGAImageView skinImg = rootView.findViewById(id);
            if (skinImg == null) {
                break missingId;
            }

            id = R.id.wearBtn;
            TextView wearBtn = rootView.findViewById(id);
            if (wearBtn == null) {
                break missingId;
            }

            // Every lookup succeeded by this point; the cast fails with ClassCastException if the
            // root is not a ConstraintLayout.
            return new ItemSkinMicFrameBinding((ConstraintLayout) rootView, avatarImg, description,
                    name, skinImg, wearBtn);
        }
        // For example, when only wearBtn is missing, the other four lookups succeed, id is
        // R.id.wearBtn, and the message names it in package:id/wearBtn form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
