/*
 * Binds each customer-service conversation message into a row: its text, a label telling support
 * replies from the user's own messages, and up to three attached thumbnails. Non-empty image URLs
 * are packed into the first image views and the remaining views are hidden. Tapping a shown image
 * opens the gallery at that picture's index in the packed list, not its original slot.
 */
package com.dortenex.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.dynamic.ui.activity.GalleryActivity;
import com.dortenex.main.R;
import com.dortenex.main.bean.CustomerServiceConversation;
import com.dortenex.main.databinding.ItemCustomerConversationBinding;
import com.dortenex.main.mvvm.model.CustomServiceTicket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomerDetailAdapter extends BaseRecyclerAdapter<CustomerServiceConversation, BaseReclyViewHolder> {

    public CustomerDetailAdapter(List<CustomerServiceConversation> dataList, CustomServiceTicket ticket) {
        super(dataList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_customer_conversation;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, CustomerServiceConversation mData) {
        ItemCustomerConversationBinding currentRecyler = ItemCustomerConversationBinding.bind(holder.itemView);

        currentRecyler.content.setText(mData.getContent());

        // A uid of "0" marks a reply from support; getUid() must not return null, or equals
        // throws.
        boolean isReplay = mData.getUid().equals("0");
        currentRecyler.sender.setText(isReplay ? "客服回覆: " : "我的留言");

        final String[] images = new String[]{mData.getThumb1(), mData.getThumb2(), mData.getThumb3()};
        final ImageView[] imageViews = new ImageView[]{currentRecyler.img1, currentRecyler.img2, currentRecyler.img3};
        // The copy into an ArrayList is needed because the list from Arrays.asList has a fixed
        // size and remove would throw. The loop below walks from the end so a removal never shifts
        // an index it has yet to visit.
        ArrayList<String> imgList = new ArrayList<String>(Arrays.asList(images));
        // 对数组进行处理，去掉其中的空值
        for (int i = imgList.size() - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(imgList.get(i))) {
                imgList.remove(i);
            }
        }
        if (imgList.isEmpty()) {
            for (int i = 0; i < 3; i++) {
                imageViews[i].setVisibility(View.GONE);
            }
        } else {
            // Example: thumb1 empty, thumb2 "a", thumb3 "b" gives imgList [a, b]; img1 shows a,
            // img2 shows b, img3 is hidden, and tapping img2 opens the gallery at position 1.
            // Every view is set to VISIBLE or GONE on each bind, so a recycled row never keeps an
            // earlier row's images.
            for (int i = 0; i < imgList.size(); i++) {
                imageViews[i].setOnClickListener(buildImgOnClick(imgList, i));
                ImgLoader.display(mContext, imgList.get(i), imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
            }
            for (int i = imgList.size(); i < imageViews.length; i++) {
                imageViews[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * The listener captures the packed list and the index, so the gallery receives only the
     * non-empty URLs.
     */
    private View.OnClickListener buildImgOnClick(final ArrayList<String> photoUrls, final int pos) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GalleryActivity.forward(mContext, photoUrls, pos, 0);
            }
        };
    }
}
