/*
 * Gives RecyclerView items gaps and paints them. getItemOffsets works out each item's share of the
 * column gap from its column and span count, and a row gap from its row. onDraw calls it again per
 * visible child, so the painted bands always match the reserved space. Non-grid managers count as
 * one column.
 */
package com.dortenex.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between items (dividerWidth dp between columns, dividerHeight dp between rows), drawn
 * in the given colour. Borders may also be added around the outer edges.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mWidth;
    private final int mHeight;
    /**
     * When set, the gaps are kept but left unpainted.
     */
    private boolean mOnlySetItemOffsetsButNoDraw;
    private boolean mDrawBorderTopAndBottom;
    private boolean mDrawBorderLeftAndRight;

    public ItemDecoration(Context context, int color, float dividerWidth, float dividerHeight) {
        mPaint.setColor(color);
        mWidth = dp(context, dividerWidth);
        mHeight = dp(context, dividerHeight);
    }

    /**
     * Pixel sizes are rounded once here, so every share below is computed in whole pixels.
     */
    private static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public void setOnlySetItemOffsetsButNoDraw(boolean onlySetItemOffsetsButNoDraw) {
        mOnlySetItemOffsetsButNoDraw = onlySetItemOffsetsButNoDraw;
    }

    public void setDrawBorderTopAndBottom(boolean drawBorderTopAndBottom) {
        mDrawBorderTopAndBottom = drawBorderTopAndBottom;
    }

    public void setDrawBorderLeftAndRight(boolean drawBorderLeftAndRight) {
        mDrawBorderLeftAndRight = drawBorderLeftAndRight;
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any layout manager other than a grid, such as a LinearLayoutManager, counts as one
        // column.
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items being removed can have no adapter position; they get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanCount(parent);
        int count = state.getItemCount();
        int column = position % spanCount;
        boolean firstRow = position < spanCount;
        // With count 7 and spanCount 3, (7 - 1) / 3 is 2, so only position 6 is in the last row.
        boolean lastRow = position / spanCount == (count - 1) / spanCount;
        if (mDrawBorderLeftAndRight) {
            // Every column gets the same width: (spanCount + 1) gaps shared out.
            outRect.left = mWidth - column * mWidth / spanCount;
            outRect.right = (column + 1) * mWidth / spanCount;
        } else {
            // Neighbours' shares add up to one full gap. With mWidth 30 and 3 columns, left/right
            // are 0/20, 10/10 and 20/0, so each column loses 20 px and each inner gap is 30. With
            // borders they are 30/10, 20/20 and 10/30: 40 each.
            outRect.left = column * mWidth / spanCount;
            outRect.right = mWidth - (column + 1) * mWidth / spanCount;
        }
        // A row's gap sits below it. Only the first row gets a top edge, and only when borders are
        // on.
        outRect.top = firstRow && mDrawBorderTopAndBottom ? mHeight : 0;
        outRect.bottom = !lastRow || mDrawBorderTopAndBottom ? mHeight : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOnlySetItemOffsetsButNoDraw) {
            return;
        }
        // One Rect is reused for every child; getItemOffsets overwrites all four sides each time,
        // except for a child with no position, which keeps the last values.
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            int l = child.getLeft();
            int t = child.getTop();
            int r = child.getRight();
            int b = child.getBottom();
            // Top and bottom bands reach across the side offsets, so the corners are filled.
            // onDraw paints before the items, so the bands sit underneath them.
            c.drawRect(l - offsets.left, t - offsets.top, r + offsets.right, t, mPaint);
            c.drawRect(l - offsets.left, b, r + offsets.right, b + offsets.bottom, mPaint);
            c.drawRect(l - offsets.left, t, l, b, mPaint);
            c.drawRect(r, t, r + offsets.right, b, mPaint);
        }
    }
}
