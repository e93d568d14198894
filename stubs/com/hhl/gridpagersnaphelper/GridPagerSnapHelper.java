// Stand-in for hhl GridPagerSnapHelper (com.hhl.gridpagersnaphelper, not served): snaps a
// horizontal grid RecyclerView page by page, a page being row x column items.
package com.hhl.gridpagersnaphelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class GridPagerSnapHelper extends SnapHelper {
    private int mRow = 1;
    private int mColumn = 1;
    private RecyclerView mRecyclerView;

    public GridPagerSnapHelper setRow(int row) {
        mRow = Math.max(1, row);
        return this;
    }

    public GridPagerSnapHelper setColumn(int column) {
        mColumn = Math.max(1, column);
        return this;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        mRecyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    private int pageSize() {
        return mRow * mColumn;
    }

    private int currentPageFloat(boolean round) {
        int width = mRecyclerView.getWidth();
        if (width <= 0) {
            return 0;
        }
        float page = mRecyclerView.computeHorizontalScrollOffset() / (float) width;
        return round ? Math.round(page) : (int) Math.floor(page);
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            int position = layoutManager.getPosition(targetView);
            int page = position / pageSize();
            out[0] = page * mRecyclerView.getWidth() - mRecyclerView.computeHorizontalScrollOffset();
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (mRecyclerView == null) {
            return null;
        }
        return layoutManager.findViewByPosition(currentPageFloat(true) * pageSize());
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (mRecyclerView == null || !layoutManager.canScrollHorizontally()) {
            return RecyclerView.NO_POSITION;
        }
        int page = currentPageFloat(false);
        if (velocityX > 0) {
            page++;
        }
        int itemCount = layoutManager.getItemCount();
        int lastPage = Math.max(0, (itemCount - 1) / pageSize());
        page = Math.max(0, Math.min(page, lastPage));
        return page * pageSize();
    }
}
