/*
 * List row for a RecyclerView driven by FlexibleAdapter that shows one BossCardInfo: the adapter
 * asks for the layout, builds a ViewHolder around a view binding, then calls bindViewHolder to
 * fill the name, login time and avatar and wire the chat button. The layout resource comes from
 * the common module's R, not this module's.
 */
package com.dortenex.main.flexiable_adpater_item;

import android.view.View;

import com.dortenex.common.R;
import com.dortenex.common.databinding.ItemBossCardBinding;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.mvvm.model.BossCardInfo;
import com.dortenex.im.activity.ChatRoomActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class BossCardItem extends AbstractFlexibleItem<BossCardItem.ViewHolder> {
    private BossCardInfo cardInfo;

    public BossCardItem(BossCardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_boss_card;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.viewBinding.nickName.setText(cardInfo.getNickName());
        holder.viewBinding.loginTimestamp.setText(cardInfo.getLoginTimestamp());
        ImgLoader.display(holder.itemView.getContext(), cardInfo.getAvatarImgUrl(), holder.viewBinding.avatarImg);
        // The listener is replaced on each bind and captures this item's cardInfo, so a recycled
        // row opens chat for the item now bound to it.
        holder.viewBinding.chatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatRoomActivity.forward(v.getContext(), cardInfo, false);
            }
        });
    }

    /**
     * Identity equality: two items wrapping the same BossCardInfo are still different entries to
     * the adapter.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    public class ViewHolder extends FlexibleViewHolder {
        ItemBossCardBinding viewBinding;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            viewBinding = ItemBossCardBinding.bind(view);
        }
    }
}
