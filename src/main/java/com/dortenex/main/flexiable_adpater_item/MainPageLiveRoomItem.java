/*
 * Adapter item for one live room on the main page, built from a LiveBean and bound into a view
 * binding created once per ViewHolder. bindViewHolder rewrites the count line, title, thumbnail
 * and theme name on every bind. Lombok @Data adds accessors and toString for the liveBean field.
 */
package com.dortenex.main.flexiable_adpater_item;

import android.view.View;

import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ItemReclyMainPageLiveBarBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import lombok.Data;

@Data
public class MainPageLiveRoomItem extends AbstractFlexibleItem<MainPageLiveRoomItem.ViewHolder> {

    private LiveBean liveBean;

    public MainPageLiveRoomItem(LiveBean liveBean) {
        this.liveBean = liveBean;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_recly_main_page_live_bar;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // The text is the fixed prefix followed by whatever StringUtil.getRough returns for the
        // room's nums and the given suffix string.
        holder.viewBinding.tvLiveNum.setText("目前有" + StringUtil.getRough(liveBean.getNums(), "人"));
        holder.viewBinding.tvTitle.setText(liveBean.getTitle());
        // The room thumbnail goes into the imgAvator view.
        ImgLoader.display(holder.itemView.getContext(), liveBean.getThumb(), holder.viewBinding.imgAvator);
        holder.viewBinding.themeName.setText(liveBean.getLiveThemeName());
    }

    /**
     * Identity equality keeps each wrapper distinct even when two wrap the same LiveBean.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    public class ViewHolder extends FlexibleViewHolder {
        ItemReclyMainPageLiveBarBinding viewBinding;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            viewBinding = ItemReclyMainPageLiveBarBinding.bind(view);
        }
    }

}
