/*
 * Home page category tiles backed by RefreshAdapter's mList; setList replaces them through
 * refreshData. Each Vh binds either a regular category, with its name and a thumbnail loaded by
 * ImgLoader, or, for a bean whose isMore is true, the all-categories label and the launcher icon.
 * Each bind also sets a fresh click listener that passes the bean and bound position to
 * mOnItemClickListener when canClick allows.
 */
package com.dortenex.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.adapter.RefreshAdapter;
import com.dortenex.common.bean.SkillClassBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ItemMainHomeClassBinding;

import java.util.List;

/**
 * The home page's skill category tiles; a "more" bean (isMore) shows the all-categories tile.
 */
public class MainHomeClassAdapter extends RefreshAdapter<SkillClassBean> {

    public MainHomeClassAdapter(Context context, List<SkillClassBean> list) {
        super(context);
        if (list != null) {
            mList.addAll(list);
        }
    }

    /**
     * The public entry for replacing the tiles after construction; it goes through refreshData.
     */
    public void setList(List<SkillClassBean> list) {
        refreshData(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(ItemMainHomeClassBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Vh) holder).setData(mList.get(position), position);
    }

    class Vh extends RecyclerView.ViewHolder {
        private final ItemMainHomeClassBinding viewBinding;

        Vh(ItemMainHomeClassBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;
        }

        void setData(final SkillClassBean bean, final int position) {
            // The more tile uses local resources, so its bean's name and thumb are never read.
            if (bean.isMore()) {
                viewBinding.name.setText(R.string.game_all_class);
                viewBinding.thumb.setImageResource(R.mipmap.ic_launcher);
            } else {
                viewBinding.name.setText(bean.getName());
                ImgLoader.display(mContext, bean.getThumb(), viewBinding.thumb);
            }
            // Replaced on each bind so it captures this bean and position; a recycled holder never
            // reports its previous item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is reported only when a listener is set and canClick also returns
                    // true.
                    if (mOnItemClickListener != null && canClick()) {
                        mOnItemClickListener.onItemClick(bean, position);
                    }
                }
            });
        }
    }
}
