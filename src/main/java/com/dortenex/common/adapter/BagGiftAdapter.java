/*
 * Lists bag items in a RecyclerView and keeps at most one checked. Tapping an unchecked row goes
 * through the inner listener, which unchecks the old item, stores the new index and marks the new
 * item, while the tapped row switches to the checked background itself. The old row is redrawn
 * with a CLEAR_CHECK_BOX payload, which resets its background. Each row's position is stored as
 * its view tag in setData and read back on click.
 */
package com.dortenex.common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.R;
import com.dortenex.common.bean.BagItem;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.common.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 背包中可送出去的礼物
 */
public class BagGiftAdapter extends RecyclerView.Adapter<BagGiftAdapter.Vh> {

    /**
     * Payload passed to notifyItemChanged so the partial bind knows to reset only the background.
     */
    private static final String CLEAR_CHECK_BOX = "clearCheckBox";
    private final LayoutInflater inflater;

    private Context context;
    private List<BagItem> dataList;
    private OnItemCheckedListener onItemCheckedListener;
    /**
     * -1 means nothing is selected.
     */
    private int selectedIndex;

    Drawable uncheckedBackground;
    Drawable checkedBackground;

    public BagGiftAdapter(Context context, Drawable checkedBackground, Drawable uncheckedBackground) {
        this.context = context;
        dataList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        this.checkedBackground = checkedBackground;
        this.uncheckedBackground = uncheckedBackground;
        selectedIndex = -1;
        onItemCheckedListener = new OnItemCheckedListener() {
            @Override
            public void onItemChecked(int index) {
                // Clearing comes first so the old index is reset before it is overwritten; e.g.
                // choosing 4 while 2 is checked unchecks 2, redraws it, then marks 4.
                clearSelection();
                selectedIndex = index;
                dataList.get(index).setChecked(true);
            }
        };
    }

    // 清除当前选中项；若选中下标已超出数据范围，则直接刷新整个列表
    public void clearSelection() {
        if (selectedIndex == -1) {
            return;
        }
        // A stale index cannot be touched once the list has shrunk, e.g. index 5 with 3 items, so
        // the index is reset and every row is redrawn instead.
        if (selectedIndex >= dataList.size()) {
            selectedIndex = -1;
            notifyDataSetChanged();
            return;
        }
        dataList.get(selectedIndex).setChecked(false);
        notifyItemChanged(selectedIndex, CLEAR_CHECK_BOX);
        selectedIndex = -1;
    }

    public BagItem getSelectedGift() {
        // Returns null when nothing is selected.
        if (dataList != null && selectedIndex != -1) {
            return dataList.get(selectedIndex);
        }
        return null;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(inflater.inflate(R.layout.item_bag_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {

        holder.setData(dataList.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position, @NonNull List<Object> payloads) {
        // The default payload bind calls the full bind, so setData still runs before the payload
        // reset.
        super.onBindViewHolder(holder, position, payloads);
        for (Object o : payloads) {
            if (CLEAR_CHECK_BOX.equals(o)) {
                holder.clearCheck();
            }
        }
    }

    public void setDataList(List<BagItem> result) {
        dataList.clear();
        dataList.addAll(result);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView giftImg;
        TextView priceInBlueDiamond, count;
        TextView giftName;

        public Vh(View itemView) {
            super(itemView);
            giftImg = (ImageView) itemView.findViewById(R.id.giftImg);
            giftName = itemView.findViewById(R.id.name);
            count = itemView.findViewById(R.id.count);
            priceInBlueDiamond = itemView.findViewById(R.id.priceInBlueDiamond);

            ViewUtil.disableTouchEventAndPassToParent(giftImg, giftName, count);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the position set in setData; tapping a row that is already
                    // checked returns early, so a tap never unchecks it.
                    int index = (int) v.getTag();
                    boolean checked = !dataList.get(index).isChecked();
                    if (!checked) {
                        return;
                    }

                    if (checked) {
                        onItemCheckedListener.onItemChecked(index);
                    }
                    // This row's background is set directly, with no notify call for it.
                    itemView.setBackground(checkedBackground);
                }
            });
        }

        public void setData(BagItem bagItem, int position) {
            itemView.setTag(position);
            Drawable background = bagItem.isChecked() ? checkedBackground : uncheckedBackground;
            itemView.setBackground(background);

            // Count shows "x" followed by the item number passed through
            // StringUtil.removeTrailingZero.
            count.setText("x" + StringUtil.removeTrailingZero(bagItem.getNum()));
            priceInBlueDiamond.setText(bagItem.getPrice());
            giftName.setText(bagItem.getName());
            ImgLoader.display(context, bagItem.getIcon(), giftImg);
        }

        public void clearCheck() {
            itemView.setBackground(uncheckedBackground);
        }

    }

    /**
     * Package-private; only the instance built in the constructor implements it.
     */
    interface OnItemCheckedListener {
        void onItemChecked(int index);
    }
}
