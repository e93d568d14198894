/*
 * Shows a list of SimpleItem tags as text chips in a RecyclerView and reports a tap on a chip to
 * an optional listener, passing the item and its position. The list is held by reference and read
 * on every count and bind, so setDjTagList decides what the next bind shows.
 */
package com.dortenex.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.bean.SimpleItem;
import com.dortenex.common.interfaces.OnItemClickListener;
import com.dortenex.live.databinding.ItemDjRoomTagBinding;

import java.util.ArrayList;
import java.util.List;

public class DjRoomTagAdapter extends RecyclerView.Adapter<DjRoomTagAdapter.ViewHolder> {

    /**
     * Starts as an empty list in the constructor, so getItemCount returns 0 until a list is
     * supplied.
     */
    private List<SimpleItem> djTagList;
    private LayoutInflater inflater;
    private OnItemClickListener<SimpleItem> onItemClickListener;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list appear on
     * the next bind.
     */
    public void setDjTagList(List<SimpleItem> djTagList) {
        this.djTagList = djTagList;
    }

    public void setOnItemClickListener(OnItemClickListener<SimpleItem> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DjRoomTagAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.djTagList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDjRoomTagBinding binding = ItemDjRoomTagBinding.inflate(inflater);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(djTagList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return djTagList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemDjRoomTagBinding vb;

        /**
         * Binds the generated view binding once per holder, so setData reuses it on every rebind.
         */
        public ViewHolder(@NonNull View convertView) {
            super(convertView);
            vb = ItemDjRoomTagBinding.bind(convertView);
        }

        public void setData(SimpleItem tagItem, int pos) {
            vb.tagText.setText(tagItem.getName());
            // The listener field is read when the tap happens, not at bind time, so a listener set
            // after binding still receives clicks; the position passed is the one captured at bind
            // time.
            vb.tagText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener == null) {
                        return;
                    }
                    onItemClickListener.onItemClick(tagItem, pos);
                }
            });
        }
    }
}
