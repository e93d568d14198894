/*
 * Turns each OrderRecBean into a marquee item view by inflating the latest-order layout and
 * filling in the buyer's name, the order text and the avatar; the MarqueeFactory base calls
 * generateMarqueeItemView for its data items.
 */
package com.dortenex.main.views;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortenex.common.glide.ImgLoader;
import com.dortenex.main.bean.OrderRecBean;
import com.dortenex.main.databinding.MarqueeLatestOrderBinding;
import com.gongwen.marqueen.MarqueeFactory;

/**
 * Item views of the home page's latest-orders marquee: the buyer's avatar, name and order text.
 */
public class CustomViewMF extends MarqueeFactory<ConstraintLayout, OrderRecBean> {

    private final LayoutInflater mInflater;

    public CustomViewMF(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ConstraintLayout generateMarqueeItemView(OrderRecBean data) {
        // Inflated with no parent, so the view gets its layout params only when the marquee adds
        // it.
        MarqueeLatestOrderBinding binding = MarqueeLatestOrderBinding.inflate(mInflater);
        binding.name.setText(data.getUserNickname());
        binding.content.setText(data.getContent());
        // The avatar image is loaded through ImgLoader from the bean's avatar value.
        ImgLoader.displayAvatar(mContext, data.getAvatar(), binding.avatarImg);
        return binding.getRoot();
    }
}
