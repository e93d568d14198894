/*
 * Deprecated sectionable adapter item attached to a Top3RankHeader, which the constructor passes
 * to AbstractSectionableItem so the adapter can group it under that header. Its ViewHolder extends
 * a plain RecyclerView.ViewHolder rather than FlexibleViewHolder.
 */
package com.dortenex.main.flexiable_adpater_item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.flexible_adapter_item.Top3RankHeader;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

@Deprecated
public class RankingSectionableItem extends AbstractSectionableItem<RankingSectionableItem.ViewHolder, Top3RankHeader> {
    public RankingSectionableItem(Top3RankHeader header) {
        super(header);
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return null;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {

    }

    @Override
    public boolean equals(Object o) {
        // Equal only to itself.
        return this == o;
    }

    /**
     * Takes only the item view and holds no adapter reference, unlike the FlexibleViewHolder
     * holders of the other items.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
