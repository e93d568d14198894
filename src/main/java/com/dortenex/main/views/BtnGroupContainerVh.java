/*
 * Row holder that lists the 'me' page's button groups vertically inside the outer list, one group
 * per row of a MainMeBtnGroupContainerAdapter, and passes the ActionListener it was given down to
 * that adapter.
 */
package com.dortenex.main.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.bean.UserItemBean;
import com.dortenex.main.adapter.MainMeAdapter;
import com.dortenex.main.adapter.MainMeBtnGroupContainerAdapter;
import com.dortenex.main.databinding.ItemMeBtnGroupContainerBinding;

import java.util.List;

/**
 * The "me" page row holding all button groups, one under another.
 */
public class BtnGroupContainerVh extends RecyclerView.ViewHolder {

    private final Context mContext;
    private final ItemMeBtnGroupContainerBinding vb;
    private final MainMeAdapter.ActionListener mActionListener;

    public BtnGroupContainerVh(Context context, View itemView, MainMeAdapter.ActionListener actionListener) {
        super(itemView);
        mContext = context;
        mActionListener = actionListener;
        vb = ItemMeBtnGroupContainerBinding.bind(itemView);
        // Vertical and not reversed, so groups stack in list order.
        vb.btnGroupRecyclerViewContainer.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off so the inner list does not scroll on its own inside the outer
        // one.
        vb.btnGroupRecyclerViewContainer.setNestedScrollingEnabled(false);
        // As tall as its rows, not the whole list (the item layout is match_parent).
        itemView.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Each call builds a new adapter, so rebinding the row replaces the groups instead of adding
     * to them.
     */
    public void setData(List<List<UserItemBean>> groups) {
        vb.btnGroupRecyclerViewContainer.setAdapter(new MainMeBtnGroupContainerAdapter(mContext, groups, mActionListener));
    }
}
