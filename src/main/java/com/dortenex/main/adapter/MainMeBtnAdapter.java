/*
 * Shows a flat list of UserItemBean buttons, each inflated from item_me_btn and filled by
 * MainMeBtnVh. Every bound row carries its bean as the view tag. One shared click listener reads
 * that tag back and hands the bean to the ActionListener. The listener is held only through a
 * WeakReference, so once it has been collected, clicks are silently dropped.
 */
package com.dortenex.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.bean.UserItemBean;
import com.dortenex.main.R;
import com.dortenex.main.views.MainMeBtnVh;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MainMeBtnAdapter extends RecyclerView.Adapter<MainMeBtnVh> {
    private Context context;
    private List<UserItemBean> dataList;

    private final LayoutInflater inflater;

    private WeakReference<MainMeAdapter.ActionListener> actionListenerWeakReference;

    public MainMeBtnAdapter(Context context, List<UserItemBean> dataList, MainMeAdapter.ActionListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataList = new ArrayList<UserItemBean>();
        // This replaces the ArrayList created just above, so the adapter works directly on the
        // caller's list and getItemCount follows its size.
        this.dataList = dataList;
        actionListenerWeakReference = new WeakReference<>(listener);
    }


    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserItemBean itemBean = (UserItemBean) v.getTag();
            MainMeAdapter.ActionListener actionListener = actionListenerWeakReference.get();
            if (actionListener != null) {
                actionListener.onBtnInGroupClick(itemBean);
            }
        }
    };
    @Override
    public MainMeBtnVh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_me_btn, parent, false);
        view.setOnClickListener(itemClickListener);
        return new MainMeBtnVh(context, view);
    }

    @Override
    public void onBindViewHolder(MainMeBtnVh holder, int position) {
        holder.setData(dataList.get(position), position,null);
        // The tag is set on every bind, so a recycled view reports its current bean to the click
        // listener.
        holder.itemView.setTag(dataList.get(position));
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

}
