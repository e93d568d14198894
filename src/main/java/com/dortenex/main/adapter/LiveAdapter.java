/*
 * Binds one card per live room showing its thumbnail, title, host name, a viewer count and an
 * optional theme tag.
 */
package com.dortenex.main.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.main.R;

import java.util.List;

public class LiveAdapter extends BaseRecyclerAdapter<LiveBean, BaseReclyViewHolder> {
    public LiveAdapter(List<LiveBean> dataList) {
        super(dataList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_live_bar;
    }

    @Override
    protected void convert(BaseReclyViewHolder viewHolder, LiveBean liveBean) {
        viewHolder.setImageUrl(liveBean.getThumb(), R.id.img_avator);
        // The viewer count goes through StringUtil.getRough with the "人" unit, and the result
        // follows the "目前有" prefix.
        viewHolder.setText(R.id.tv_live_num, "目前有" + StringUtil.getRough(liveBean.getNums(), "人"));
        viewHolder.setText(R.id.tv_title, liveBean.getTitle());
        viewHolder.setText(R.id.tv_name, liveBean.getUserNiceName());
        String liveThemeName = liveBean.getLiveThemeName();
        // A null or empty theme name makes the tag INVISIBLE rather than GONE, so it keeps its
        // space; its text is set either way.
        viewHolder.getView(R.id.themeName).setVisibility(TextUtils.isEmpty(liveThemeName) ? View.INVISIBLE : View.VISIBLE);
        viewHolder.setText(R.id.themeName,liveBean.getLiveThemeName());
    }
}
