/*
 * Binds each seat applicant's avatar, nickname, age and 1-based place in the list, and registers
 * the agree and refuse buttons as child clicks for the base adapter's listener.
 */
package com.dortenex.live.adapter;

import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.bean.UserBean;
import com.dortenex.live.R;

import java.util.List;

/**
 * Applicants for a seat, with agree and refuse buttons.
 */
public class UpWheatApplyAdapter extends BaseRecyclerAdapter<UserBean, BaseReclyViewHolder> {

    public UpWheatApplyAdapter(List<UserBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_up_wheat_apply;
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, UserBean item) {
        helper.setImageUrl(item.getAvatar(), R.id.img_avator);
        helper.setText(R.id.tv_name, item.getUserNiceName());
        // The layout position is 0-based, so the first applicant shows "1".
        helper.setText(R.id.tv_serial_number, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.age, item.getAge());
        helper.addOnClickListener(R.id.btn_wheat_agree, R.id.btn_wheat_refuse);
    }
}
