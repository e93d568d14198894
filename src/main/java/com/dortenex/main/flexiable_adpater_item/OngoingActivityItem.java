/*
 * Adapter item showing one BannerBean image at a size fixed when the item is constructed. The
 * ViewHolder is an inner class, so its constructor reads the creating item's width and height and
 * writes them into the root view's layout params before any bind; bindViewHolder then only loads
 * the image.
 */
package com.dortenex.main.flexiable_adpater_item;

import android.view.View;

import com.dortenex.common.glide.ImgLoader;
import com.dortenex.main.R;
import com.dortenex.main.bean.BannerBean;
import com.dortenex.main.databinding.ItemOngoingActivityBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import lombok.Data;

@Data
public class OngoingActivityItem extends AbstractFlexibleItem<OngoingActivityItem.ViewHolder> {

    private BannerBean bannerBean;

    private final int itemHeight;
    private final int itemWidth;

    public OngoingActivityItem(BannerBean bannerBean, int itemWidth, int itemHeight) {
        this.bannerBean = bannerBean;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_ongoing_activity;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        ImgLoader.display(holder.vb.getRoot().getContext(), bannerBean.getImageUrl(), holder.vb.ongoingActivityImg);
    }

    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    public class ViewHolder extends FlexibleViewHolder {

        ItemOngoingActivityBinding vb;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            vb = ItemOngoingActivityBinding.bind(view);
            // This runs only when a holder is created, not on each bind, so a reused holder keeps
            // the size of the item that created it; the inflated root must already have layout
            // params.
            vb.getRoot().getLayoutParams().height = itemHeight;
            vb.getRoot().getLayoutParams().width = itemWidth;
        }
    }
}
