/*
 * Binds each found user to an item_search row: the avatar, the nickname and the ID text, then the
 * age, and the sex icon with its background from CommonIconUtil. A tap opens the user's home when
 * canClick allows.
 */
package com.dortenex.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.adapter.RefreshAdapter;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.utils.CommonIconUtil;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.main.databinding.ItemSearchBinding;

/**
 * Users found by SearchActivity; a tap opens the user's home.
 */
public class SearchAdapter extends RefreshAdapter<UserBean> {

    public SearchAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ItemSearchBinding.inflate(mInflater, parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final UserBean u = mList.get(position);
        // The binding is re-created from itemView on each bind rather than kept in a holder.
        ItemSearchBinding b = ItemSearchBinding.bind(holder.itemView);
        ImgLoader.displayAvatar(mContext, u.getAvatar(), b.avatar);
        b.name.setText(u.getUserNiceName());
        b.idVal.setText("ID: " + u.getId());
        b.age.setText(u.getAge());
        // The icon and its background both come from the same sex value.
        b.sex.setImageDrawable(CommonIconUtil.getSexDrawable(u.getSex()));
        b.sexGroup.setBackground(CommonIconUtil.getSexBgDrawable(u.getSex()));
        // Captures this row's user, replacing any listener a recycled holder had.
        holder.itemView.setOnClickListener(v -> {
            if (canClick()) {
                RouteUtil.forwardUserHome(u.getId());
            }
        });
    }
}
