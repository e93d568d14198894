package com.dortenex.common.adapter.base;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dortenex.common.glide.ImgLoader;

/**
 * BRVAH holder with image helpers. Unlike the BRVAH setters, these take the view id last.
 */
public class BaseReclyViewHolder extends BaseViewHolder {

    public BaseReclyViewHolder(View view) {
        super(view);
    }

    /**
     * Loads the url into the ImageView with the given id.
     */
    public BaseReclyViewHolder setImageUrl(String url, int viewId) {
        ImageView imageView = getView(viewId);
        ImgLoader.display(itemView.getContext(), url, imageView);
        return this;
    }

    public BaseReclyViewHolder setImageResouceId(int resId, int viewId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }
}
