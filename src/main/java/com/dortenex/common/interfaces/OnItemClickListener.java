package com.dortenex.common.interfaces;

/**
 * Click on an item of the app's own adapters.
 */
public interface OnItemClickListener<T> {
    void onItemClick(T bean, int position);
}
