/*
 * Adapter item showing one GiftOnWall entry as a gift icon with a count; binding is handed to the
 * ViewHolder's setData, which uses the view binding made once in the holder's constructor.
 */
package com.dortenex.main.flexiable_adpater_item;

import android.view.View;

import com.dortenex.common.bean.GiftOnWall;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ItemGiftOnWallBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class GiftOnWallItem extends AbstractFlexibleItem<GiftOnWallItem.ViewHolder> {

    GiftOnWall giftOnWall;

    public GiftOnWallItem(GiftOnWall giftOnWall) {
        this.giftOnWall = giftOnWall;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_gift_on_wall;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // Passes the item's own entry and ignores payloads, so a partial update still rebinds the
        // icon and the count.
        holder.setData(giftOnWall);
    }

    /**
     * Equal only to itself, so items are never matched by the gift they hold.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    public class ViewHolder extends FlexibleViewHolder {
        ItemGiftOnWallBinding viewBinding;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            viewBinding = ItemGiftOnWallBinding.bind(view);
        }

        public void setData(GiftOnWall onWall) {
            ImgLoader.display(this.getContentView().getContext(), onWall.getGiftIconUrl(), viewBinding.giftImg);
            // The count is shown after a leading x, so a count of 5 becomes "x5".
            viewBinding.count.setText("x" + Integer.toString(onWall.getCount()));
        }
    }
}
