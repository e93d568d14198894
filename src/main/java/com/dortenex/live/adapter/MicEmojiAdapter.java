/*
 * Adapter for a paged grid of the twelve emoji named in EMOJI_SVGA, padded with null cells up to a
 * whole number of pages. Each real cell shows its bean's picture and a radio button. A tap moves
 * the single selection in mSelected, rebinds the old and the new cell, and reports a new
 * MicEmojiBean built from the cell's bean.
 */
package com.dortenex.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.bean.MicEmojiAdapterBean;
import com.dortenex.common.bean.MicEmojiBean;
import com.dortenex.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The mic emoji grid: each cell shows an emoji's picture; picking one reports it (with the dice
 * and random-number games resolved by MicEmojiBean). The cells are filled up to whole pages of
 * itemsPerPage so that the paged grid snaps evenly.
 */
public class MicEmojiAdapter extends RecyclerView.Adapter<MicEmojiAdapter.Vh> {

    /** The emoji animations (played from assets by name). */
    private static final String[] EMOJI_SVGA = {
            "dice_rolling.svga", "random.svga", "laugh.svga", "cry.svga", "angry.svga",
            "love.svga", "shy.svga", "cool.svga", "kiss.svga", "clap.svga", "sleep.svga", "wow.svga"
    };

    private final Context mContext;
    private final OnItemSelectedListener mListener;
    private final List<MicEmojiAdapterBean> mList = new ArrayList<>();
    /**
     * -1 means no cell is selected yet.
     */
    private int mSelected = -1;

    public MicEmojiAdapter(Context context, OnItemSelectedListener listener, int itemsPerPage) {
        mContext = context;
        mListener = listener;
        // Every emoji gets the same drawable id here; what each cell shows comes from the bean's
        // pngImgResId.
        for (String name : EMOJI_SVGA) {
            mList.add(new MicEmojiAdapterBean(name, R.drawable.bg_live_mic_emoji));
        }
        // Example: 12 emoji with itemsPerPage 8 give 12 % 8 = 4, so 4 nulls are added, making 16
        // cells, two full pages. An itemsPerPage of 0 or less adds no padding and also avoids a
        // modulo by zero.
        while (itemsPerPage > 0 && mList.size() % itemsPerPage != 0) {
            mList.add(null);
        }
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_mic_emoji, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        MicEmojiAdapterBean bean = mList.get(position);
        // Padding cells are hidden and lose their click listener, because a recycled holder may
        // still carry one from a real emoji.
        if (bean == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        holder.mImg.setImageResource(bean.pngImgResId);
        holder.mRadio.setChecked(position == mSelected);
        holder.itemView.setOnClickListener(v -> {
            int old = mSelected;
            // Reads the holder's current position instead of the bound one, since rows may have
            // moved since binding.
            mSelected = holder.getAdapterPosition();
            // Only the previous and the new cell are rebound; with no earlier selection, only the
            // new one is.
            if (old >= 0) {
                notifyItemChanged(old);
            }
            notifyItemChanged(mSelected);
            if (mListener != null) {
                mListener.onItemSelected(new MicEmojiBean(bean));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        ImageView mImg;
        RadioButton mRadio;

        Vh(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.static_mic_emoji_img);
            mRadio = itemView.findViewById(R.id.radioButton);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(MicEmojiBean micEmojiBean);
    }
}
