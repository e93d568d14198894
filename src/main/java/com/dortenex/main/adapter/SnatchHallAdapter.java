/*
 * Binds grab-order rows from SnapOrderBean items into one list layout, switching the row between
 * an open order with action buttons and a finished dispatch summary. Visibility is decided in two
 * passes: the grab flag first sets the button area, state label and confirm button, then the
 * status field overrides parts of it. Detail and confirm taps are only registered for status 0,
 * and status 1 swaps in the client's avatar and a generated summary line.
 */
package com.dortenex.main.adapter;

import android.view.View;
import android.widget.TextView;

import com.dortenex.common.adapter.base.BaseReclyViewHolder;
import com.dortenex.common.adapter.base.BaseRecyclerAdapter;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.common.utils.ViewUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.main.R;
import com.dortenex.main.bean.SnapOrderBean;

import java.util.List;

public class SnatchHallAdapter extends BaseRecyclerAdapter<SnapOrderBean, BaseReclyViewHolder> {

    public SnatchHallAdapter(List<SnapOrderBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_snatch_hall;
    }

    @Override
    protected void convert(final BaseReclyViewHolder holder, SnapOrderBean item) {
        // Resets the description on every bind, which clears any summary a recycled status-1 row
        // left in this view.
        ViewUtil.setTextNoContentGone((TextView) holder.getView(R.id.tv_des), item.getDes());
        holder.setText(R.id.tv_time, StringUtil.contact(WordUtil.getString(R.string.time),":\t", item.getAppointmentTime(),"\t",item.getTotalUnit()));
        UserBean liveUserInfo = item.getLiveUserInfo();
        // User, skill image, skill name and coin text are only set when the related bean is
        // present, so a missing bean leaves whatever the recycled view last showed.
        if (liveUserInfo != null){
            holder.setText(R.id.tv_user, WordUtil.getString(R.string.user) + ": " + liveUserInfo.getUserNiceName());
        }
        SkillBean skillBean = item.getSkillBean();
        if (skillBean != null){
            holder.setImageUrl(skillBean.getSkillThumb(), R.id.img_skill_avator);
            holder.setText(R.id.tv_skill_name, skillBean.getSkillName());
            holder.setText(R.id.tv_coin, item.getTotalCoinWithUnit());
        }

        // A grab flag of 1 shows the state label in place of the buttons; otherwise confirm
        // appears only when the order is compliant.
        if (item.getIsgrap()==1){
            holder.setVisible(R.id.btn_container, false);
            holder.setVisible(R.id.tv_state, true);
            holder.getView(R.id.btn_confirm).setVisibility(View.INVISIBLE);
        }else{
            holder.setVisible(R.id.btn_container, true);
            holder.setVisible(R.id.tv_state, false);
            holder.getView(R.id.btn_confirm).setVisibility(item.isCompliant() ? View.VISIBLE : View.INVISIBLE);
        }
        // Status 0 makes the button area visible again even after the grab branch hid it, and it
        // is the only status that wires the detail and confirm clicks.
        if (item.getStatus() == 0){
            holder.getView(R.id.btn_container).setVisibility(View.VISIBLE);
            holder.addOnClickListener(R.id.btn_detail);
            holder.addOnClickListener(R.id.btn_confirm);
            holder.getView(R.id.tv_coin).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_user).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_container).setVisibility(View.VISIBLE);
        }else if (item.getStatus() == 1){
            if (liveUserInfo != null){
                holder.setImageUrl(liveUserInfo.getAvatarThumb(), R.id.img_skill_avator);
            }
            holder.setText(R.id.tv_skill_name, "完成派單");
            holder.setText(R.id.tv_des, genHistoryDes(skillBean, item));
            holder.setVisible(R.id.tv_des, true);
            holder.getView(R.id.tv_coin).setVisibility(View.GONE);
            holder.getView(R.id.tv_user).setVisibility(View.GONE);
            holder.getView(R.id.btn_container).setVisibility(View.GONE);

        }
    }

    private String genHistoryDes(SkillBean skillBean, SnapOrderBean item) {
        if (skillBean == null) return "";
        // Falls back to the second name when the first is null, then joins level, order count with
        // unit, and sex condition; for example name "Chess", level 5, count 2, unit "h" and
        // condition "any" give "Chess/段位5/2h/any".
        return (skillBean.getSkillName()==null?skillBean.getSkillName2():skillBean.getSkillName())
                + "/段位" + item.getLevel() + "/"
                + item.getOrderNum() + skillBean.getUnit()
                + "/" + item.parseSexCondition();
    }
}
