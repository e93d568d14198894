/*
 * An image slot that draws a grey plus sign when it has no drawable. The paint is set up once in
 * the constructor, and onDraw checks for a drawable on every pass.
 */
package com.dortenex.main.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.dortenex.common.custom.SquareImageView;

/**
 * Square slot of an uploaded picture; while it holds no picture it shows a "+" to invite one.
 */
public class UploadImageView extends SquareImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UploadImageView(Context context) {
        this(context, null);
    }

    public UploadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFBBBBBB);
        // 2dp converted to pixels, for example 6px at density 3.
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Checked on each draw, so the plus disappears once a drawable is set and comes back when
        // it is cleared.
        if (getDrawable() == null) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // Each arm is a third of the shorter side. For a 300px square, half is 50, so each
            // line runs 100px through the centre.
            float half = Math.min(getWidth(), getHeight()) / 6f;
            canvas.drawLine(cx - half, cy, cx + half, cy, mPaint);
            canvas.drawLine(cx, cy - half, cx, cy + half, mPaint);
        }
    }
}
