package com.dortenex.common.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * BRVAH adapter with one layout per item type; each item's type is its getItemType(), registered
 * with addItemType.
 */
public abstract class BaseMutiRecyclerAdapter<T extends MultiItemEntity, VH extends BaseReclyViewHolder> extends BaseQuickAdapter<T, VH> {

    private final SparseIntArray mLayouts = new SparseIntArray();

    public BaseMutiRecyclerAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        mLayouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? item.getItemType() : super.getDefItemViewType(position);
    }

    /**
     * An item type that was never registered has no layout, and inflating it fails.
     */
    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayouts.get(viewType));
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
     * The number of data items (headers and footers not counted).
     */
    public int size() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Redraws every row after the list was changed in place.
     */
    public void notifyReclyDataChange() {
        notifyDataSetChanged();
    }
}
