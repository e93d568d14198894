/*
 * A checkbox without its box mark that shows its state only through compound drawables. It reads
 * the dt_drawableWidth and dt_drawableHeight sizes through DrawableTextView's helpers and applies
 * them again each time the drawables are replaced.
 */
package com.dortenex.common.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * CheckBox showing its state through a compound drawable sized by app:dt_drawableWidth /
 * app:dt_drawableHeight (same attributes as DrawableTextView); the box mark is removed.
 */
public class DrawableCheckBox extends AppCompatCheckBox {
    private int mDrawableWidth;
    private int mDrawableHeight;

    public DrawableCheckBox(Context context) {
        this(context, null);
    }

    public DrawableCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the button drawable removed, a selector set as a compound drawable is the only sign
        // of the checked state.
        setButtonDrawable(null);
        int[] size = DrawableTextView.readSize(context, attrs);
        mDrawableWidth = size[0];
        mDrawableHeight = size[1];
        // Drawables set from XML inside super's constructor were placed while the size fields were
        // still 0, so they are resized here.
        DrawableTextView.resize(this, mDrawableWidth, mDrawableHeight);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Drawables set later get the same fixed size.
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        DrawableTextView.resize(this, mDrawableWidth, mDrawableHeight);
    }
}
