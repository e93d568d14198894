/*
 * Binds the item_treasure_chest layout, a ConstraintLayout root holding a CheckBox, a chestImg
 * ImageView, a chestName TextView and a keyIcon ImageView. bind finds the four children by id and
 * reuses the root itself as the container field, so container and getRoot return the same object.
 * Both inflate overloads build the view and then call bind.
 */
package com.dortenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

public final class ItemTreasureChestBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final CheckBox checkBox;

    @androidx.annotation.NonNull
    public final ImageView chestImg;

    @androidx.annotation.NonNull
    public final TextView chestName;

    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    @androidx.annotation.NonNull
    public final ImageView keyIcon;

    /**
     * Private; only bind creates instances, after the children are checked for null.
     */
    private ItemTreasureChestBinding(ConstraintLayout rootView, CheckBox checkBox,
            ImageView chestImg, TextView chestName, ConstraintLayout container, ImageView keyIcon) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.chestImg = chestImg;
        this.chestName = chestName;
        this.container = container;
        this.keyIcon = keyIcon;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemTreasureChestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemTreasureChestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, not by the inflater; a true attachToParent with a
        // null parent fails there.
        View view = inflater.inflate(R.layout.item_treasure_chest, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ItemTreasureChestBinding bind(@androidx.annotation.NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Children are looked up as checkBox, chestImg, chestName, keyIcon; a null result breaks
        // out with id naming that child.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.chestImg;
            ImageView chestImg = rootView.findViewById(id);
            if (chestImg == null) {
                break missingId;
            }

            id = R.id.chestName;
            TextView chestName = rootView.findViewById(id);
            if (chestName == null) {
                break missingId;
            }

            // container is the root itself, not a child lookup, so it cannot be missing. The cast
            // runs before keyIcon is checked, so a non-ConstraintLayout root throws
            // ClassCastException even when keyIcon is also absent.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.keyIcon;
            ImageView keyIcon = rootView.findViewById(id);
            if (keyIcon == null) {
                break missingId;
            }

            return new ItemTreasureChestBinding((ConstraintLayout) rootView, checkBox, chestImg, chestName, container, keyIcon);
        }
        // For example, if chestName is missing, id is R.id.chestName, keyIcon is never searched,
        // and the message ends with its package:id/chestName name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
