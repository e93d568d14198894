package com.dortenex.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dortenex.common.R;

/**
 * TextView whose compound drawables are drawn at the size given by app:dt_drawableWidth and
 * app:dt_drawableHeight instead of their own size.
 */
public class DrawableTextView extends AppCompatTextView {
    private int mDrawableWidth;
    private int mDrawableHeight;

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] size = readSize(context, attrs);
        mDrawableWidth = size[0];
        mDrawableHeight = size[1];
        resize(this, mDrawableWidth, mDrawableHeight);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        // During super's constructor the size is not read yet (0), so this leaves intrinsic bounds.
        resize(this, mDrawableWidth, mDrawableHeight);
    }

    static int[] readSize(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        int[] size = {ta.getDimensionPixelSize(R.styleable.DrawableTextView_dt_drawableWidth, 0),
                ta.getDimensionPixelSize(R.styleable.DrawableTextView_dt_drawableHeight, 0)};
        ta.recycle();
        return size;
    }

    /** Sets the bounds of every compound drawable of tv to width x height (0 keeps that side). */
    static void resize(TextView tv, int width, int height) {
        if (width <= 0 && height <= 0) {
            return;
        }
        Drawable[] ds = tv.getCompoundDrawables();
        for (Drawable d : ds) {
            if (d != null) {
                d.setBounds(0, 0, width > 0 ? width : d.getIntrinsicWidth(), height > 0 ? height : d.getIntrinsicHeight());
            }
        }
        tv.setCompoundDrawables(ds[0], ds[1], ds[2], ds[3]);
    }
}
