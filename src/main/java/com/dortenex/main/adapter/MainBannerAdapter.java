/*
 * Supplies the pages for a banner from the com.youth.banner library. Each page is an ImageView
 * that fills its parent and is center-cropped, and ImgLoader loads into it the image URL of the
 * BannerBean at that position.
 */
package com.dortenex.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.glide.ImgLoader;
import com.dortenex.main.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

public class MainBannerAdapter extends BannerAdapter<BannerBean, MainBannerAdapter.BannerViewHolder> {

    /**
     * This context is passed to ImgLoader for every page load.
     */
    Context context;

    public MainBannerAdapter(Context context) {
        // No data list is given here.
        super(null);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView iamgeView = new ImageView(parent.getContext());
        iamgeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        iamgeView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(iamgeView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // The bean is looked up in mDatas by position rather than taken from the data argument, so
        // the position must be a valid index into mDatas.
        ImgLoader.display(context, mDatas.get(position).getImageUrl(), holder.imageView);
    }

    /**
     * The holder's only view is the ImageView, which is the whole page.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }

}
