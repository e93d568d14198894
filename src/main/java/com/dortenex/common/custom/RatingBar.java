/*
 * Custom view that draws a row of star shapes and lets a touch set how many are filled. The
 * constructor reads the style attributes and builds one star path in a unit square. onMeasure
 * sizes the row from star size, gaps and padding, and onDraw stamps that path once per star.
 * setRating and touch events both write mRating and call invalidate, so onDraw repaints from the
 * new value.
 */
package com.dortenex.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.dortenex.common.R;

/**
 * Row of stars (app:rb_starCount, default 5) with app:rb_rating of them filled. When
 * app:rb_editable is true (the default) a tap or drag sets the rating to the touched star.
 */
public class RatingBar extends View {
    private static final int FILL_COLOR = 0xFFFFB400;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final int mStarCount;
    private final int mStarSize;
    private final int mStarSpace;
    private final boolean mEditable;
    private float mRating;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, true);
    }

    /**
     * Subclasses pick the editable default; rb_editable in the layout still overrides it.
     */
    protected RatingBar(Context context, AttributeSet attrs, boolean editableByDefault) {
        super(context, attrs);
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        mStarCount = ta.getInt(R.styleable.RatingBar_rb_starCount, 5);
        mRating = ta.getFloat(R.styleable.RatingBar_rb_rating, 0);
        mStarSize = ta.getDimensionPixelSize(R.styleable.RatingBar_rb_starSize, (int) (20 * dp));
        mStarSpace = ta.getDimensionPixelSize(R.styleable.RatingBar_rb_starSpace, (int) (4 * dp));
        mEditable = ta.getBoolean(R.styleable.RatingBar_rb_editable, editableByDefault);
        ta.recycle();
        // A five-pointed star in a unit square, scaled when drawn.
        for (int i = 0; i < 10; i++) {
            // Ten points alternate outer radius 0.5 and inner radius 0.2, stepping 36 degrees from
            // the top; y is subtracted because screen y grows downward, so i = 0 gives (0.5, 0),
            // the top tip.
            double a = Math.PI / 2 + i * Math.PI / 5;
            float r = i % 2 == 0 ? 0.5f : 0.2f;
            float x = 0.5f + (float) (r * Math.cos(a));
            float y = 0.5f - (float) (r * Math.sin(a));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five 20px stars with 4px gaps and no padding give 5 * 20 + 4 * 4 = 116px; max(0, ...)
        // keeps zero stars from adding a negative gap.
        int w = getPaddingLeft() + getPaddingRight() + mStarCount * mStarSize + Math.max(0, mStarCount - 1) * mStarSpace;
        int h = getPaddingTop() + getPaddingBottom() + mStarSize;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mStarCount; i++) {
            // The rating is rounded, so 2.4 fills two stars and 2.5 fills three.
            mPaint.setColor(i < Math.round(mRating) ? FILL_COLOR : EMPTY_COLOR);
            canvas.save();
            canvas.translate(getPaddingLeft() + i * (mStarSize + mStarSpace), getPaddingTop());
            canvas.scale(mStarSize, mStarSize);
            canvas.drawPath(mStar, mPaint);
            canvas.restore();
        }
    }

    /** The filled stars. */
    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        mRating = Math.max(0, Math.min(mStarCount, rating));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEditable) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Touch x inside the padding, divided by the star pitch, plus one: with 20px stars and
            // 4px gaps, x = 50 gives 50 / 24 = 2, so star 3.
            int star = (int) ((event.getX() - getPaddingLeft()) / (mStarSize + mStarSpace)) + 1;
            // A touch never sets fewer than one star.
            float rating = Math.max(1, Math.min(mStarCount, star));
            if (rating != mRating) {
                mRating = rating;
                invalidate();
            }
        }
        // Consuming ACTION_DOWN is what makes the later MOVE and UP events arrive here.
        return true;
    }
}
