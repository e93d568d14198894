/*
 * Binds one page's gifts to grid cells and keeps at most one checked position in mCheckedPosition.
 * A tap on a cell or on its radio button goes to onItemClick. That method first asks the listener
 * to clear any selection elsewhere, then moves the check, redraws the old and new cells, and
 * reports the gift. cancelChecked and removeItem let the owner clear the check or drop a gift
 * while keeping mCheckedPosition in step with mList.
 */
package com.dortenex.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.bean.ChatGiftBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.im.databinding.ItemChatGiftBinding;

import java.util.Iterator;
import java.util.List;

/**
 * One page of the gift panel: a grid of gifts, at most one of them checked.
 */
public class ChatGiftAdapter extends RecyclerView.Adapter<ChatGiftAdapter.Vh> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ChatGiftBean> mList;
    /** Shown after each price, e.g. the coin name ("" = price only). */
    private String mCoinName;
    /**
     * Index into mList of the checked gift, or -1 when none is checked.
     */
    private int mCheckedPosition = -1;
    private ActionListener mActionListener;

    public ChatGiftAdapter(Context context, LayoutInflater inflater, List<ChatGiftBean> list, String coinName) {
        mContext = context;
        mInflater = inflater;
        mList = list;
        mCoinName = coinName;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(ItemChatGiftBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        ChatGiftBean bean = mList.get(position);
        ImgLoader.display(mContext, bean.getIcon(), holder.binding.icon);
        holder.binding.name.setText(bean.getName());
        String price = bean.getPrice() == null ? "" : bean.getPrice();
        if (bean.getNum() != null) {
            // a bag gift shows how many are left
            price = price + " x" + StringUtil.removeTrailingZero(bean.getNum());
        }
        // A null coin name adds nothing, so a gift with null price and null num shows an empty
        // price text.
        holder.binding.price.setText(price + (mCoinName == null ? "" : mCoinName));
        // Set on every bind, so a recycled holder never keeps the check of the item it showed
        // before.
        holder.binding.radioButton.setChecked(position == mCheckedPosition);
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty page.
        return mList == null ? 0 : mList.size();
    }

    private void onItemClick(int position) {
        // Drops NO_POSITION (-1), which a holder reports while it is being removed. Also drops a
        // repeat tap on the checked gift, so the listener is not told twice.
        if (position < 0 || position >= getItemCount() || position == mCheckedPosition) {
            return;
        }
        // the selection of any other page goes first
        if (mActionListener != null) {
            mActionListener.onCancel();
        }
        // Read only after onCancel, because the listener may already have reset mCheckedPosition
        // through cancelChecked. In that case old is -1 and no cell is redrawn twice.
        int old = mCheckedPosition;
        mCheckedPosition = position;
        if (old >= 0) {
            notifyItemChanged(old);
        }
        notifyItemChanged(position);
        if (mActionListener != null) {
            mActionListener.onItemChecked(mList.get(position));
        }
    }

    /** Unchecks the checked gift of this page. */
    public void cancelChecked() {
        int old = mCheckedPosition;
        mCheckedPosition = -1;
        if (old >= 0) {
            notifyItemChanged(old);
        }
    }

    /** Drops the gift giftId from this page (a bag gift used up). */
    public void removeItem(int giftId) {
        // Removes only the first gift with that id and leaves the list unchanged when none
        // matches. The check follows its gift: with gift 4 checked, removing index 2 leaves it at
        // 3, and removing index 4 clears it.
        int index = 0;
        for (Iterator<ChatGiftBean> it = mList.iterator(); it.hasNext(); index++) {
            if (it.next().getId() == giftId) {
                it.remove();
                if (index == mCheckedPosition) {
                    mCheckedPosition = -1;
                } else if (index < mCheckedPosition) {
                    mCheckedPosition--;
                }
                break;
            }
        }
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void release() {
        // After this, taps still move the check but report nothing.
        mActionListener = null;
    }

    class Vh extends RecyclerView.ViewHolder {
        final ItemChatGiftBinding binding;

        Vh(ItemChatGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Root and radio button share one handler, so either tap checks the gift.
            binding.getRoot().setOnClickListener(v -> onItemClick(getAdapterPosition()));
            binding.radioButton.setOnClickListener(v -> onItemClick(getAdapterPosition()));
        }
    }

    public interface ActionListener {
        /** Another gift is about to be checked: any selection elsewhere is to be cleared. */
        void onCancel();

        /**
         * Called after the check has moved and both cells were asked to redraw.
         */
        void onItemChecked(ChatGiftBean bean);
    }
}
