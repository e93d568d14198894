/*
 * Lists gifts in a RecyclerView and keeps at most one checked. A tap on an unchecked row goes
 * through the inner listener, which unchecks the old item, stores the new index and marks the new
 * item, while the tapped row sets its own checked background. The old row is redrawn with a
 * CLEAR_CHECK_BOX payload so only its background resets. Each position is stored as the row's view
 * tag in setData and read back on click. Replacing the data clears the selection first.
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
import com.dortenex.common.bean.GiftItem;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.common.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.Vh> {

    /**
     * Payload passed to notifyItemChanged so the partial bind resets only the background.
     */
    private static final String CLEAR_CHECK_BOX = "clearCheckBox";
    private final LayoutInflater inflater;

    private Context context;
    private List<GiftItem> dataList;
    private OnItemCheckedListener onItemCheckedListener;
    /**
     * -1 means nothing is selected.
     */
    private int selectedIndex;

    Drawable uncheckedBackground;
    Drawable checkedBackground;

    public GiftAdapter(Context context, Drawable checkedBackground, Drawable uncheckedBackground) {
        this.context = context;
        dataList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        this.checkedBackground = checkedBackground;
        this.uncheckedBackground = uncheckedBackground;
        selectedIndex = -1;
        onItemCheckedListener = new OnItemCheckedListener() {
            @Override
            public void onItemChecked(int index) {
                // The old selection is cleared before the index is overwritten; e.g. choosing 1
                // while 3 is checked unchecks 3, redraws it, then marks 1.
                clearSelection();
                selectedIndex = index;
                dataList.get(index).setChecked(true);
            }
        };
    }

    // 清除当前选中项
    public void clearSelection() {
        if (selectedIndex == -1) {
            return;
        }
        // selectedIndex is read as a position in the current dataList.
        dataList.get(selectedIndex).setChecked(false);
        notifyItemChanged(selectedIndex, CLEAR_CHECK_BOX);
        selectedIndex = -1;
    }

    public GiftItem getSelectedGift() {
        // Returns null when nothing is selected.
        if (dataList != null && selectedIndex != -1) {
            return dataList.get(selectedIndex);
        }
        return null;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(inflater.inflate(R.layout.item_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {

        holder.setData(dataList.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position, @NonNull List<Object> payloads) {
        // The default payload bind runs the full bind first, then clearCheck resets the
        // background.
        super.onBindViewHolder(holder, position, payloads);
        for (Object o : payloads) {
            if (CLEAR_CHECK_BOX.equals(o)) {
                holder.clearCheck();
            }
        }
    }

    public void setDataList(List<GiftItem> result) {
        // Clearing before the swap unchecks the old item while its index still points into the old
        // list.
        clearSelection();
        dataList.clear();
        dataList.addAll(result);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView giftImg;
        TextView priceInBlueDiamond;
        TextView giftName;

        public Vh(View itemView) {
            super(itemView);
            giftImg = (ImageView) itemView.findViewById(R.id.giftImg);
            giftName = itemView.findViewById(R.id.name);
            priceInBlueDiamond = itemView.findViewById(R.id.priceInBlueDiamond);

            ViewUtil.disableTouchEventAndPassToParent(giftImg, giftName, priceInBlueDiamond);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the position from setData; tapping an already checked row returns
                    // early and leaves it checked.
                    int index = (int) v.getTag();
                    boolean checked = !dataList.get(index).isChecked();
                    if (!checked) {
                        return;
                    }

                    if (checked) {
                        onItemCheckedListener.onItemChecked(index);
                    }
                    // This row's background changes directly, with no notify call for it.
                    itemView.setBackground(checkedBackground);
                }
            });
        }

        public void setData(GiftItem giftItem, int position) {
            itemView.setTag(position);
            Drawable background = giftItem.isChecked() ? checkedBackground : uncheckedBackground;
            itemView.setBackground(background);

            // needcoin is parsed as a float before trailing zeros are removed; a non-numeric
            // string throws NumberFormatException.
            priceInBlueDiamond.setText(StringUtil.removeTrailingZero(Float.parseFloat(giftItem.getNeedcoin())));
            giftName.setText(giftItem.getGiftname());
            ImgLoader.display(context, giftItem.getGifticon(), giftImg);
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
