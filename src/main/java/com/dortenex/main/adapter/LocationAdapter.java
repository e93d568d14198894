/*
 * Lists place results with a title and an address. setData puts one extra entry in front, whose
 * title comes from the no_show_location string.
 */
package com.dortenex.main.adapter;

import android.text.TextUtils;

import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.bean.TxLocationPoiBean;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.main.R;

import java.util.List;

public class LocationAdapter extends BaseRecyclerAdapter<TxLocationPoiBean, BaseReclyViewHolder> {
    public LocationAdapter(List<TxLocationPoiBean> dataList) {
        super(dataList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pub_location;
    }

    @Override
    protected void convert(BaseReclyViewHolder viewHolder, TxLocationPoiBean txLocationPoiBean) {
        viewHolder.setText(R.id.tv_title, txLocationPoiBean.getTitle());
        viewHolder.setText(R.id.tv_address, txLocationPoiBean.getAddress());
        // An empty address hides the address line; the prepended entry has no address, so only its
        // title shows.
        if (TextUtils.isEmpty(txLocationPoiBean.getAddress())) {
            viewHolder.setVisible(R.id.tv_address, false);
        } else {
            viewHolder.setVisible(R.id.tv_address, true);
        }
    }

    @Override
    public void setData(List<TxLocationPoiBean> dataList) {
        if (dataList != null) {
            TxLocationPoiBean bean = new TxLocationPoiBean();
            bean.setTitle(WordUtil.getString(R.string.no_show_location));
            dataList.add(0, bean);
        }
        super.setData(dataList);
    }
}
