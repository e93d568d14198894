/*
 * Binds one row per SearchBean showing the avatar, the nickname and the uid after an "ID：" prefix.
 * It registers the relieve button with the base adapter's child-click handling, so a tap there can
 * be told apart from a tap on the row.
 */
package com.dortenex.main.adapter;

import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.main.R;
import com.dortenex.main.bean.SearchBean;

import java.util.List;

public class KickOutAdapter extends BaseRecyclerAdapter<SearchBean, BaseReclyViewHolder> {
    public KickOutAdapter(List<SearchBean> dataList) {
        super(dataList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kickout;
    }

    @Override
    protected void convert(BaseReclyViewHolder baseReclyViewHolder, SearchBean searchBean) {
        baseReclyViewHolder.setImageUrl(searchBean.getAvatar(),R.id.avatar);
        baseReclyViewHolder.setText(R.id.name,searchBean.getUser_nickname());
        baseReclyViewHolder.setText(R.id.id,"ID：" +searchBean.getUid());
        baseReclyViewHolder.addOnClickListener(R.id.btn_relieve);
    }
}
