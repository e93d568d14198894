/*
 * Grid adapter over RefreshAdapter's mList of skill categories. The constructor copies an optional
 * initial list, and each Vh binds the name and thumbnail. The row click reads back the position
 * stored as the view's tag to report that bean to mOnItemClickListener.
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
import com.dortenex.main.databinding.ItemAllClassBinding;

import java.util.List;

/**
 * Grid of skill categories (thumb + name).
 */
public class AllClassAdapter extends RefreshAdapter<SkillClassBean> {

    public AllClassAdapter(Context context, List<SkillClassBean> list) {
        super(context);
        // A null list leaves the adapter empty.
        if (list != null) {
            mList.addAll(list);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_all_class, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Vh) holder).setData(mList.get(position), position);
    }

    class Vh extends RecyclerView.ViewHolder {
        private final ItemAllClassBinding vb;

        Vh(View itemView) {
            super(itemView);
            vb = ItemAllClassBinding.bind(itemView);
            // One listener per holder, set at creation; it relies on setData having stored the
            // current position as the tag before any tap.
            itemView.setOnClickListener(v -> {
                int position = (int) v.getTag();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mList.get(position), position);
                }
            });
        }

        void setData(SkillClassBean bean, int position) {
            // The tag is refreshed on every bind because a recycled holder shows a different
            // position each time.
            itemView.setTag(position);
            vb.name.setText(bean.getName());
            ImgLoader.display(mContext, bean.getThumb(), vb.thumb);
        }
    }
}
