/*
 * Splits the gift list into pages of GIFT_COUNT, each a 5-column RecyclerView with its own
 * ChatGiftAdapter, all built in the constructor. Every page adapter shares one listener. When a
 * page is about to check a gift, the listener calls clearSelection to uncheck the page stored in
 * mPage, then stores the new gift's page and forwards the gift. release detaches those listeners
 * along with the outer one.
 */
package com.dortenex.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.dortenex.common.bean.ChatGiftBean;
import com.dortenex.im.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift panel: pages of 10 gifts (5 columns), one gift checked over all pages.
 */
public class ChatGiftPagerAdapter extends PagerAdapter {
    /**
     * With 5 columns this gives two rows per page.
     */
    private static final int GIFT_COUNT = 10;
    private final List<RecyclerView> mViewList = new ArrayList<>();
    private ActionListener mActionListener;
    /** Page of the checked gift, -1 = none. */
    private int mPage = -1;

    public ChatGiftPagerAdapter(Context context, List<ChatGiftBean> giftList) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ChatGiftAdapter.ActionListener listener = new ChatGiftAdapter.ActionListener() {
            @Override
            public void onCancel() {
                clearSelection();
            }

            @Override
            public void onItemChecked(ChatGiftBean bean) {
                // The page comes from the stamp set on the bean when the pages were built.
                mPage = bean.getPage();
                if (mActionListener != null) {
                    mActionListener.onItemChecked(bean);
                }
            }
        };
        int total = giftList == null ? 0 : giftList.size();
        // For 23 gifts, start takes the values 0, 10 and 20, giving three pages; the last holds
        // gifts 20 to 22. A null or empty list gives no pages, and getCount returns 0.
        for (int page = 0, start = 0; start < total; page++, start += GIFT_COUNT) {
            List<ChatGiftBean> pageList = new ArrayList<>();
            for (int i = start; i < Math.min(total, start + GIFT_COUNT); i++) {
                ChatGiftBean bean = giftList.get(i);
                // Writes the page index into the caller's beans; onItemChecked reads it back.
                bean.setPage(page);
                pageList.add(bean);
            }
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.view_gift_page, null, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false));
            // The empty coin name shows prices with no suffix.
            ChatGiftAdapter adapter = new ChatGiftAdapter(context, inflater, pageList, "");
            adapter.setActionListener(listener);
            recyclerView.setAdapter(adapter);
            mViewList.add(recyclerView);
        }
    }

    /** Unchecks the checked gift, if any. */
    public void clearSelection() {
        // Guards the -1 of "none" as well as a page index beyond the list.
        if (mPage >= 0 && mPage < mViewList.size()) {
            ChatGiftAdapter adapter = (ChatGiftAdapter) mViewList.get(mPage).getAdapter();
            if (adapter != null) {
                adapter.cancelChecked();
            }
        }
        mPage = -1;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are prebuilt and kept in mViewList, so the same RecyclerView, with its check
        // state, is attached again.
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in mViewList for reuse.
        container.removeView(mViewList.get(position));
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void release() {
        for (RecyclerView rv : mViewList) {
            ChatGiftAdapter adapter = (ChatGiftAdapter) rv.getAdapter();
            if (adapter != null) {
                adapter.release();
            }
        }
        mActionListener = null;
    }

    public interface ActionListener {
        void onItemChecked(ChatGiftBean bean);
    }
}
