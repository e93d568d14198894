// Stand-in for gongwen marqueelibrary's MarqueeFactory (com.gongwen.marqueen, not served): turns a
// list of data into item views (generateMarqueeItemView) for a MarqueeView.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    protected List<T> mViews;
    private MarqueeView mAttachedMarqueeView;

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    public abstract T generateMarqueeItemView(E data);

    public List<T> getMarqueeViews() {
        return mViews != null ? mViews : new ArrayList<T>();
    }

    public void setData(List<E> datas) {
        if (datas == null) {
            return;
        }
        mViews = new ArrayList<>();
        for (E data : datas) {
            mViews.add(generateMarqueeItemView(data));
        }
        if (mAttachedMarqueeView != null) {
            mAttachedMarqueeView.refreshChildViews();
        }
    }

    void setAttachedToMarqueeView(MarqueeView marqueeView) {
        mAttachedMarqueeView = marqueeView;
    }
}
