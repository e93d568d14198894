package com.dortenex.main.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.bean.UserItemBean;
import com.dortenex.main.adapter.MainMeAdapter;
import com.dortenex.main.adapter.MainMeBtnAdapter;
import com.dortenex.main.databinding.ItemMeBtnGroupBinding;

import java.util.List;

/**
 * One button group of the "me" page, shown as a grid of four columns.
 */
public class BtnGroupVh extends RecyclerView.ViewHolder {

    private static final int SPAN_COUNT = 4;

    private final Context mContext;
    private final ItemMeBtnGroupBinding vb;
    private final MainMeAdapter.ActionListener mActionListener;

    public BtnGroupVh(Context context, View itemView, MainMeAdapter.ActionListener actionListener) {
        super(itemView);
        mContext = context;
        mActionListener = actionListener;
        vb = ItemMeBtnGroupBinding.bind(itemView);
        vb.btnGroupRecyclerView.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        vb.btnGroupRecyclerView.setNestedScrollingEnabled(false);
        // As tall as its rows, not the whole list (the item layout is match_parent).
        itemView.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;
    }

    public void setData(List<UserItemBean> group) {
        vb.btnGroupRecyclerView.setAdapter(new MainMeBtnAdapter(mContext, group, mActionListener));
    }
}
