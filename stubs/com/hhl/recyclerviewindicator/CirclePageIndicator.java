// Stand-in for hhl recyclerviewindicator's CirclePageIndicator (com.hhl.recyclerviewindicator, not
// served): a row of dots (RadioButtons) for a horizontally paged RecyclerView. A page holds
// spanCount x pageColumn items; the dot of the page the list rests on is checked.
package com.hhl.recyclerviewindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CirclePageIndicator extends RadioGroup {
    private RecyclerView mRecyclerView;
    private int mPageColumn = 1;
    private int mCurrentPage = -1;
    private OnPageChangeListener mListener;

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }
    };

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().registerAdapterDataObserver(mDataObserver);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (mListener != null) {
                    mListener.onPageScrollStateChanged(newState);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateCurrentPage();
                }
            }
        });
        notifyDataSetChanged();
    }

    public void setPageColumn(int pageColumn) {
        mPageColumn = Math.max(1, pageColumn);
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mListener = listener;
    }

    private int itemsPerPage() {
        int rows = 1;
        if (mRecyclerView != null && mRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
            rows = ((GridLayoutManager) mRecyclerView.getLayoutManager()).getSpanCount();
        }
        return rows * mPageColumn;
    }

    /** Rebuilds one dot per page. */
    public void notifyDataSetChanged() {
        if (mRecyclerView == null || mRecyclerView.getAdapter() == null) {
            return;
        }
        int itemCount = mRecyclerView.getAdapter().getItemCount();
        int perPage = itemsPerPage();
        int pages = (itemCount + perPage - 1) / perPage;
        clearCheck();
        removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages; i++) {
            RadioButton dot = new RadioButton(getContext());
            dot.setId(generateViewId());
            dot.setButtonDrawable(null);
            dot.setBackground(dotDrawable(size));
            dot.setClickable(false);
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            addView(dot, lp);
        }
        mCurrentPage = -1;
        updateCurrentPage();
    }

    private static StateListDrawable dotDrawable(int size) {
        GradientDrawable checked = new GradientDrawable();
        checked.setShape(GradientDrawable.OVAL);
        checked.setSize(size, size);
        checked.setColor(Color.WHITE);
        GradientDrawable normal = new GradientDrawable();
        normal.setShape(GradientDrawable.OVAL);
        normal.setSize(size, size);
        normal.setColor(0x66FFFFFF);
        StateListDrawable d = new StateListDrawable();
        d.addState(new int[]{android.R.attr.state_checked}, checked);
        d.addState(new int[]{}, normal);
        return d;
    }

    private void updateCurrentPage() {
        if (getChildCount() == 0 || mRecyclerView == null) {
            return;
        }
        int width = mRecyclerView.getWidth();
        int page = width <= 0 ? 0 : Math.round(mRecyclerView.computeHorizontalScrollOffset() / (float) width);
        page = Math.max(0, Math.min(page, getChildCount() - 1));
        if (page != mCurrentPage) {
            mCurrentPage = page;
            check(getChildAt(page).getId());
            if (mListener != null) {
                mListener.onPageSelected(page);
            }
        }
    }
}
