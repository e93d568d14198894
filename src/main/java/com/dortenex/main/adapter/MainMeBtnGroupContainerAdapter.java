/*
 * Lists groups of buttons, giving each inner List<UserItemBean> one BtnGroupVh row that is bound
 * with that group. The ActionListener is kept in a WeakReference and read only when a holder is
 * created.
 */
package com.dortenex.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.bean.UserItemBean;
import com.dortenex.main.R;
import com.dortenex.main.views.BtnGroupVh;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MainMeBtnGroupContainerAdapter extends RecyclerView.Adapter<BtnGroupVh> {
    private Context context;
    private List<List<UserItemBean>> dataList;

    private final LayoutInflater inflater;


    private WeakReference<MainMeAdapter.ActionListener> actionListenerWeakReference;

    public MainMeBtnGroupContainerAdapter(Context context, List<List<UserItemBean>> dataList, MainMeAdapter.ActionListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataList = new ArrayList<List<UserItemBean>>();
        // This replaces the ArrayList created just above, so the caller's list itself backs the
        // rows and the count.
        this.dataList = dataList;
        actionListenerWeakReference = new WeakReference<>(listener);
    }

    @Override
    public BtnGroupVh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_me_btn_group, parent, false);
        // The weak reference is resolved each time a holder is created. If the listener has
        // already been collected, the holder receives null.
        return new BtnGroupVh(context, view, actionListenerWeakReference.get());
    }

    @Override
    public void onBindViewHolder(BtnGroupVh holder, int position) {
        // Each row receives the inner list at its position. The row count follows the size of the
        // outer list.
        holder.setData(dataList.get(position));
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

}
