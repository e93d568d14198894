/*
 * Binds order rows: the skill thumbnail and name, the appointment time with total units, and a
 * status label. The confirm button container appears only for open orders. Taps on btn_confirm are
 * reported through the base adapter's item-child click listener.
 */
package com.dortenex.main.adapter;

import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.main.R;
import com.dortenex.main.bean.SnapOrderBean;

import java.util.List;

public class DidiOrderAdapter extends BaseRecyclerAdapter<SnapOrderBean, BaseReclyViewHolder> {


    public DidiOrderAdapter(List<SnapOrderBean> dataList) {
        super(dataList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_di_di_order;
    }


    @Override
    protected void convert(BaseReclyViewHolder holder, SnapOrderBean snapOrderBean) {
        // Without a skill bean, the thumbnail, name and time views are cleared on this bind.
        SkillBean skillBean = snapOrderBean.getSkillBean();
        if (skillBean != null) {
            holder.setImageUrl(skillBean.getSkillThumb(), R.id.img_skill_avator);
            holder.setText(R.id.tv_skill_name, skillBean.getSkillName());
            // Example: appointment time "10:00" and total unit "2h" give the time label, then ":
            // 10:00", a tab and "2h".
            holder.setText(R.id.tv_time, WordUtil.getString(R.string.time) + ": " + snapOrderBean.getAppointmentTime() + "\t" + snapOrderBean.getTotalUnit());
        } else {
            holder.setImageUrl((String) null, R.id.img_skill_avator);
            holder.setText(R.id.tv_skill_name, "");
            holder.setText(R.id.tv_time, "");
        }

        int status = snapOrderBean.getStatus();
        // Status codes: 0 open, showing buttons and the snap count; 1 received; -1 cancelled; -2
        // timed out. Any other value changes neither tv_state nor btn_container, so both keep what
        // an earlier bind on this holder set.
        if (status == 0) {
            holder.setVisible(R.id.btn_container, true);
            holder.setText(R.id.tv_state, WordUtil.getString(R.string.how_people_snap, snapOrderBean.getCount()));
        } else if (status == 1) {
            holder.setVisible(R.id.btn_container, false);
            holder.setText(R.id.tv_state, WordUtil.getString(R.string.received_orders));
        } else if (status == -1) {
            holder.setText(R.id.tv_state, WordUtil.getString(R.string.order_status_cancel));
            holder.setVisible(R.id.btn_container, false);
        } else if (status == -2) {
            holder.setText(R.id.tv_state, WordUtil.getString(R.string.order_status_time_out));
            holder.setVisible(R.id.btn_container, false);
        }
        // Registered on every bind, whatever the status, so the child click always carries the
        // row's position.
        holder.addOnClickListener(R.id.btn_confirm);
    }
}
