package com.dortenex.common.adapter.base;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-layout BRVAH adapter whose item layout comes from getLayoutId().
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseReclyViewHolder> extends BaseQuickAdapter<T, VH> {

    public BaseRecyclerAdapter(List<T> data) {
        super(0, data);
    }

    public abstract int getLayoutId();

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // getLayoutId() cannot be passed to the super constructor, so it is read here.
        mLayoutResId = getLayoutId();
        return super.onCreateDefViewHolder(parent, viewType);
    }

    /**
     * Replaces the shown list; null shows an empty list.
     */
    public void setData(List<T> data) {
        setNewData(data == null ? new ArrayList<T>() : data);
    }

    /**
     * Adds the items after the current ones; null or empty does nothing.
     */
    public void appendData(List<T> data) {
        if (data != null && !data.isEmpty()) {
            addData(data);
        }
    }

    /**
     * Redraws every row after the list was changed in place.
     */
    public void notifyReclyDataChange() {
        notifyDataSetChanged();
    }
}
