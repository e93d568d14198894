package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.bean.OrderBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.CommonIconUtil;
import com.dortenex.im.activity.ChatRoomActivity;
import com.dortenex.main.R;
import com.dortenex.main.adapter.OrderCenterAdapter;
import com.dortenex.main.databinding.ActivityOrderAccpetDetail2Binding;
import com.dortenex.main.http.MainHttpUtil;

/**
 * A received order that has ended (refused or rated): read only.
 */
public class OrderAccpetDetailActivity2 extends AbsActivity {

    private ActivityOrderAccpetDetail2Binding vb;
    private OrderBean mOrder;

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
        vb = ActivityOrderAccpetDetail2Binding.bind(mContentView);
        vb.btnChat.setOnClickListener(v -> {
            if (mOrder != null && mOrder.getUserinfo() != null) {
                ChatRoomActivity.forward(mContext, mOrder.getUserinfo(), 0);
            }
        });
        MainHttpUtil.getOrderDetail(getIntent().getStringExtra("orderId"), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    show(JSON.parseObject(info[0], OrderBean.class));
                }
            }
        });
    }

    private void show(OrderBean order) {
        mOrder = order;
        UserBean buyer = order.getUserinfo();
        if (buyer != null) {
            ImgLoader.displayAvatar(mContext, buyer.getAvatar(), vb.avatar);
            vb.name.setText(buyer.getUserNiceName());
            vb.age.setText(buyer.getAge());
            vb.sex.setImageDrawable(CommonIconUtil.getSexDrawable(buyer.getSex()));
            vb.sexGroup.setBackground(CommonIconUtil.getSexBgDrawable(buyer.getSex()));
        }
        if (order.getSkillBean() != null) {
            vb.skillName.setText(order.getSkillBean().getSkillName());
        }
        vb.star.setText(order.getStatus() == 3 ? String.valueOf(order.getStar()) : "");
        vb.des.setText(order.getComment());
        vb.serviceTime.setText(order.getAddtime());
        vb.status.setText(OrderCenterAdapter.statusText(order));
    }
}
