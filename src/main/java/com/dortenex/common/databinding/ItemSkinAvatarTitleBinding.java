/*
 * Binds the item_skin_avatar_title layout: a ConstraintLayout root holding a
 * SquareRoundedImageView avatar, the description, name and wearBtn TextViews, and a skinImg
 * ImageView. inflate builds the view tree and hands it to bind. bind looks up every child by id
 * before it calls the private constructor, so a finished binding has no null fields. Callers then
 * reach the children through the public final fields and the root through getRoot.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;
import com.dortenex.common.custom.SquareRoundedImageView;

public final class ItemSkinAvatarTitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final SquareRoundedImageView avatarImg;

    @androidx.annotation.NonNull
    public final TextView description;

    @androidx.annotation.NonNull
    public final TextView name;

    @androidx.annotation.NonNull
    public final ImageView skinImg;

    @androidx.annotation.NonNull
    public final TextView wearBtn;

    /**
     * Private, so the only way to get an instance is bind, once all five children are found.
     */
    private ItemSkinAvatarTitleBinding(ConstraintLayout rootView, SquareRoundedImageView avatarImg,
            TextView description, TextView name, ImageView skinImg, TextView wearBtn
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
    public static ItemSkinAvatarTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemSkinAvatarTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching happens in addView below;
        // attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.item_skin_avatar_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ItemSkinAvatarTitleBinding bind(@androidx.annotation.NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // A failed lookup breaks out with id still set to the id just tried, and every later child
        // is skipped. For example, when name is missing, skinImg and wearBtn are never searched.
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
            ImageView skinImg = rootView.findViewById(id);
            if (skinImg == null) {
                break missingId;
            }

            id = R.id.wearBtn;
            TextView wearBtn = rootView.findViewById(id);
            if (wearBtn == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemSkinAvatarTitleBinding((ConstraintLayout) rootView, avatarImg, description, name,
                    skinImg, wearBtn);
        }
        // For example, if avatarImg is found but description is not, id here equals
        // R.id.description. getResourceName then returns the full name in package:id/description
        // form, and that name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
