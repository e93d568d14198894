/*
 * Paints a bubble background behind FrameLayout children. onDraw builds one path from a rounded
 * rectangle inset by the arrow height on the arrow side, plus a triangle on that side, and fills
 * it with mPaint. The constructor reads the styled attributes, falling back to dp defaults, and
 * pads the arrow side. Subclasses choose their own default direction and colour through the
 * protected constructor.
 */
package com.dortenex.im.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dortenex.im.R;

/**
 * Speech bubble: a rounded box (app:bl_color, app:bl_radius) with a triangular arrow on one side
 * (app:bl_direction: 0 top, 1 bottom, 2 left, 3 right). The arrow's centre sits triangleOffset
 * px from the left (top/bottom arrows) or top (side arrows) edge; the box leaves room for it.
 * This one (outgoing chat message) points right by default.
 */
public class BubbleLayout extends FrameLayout {
    public static final int TOP = 0;
    public static final int BOTTOM = 1;
    public static final int LEFT = 2;
    public static final int RIGHT = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final int mDirection;
    private final float mRadius;
    private final float mTriangleWidth;
    private final float mTriangleHeight;
    private int mTriangleOffset;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, RIGHT, 0xFF9C7BFF);
    }

    protected BubbleLayout(Context context, AttributeSet attrs, int defDirection, int defColor) {
        super(context, attrs);
        // Defaults scale with density. At density 2 they give a radius of 16px, an arrow 24px wide
        // and 12px high, and an offset of 32px.
        float dp = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout);
        mPaint.setColor(ta.getColor(R.styleable.BubbleLayout_bl_color, defColor));
        mRadius = ta.getDimension(R.styleable.BubbleLayout_bl_radius, 8 * dp);
        mTriangleWidth = ta.getDimension(R.styleable.BubbleLayout_bl_triangleWidth, 12 * dp);
        mTriangleHeight = ta.getDimension(R.styleable.BubbleLayout_bl_triangleHeight, 6 * dp);
        mTriangleOffset = ta.getDimensionPixelOffset(R.styleable.BubbleLayout_bl_triangleOffset, (int) (16 * dp));
        mDirection = ta.getInt(R.styleable.BubbleLayout_bl_direction, defDirection);
        ta.recycle();
        // FrameLayout skips onDraw by default; without this call the bubble would never be
        // painted.
        setWillNotDraw(false);
        // The arrow side gets extra padding so the children stay inside the box.
        int t = (int) mTriangleHeight;
        setPadding(getPaddingLeft() + (mDirection == LEFT ? t : 0), getPaddingTop() + (mDirection == TOP ? t : 0),
                getPaddingRight() + (mDirection == RIGHT ? t : 0), getPaddingBottom() + (mDirection == BOTTOM ? t : 0));
    }

    /**
     * Padding does not depend on the offset, so a redraw is enough and no new layout is needed.
     */
    public void setTriangleOffset(int triangleOffset) {
        mTriangleOffset = triangleOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float t = mTriangleHeight;
        float half = mTriangleWidth / 2;
        // For RIGHT with w=200, h=100 and t=12, the box is (0, 0, 188, 100) and the arrow tip
        // lands at (200, o).
        mRect.set(mDirection == LEFT ? t : 0, mDirection == TOP ? t : 0, w - (mDirection == RIGHT ? t : 0), h - (mDirection == BOTTOM ? t : 0));
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        float o = mTriangleOffset;
        // Each triangle has its base on the box edge, centred on o, and its tip t further out at
        // the view's edge.
        switch (mDirection) {
            case TOP:
                mPath.moveTo(o - half, t);
                mPath.lineTo(o, 0);
                mPath.lineTo(o + half, t);
                break;
            case BOTTOM:
                mPath.moveTo(o - half, h - t);
                mPath.lineTo(o, h);
                mPath.lineTo(o + half, h - t);
                break;
            case LEFT:
                mPath.moveTo(t, o - half);
                mPath.lineTo(0, o);
                mPath.lineTo(t, o + half);
                break;
            default:
                mPath.moveTo(w - t, o - half);
                mPath.lineTo(w, o);
                mPath.lineTo(w - t, o + half);
                break;
        }
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        // The bubble is painted here and the children are drawn later in dispatchDraw, so they sit
        // on top of it.
        super.onDraw(canvas);
    }
}
