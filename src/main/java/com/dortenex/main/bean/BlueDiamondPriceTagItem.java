/*
 * One selectable price tag in a FlexibleAdapter list that pairs a diamond count with a price. The
 * item names its layout and creates a ViewHolder that binds that layout through view binding. On
 * each bind it writes the count and a price prefixed with the currency symbol into the binding.
 */
package com.dortenex.main.bean;

import android.view.View;

import com.dortenex.common.utils.WordUtil;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ItemBlueDiamondPriceTagBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class BlueDiamondPriceTagItem extends AbstractFlexibleItem<BlueDiamondPriceTagItem.ViewHolder> {

    /**
     * Looked up once, when the class loads, and then shared by every tag.
     */
    private static final String moneySymbol = WordUtil.getString(R.string.twd_symbol);

    private int diamondCount;
    private int priceInTwd;

    public BlueDiamondPriceTagItem(int diamondCount, int priceInTwd) {
        this.diamondCount = diamondCount;
        this.priceInTwd = priceInTwd;
    }

    /**
     * Equality is identity, so two tags with the same count and price are still distinct items to
     * the adapter.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_blue_diamond_price_tag;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.viewBinding.diamondCount.setText(Integer.toString(diamondCount));
        // Joins the symbol, a space and the number, so a priceInTwd of 150 gives the symbol
        // followed by " 150".
        String priceText = moneySymbol + " " + Integer.toString(priceInTwd);
        holder.viewBinding.price.setText(priceText);
    }

    @Override
    public boolean isSelectable() {
        // Allows the adapter to mark this tag as selected.
        return true;
    }

    public class ViewHolder extends FlexibleViewHolder {
        ItemBlueDiamondPriceTagBinding viewBinding;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The binding is created once per holder and reused on every bind.
            viewBinding = ItemBlueDiamondPriceTagBinding.bind(view);
        }

    }
}
