/*
 * Shows a received order read-only: forward passes the id as the "orderId" extra, main binds the
 * layout, wires a chat button and asks the base class to load the order, and show fills the buyer,
 * skill, rating, comment, time and status text from it. The chat button uses the shared mOrder, so
 * it does nothing until an order with user info is present.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;

import com.dortenex.common.bean.OrderBean;
import com.dortenex.common.utils.ViewUtil;
import com.dortenex.im.activity.ChatRoomActivity;
import com.dortenex.main.R;
import com.dortenex.main.adapter.OrderCenterAdapter;
import com.dortenex.main.databinding.ActivityOrderAccpetDetail2Binding;

/**
 * A received order that has ended (refused or rated): read only.
 */
public class OrderAccpetDetailActivity2 extends AbsOrderActivity {

    private ActivityOrderAccpetDetail2Binding vb;

    public static void forward(Context context, String orderId) {
        Intent intent = new Intent(context, OrderAccpetDetailActivity2.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_accpet_detail_2;
    }

    @Override
    protected void main() {
        super.main();
        setTitle("訂單詳情");
        // vb is bound before loadOrder because show writes into it.
        vb = ActivityOrderAccpetDetail2Binding.bind(mContentView);
        vb.btnChat.setOnClickListener(v -> {
            if (mOrder != null && mOrder.getUserinfo() != null) {
                ChatRoomActivity.forward(mContext, mOrder.getUserinfo(), 0);
            }
        });
        loadOrder();
    }

    @Override
    protected void show(OrderBean order) {
        if (order.getUserinfo() != null) {
            ViewUtil.showUser(order.getUserinfo(), vb.avatar, vb.name, vb.age, vb.sex, vb.sexGroup);
        }
        if (order.getSkillBean() != null) {
            vb.skillName.setText(order.getSkillBean().getSkillName());
        }
        // Only status 3 shows the star count; any other status sets an empty text, so no earlier
        // value stays on screen.
        vb.star.setText(order.getStatus() == 3 ? String.valueOf(order.getStar()) : "");
        vb.des.setText(order.getComment());
        vb.serviceTime.setText(order.getAddtime());
        vb.status.setText(OrderCenterAdapter.statusText(order));
    }
}
