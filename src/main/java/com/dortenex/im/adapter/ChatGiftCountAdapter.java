/*
 * Shows each entry of the string array im_gift_count as a row and passes the tapped entry and its
 * index to an OnItemClickListener. The array is read once in the constructor, so its length fixes
 * the item count.
 */
package com.dortenex.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.interfaces.OnItemClickListener;
import com.dortenex.im.R;
import com.dortenex.im.databinding.ItemChatGiftCountBinding;

/**
 * The choices of how many of a gift to send.
 */
public class ChatGiftCountAdapter extends RecyclerView.Adapter<ChatGiftCountAdapter.Vh> {
    private final LayoutInflater mInflater;
    private final String[] mCounts;
    private OnItemClickListener<String> mOnItemClickListener;

    public ChatGiftCountAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mCounts = context.getResources().getStringArray(R.array.im_gift_count);
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(ItemChatGiftCountBinding.inflate(mInflater, parent, false));
    }

    /**
     * The cast needs the inflated root of item_chat_gift_count to be a TextView.
     */
    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        ((TextView) holder.itemView).setText(mCounts[position]);
    }

    @Override
    public int getItemCount() {
        return mCounts.length;
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    class Vh extends RecyclerView.ViewHolder {
        Vh(ItemChatGiftCountBinding binding) {
            super(binding.getRoot());
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Taps are ignored with no listener set, or while the holder reports NO_POSITION
                // (-1) during a change.
                if (mOnItemClickListener != null && position >= 0) {
                    mOnItemClickListener.onItemClick(mCounts[position], position);
                }
            });
        }
    }
}
