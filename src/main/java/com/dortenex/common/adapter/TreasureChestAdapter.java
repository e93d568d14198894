/*
 * Lists treasure chests and lets the user pick exactly one by tapping its row. The chosen row is
 * tracked as selectedIndex, with -1 meaning nothing is selected. A tap runs the internal
 * OnItemCheckedListener, which sends a "clearCheckBox" payload update to the previously selected
 * row, records the new index, and then checks the tapped row's own checkbox. getSelectedChest
 * reads that index back, and setDataList replaces the data and resets the selection.
 */
package com.dortenex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.R;
import com.dortenex.common.databinding.ItemTreasureChestBinding;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.mvvm.model.TreasureChest;
import com.dortenex.common.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class TreasureChestAdapter extends RecyclerView.Adapter<TreasureChestAdapter.Vh> {

    /**
     * Payload token that tells a partial rebind to uncheck a row without reloading its image.
     */
    private final static String CLEAR_CHECK_BOX = "clearCheckBox";
    private List<TreasureChest> dataList;
    private Context context;
    private final LayoutInflater inflater;
    private OnItemCheckedListener onItemCheckedListener;
    private int selectedIndex;

    interface OnItemCheckedListener{
        void onItemChecked(int position);
    }

    private String keyIconUrl;
    public void setKeyIconUrl(String keyIconUrl){
        this.keyIconUrl = keyIconUrl;
    }

    public TreasureChest getSelectedChest(){
        if (dataList == null || selectedIndex == -1)
            return null;
        return dataList.get(selectedIndex);
    }

    public TreasureChestAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        selectedIndex = -1;
        onItemCheckedListener = new OnItemCheckedListener() {
            @Override
            public void onItemChecked(int position) {
                // The old row is notified before selectedIndex moves, so its rebind sees it is no
                // longer selected.
                if (selectedIndex != -1)
                    notifyItemChanged(selectedIndex, CLEAR_CHECK_BOX);
                selectedIndex = position;
            }
        };
    }

    class Vh extends RecyclerView.ViewHolder {

        ItemTreasureChestBinding viewBinding;

        public Vh(@NonNull View itemView) {
            super(itemView);
            viewBinding = ItemTreasureChestBinding.bind(itemView);
            // The image, name and checkbox are passed to
            // ViewUtil.disableTouchEventAndPassToParent, so that taps on them go to the row's
            // click handler below.
            ViewUtil.disableTouchEventAndPassToParent(viewBinding.chestImg, viewBinding.chestName, viewBinding.checkBox);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the already checked row does nothing, so it never sends a clear
                    // payload to itself.
                    if (viewBinding.checkBox.isChecked())
                        return;
                    // The tag holds the adapter position stored by setData.
                    onItemCheckedListener.onItemChecked((Integer) view.getTag());
                    viewBinding.checkBox.setChecked(true);
                }
            });
        }

        public void setData(TreasureChest data, int index) {
            itemView.setTag(index);
            ImgLoader.display(context, data.getImgUrl(), viewBinding.chestImg);
            viewBinding.chestName.setText(data.getName());
            // The checkbox label shows the key price, for example a price of 5 shows "x5".
            viewBinding.checkBox.setText("x"+ Integer.toString(data.getPriceInKey()));
            // Rebinding restores the check state from selectedIndex, so recycled holders do not
            // carry over a stale check.
            viewBinding.checkBox.setChecked(index == selectedIndex);
            // The key icon is loaded only once a URL has been set; before that the view keeps
            // whatever it already shows.
            if (keyIconUrl != null)
                ImgLoader.display(context, keyIconUrl, viewBinding.keyIcon);
        }

        public void clearCheck() {
            viewBinding.checkBox.setChecked(false);
        }
    }

    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(inflater.inflate(R.layout.item_treasure_chest, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        holder.setData(dataList.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position, @NonNull List<Object> payloads) {
        // The base implementation performs a full bind first, and then any clear payload unchecks
        // the box.
        super.onBindViewHolder(holder, position, payloads);
        for (Object payload : payloads){
            if (payload instanceof String && CLEAR_CHECK_BOX.equals(payload))
                holder.clearCheck();
        }
    }

    public void setDataList(List<TreasureChest> question) {
        // Resetting to -1 here keeps selectedIndex from pointing into the replaced list.
        selectedIndex = -1;
        dataList.clear();
        dataList.addAll(question);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}
