package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.bean.OrderBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.event.OrderChangedEvent;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.CommonIconUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.im.activity.ChatRoomActivity;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityOrderAccpetDetailBinding;
import com.dortenex.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * A received order waiting (status 1: accept or refuse) or running (status 2: finish it).
 */
public class OrderAccpetDetailActivity extends AbsActivity {

    private ActivityOrderAccpetDetailBinding vb;
    private String mOrderId;
    private OrderBean mOrder;

    public static void forward(Context context, OrderBean bean) {
        Intent intent = new Intent(context, OrderAccpetDetailActivity.class);
        intent.putExtra("orderId", bean.getId());
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_accpet_detail;
    }

    @Override
    protected void main() {
        super.main();
        setTitle("訂單詳情");
        vb = ActivityOrderAccpetDetailBinding.bind(mContentView);
        mOrderId = getIntent().getStringExtra("orderId");
        vb.btnOrder.setOnClickListener(v -> {
            if (mOrder != null && mOrder.getStatus() == 1) {
                MainHttpUtil.orderAccept(mOrderId, stepCallback());
            } else if (mOrder != null && mOrder.getStatus() == 2) {
                MainHttpUtil.orderDone(mOrderId, stepCallback());
            }
        });
        vb.btnRefuse.setOnClickListener(v -> MainHttpUtil.orderRefuse(mOrderId, stepCallback()));
        vb.btnChat.setOnClickListener(v -> {
            if (mOrder != null && mOrder.getUserinfo() != null) {
                ChatRoomActivity.forward(mContext, mOrder.getUserinfo(), 0);
            }
        });
        load();
    }

    private void load() {
        MainHttpUtil.getOrderDetail(mOrderId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    show(JSON.parseObject(info[0], OrderBean.class));
                }
            }
        });
    }

    private HttpCallback stepCallback() {
        return new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                if (code == 0 && info.length > 0) {
                    EventBus.getDefault().post(new OrderChangedEvent(mOrderId));
                    show(JSON.parseObject(info[0], OrderBean.class));
                }
            }
        };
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
            vb.price.setText(order.getSkillBean().getPriceWithUnit());
            vb.star.setText(order.getSkillBean().getStarLevel());
        }
        vb.num.setText("x" + order.getNum());
        vb.total.setText(String.valueOf(order.getTotal()));
        vb.serviceTime.setText(order.getAddtime());
        vb.des.setText(com.dortenex.main.adapter.OrderCenterAdapter.statusText(order));
        int status = order.getStatus();
        vb.bottom.setVisibility(status == 1 || status == 2 ? View.VISIBLE : View.GONE);
        vb.btnRefuse.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        vb.btnOrder.setText(status == 1 ? "接單" : "完成訂單");
        vb.tip.setText(status == 1 ? "請盡快接單" : status == 2 ? "服務完成後請點完成訂單" : "");
    }
}
