package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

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
import com.dortenex.main.databinding.ActivityOrderDetailBinding;
import com.dortenex.main.http.MainHttpUtil;

/**
 * An order I placed: the seller, the skill, count, total and state; chat with the seller. Once
 * the seller has finished it, "done" leads to rating it.
 */
public class OrderDetailActivity extends AbsActivity {

    private ActivityOrderDetailBinding vb;
    private String mOrderId;
    private OrderBean mOrder;

    public static void forward(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void main() {
        super.main();
        vb = ActivityOrderDetailBinding.bind(mContentView);
        vb.titleView.setText("訂單詳情");
        mOrderId = getIntent().getStringExtra("orderId");
        vb.btnChat.setOnClickListener(v -> {
            if (mOrder != null && mOrder.getLiveUserInfo() != null) {
                ChatRoomActivity.forward(mContext, mOrder.getLiveUserInfo(), 0);
            }
        });
        vb.btnDone.setOnClickListener(v -> OrderCommentActivity2.forward(mContext, mOrderId, false));
        vb.btnMore.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainHttpUtil.getOrderDetail(mOrderId, new HttpCallback() {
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
        UserBean seller = order.getLiveUserInfo();
        if (seller != null) {
            ImgLoader.displayAvatar(mContext, seller.getAvatar(), vb.avatar);
            vb.name.setText(seller.getUserNiceName());
            vb.age.setText(seller.getAge());
            vb.sex.setImageDrawable(CommonIconUtil.getSexDrawable(seller.getSex()));
            vb.sexGroup.setBackground(CommonIconUtil.getSexBgDrawable(seller.getSex()));
        }
        if (order.getSkillBean() != null) {
            vb.skillName.setText(order.getSkillBean().getSkillName());
            vb.price.setText(order.getSkillBean().getPriceWithUnit());
            vb.star.setText(order.getSkillBean().getStarLevel());
        }
        vb.num.setText("x" + order.getNum());
        vb.total.setText(String.valueOf(order.getTotal()));
        vb.serviceTime.setText(order.getAddtime());
        vb.des.setText(OrderCenterAdapter.statusText(order));
        // Finished by the seller: the buyer may rate it.
        vb.btnDone.setVisibility(order.getStatus() == -2 ? View.VISIBLE : View.GONE);
    }
}
