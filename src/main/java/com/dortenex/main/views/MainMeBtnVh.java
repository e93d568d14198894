/*
 * Binds one row of a button list: loads the item's thumbnail and sets its name, through a view
 * binding created once when the holder is made.
 */
package com.dortenex.main.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.bean.UserItemBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.main.databinding.ItemMeBtnBinding;

public class MainMeBtnVh extends RecyclerView.ViewHolder {

    private ItemMeBtnBinding vb;
    private final Context context;

    public MainMeBtnVh(Context context, View itemView) {
        super(itemView);
        this.context = context;
        vb = ItemMeBtnBinding.bind(itemView);
    }

    /**
     * position and payload are accepted but unused; every call rebinds both views in full.
     */
    public void setData(UserItemBean itemBean, int position, Object payload) {
        ImgLoader.display(context, itemBean.getThumb(), vb.thumb);
        vb.title.setText(itemBean.getName());
    }
}
