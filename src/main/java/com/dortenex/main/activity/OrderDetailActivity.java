package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dortenex.common.bean.OrderBean;
import com.dortenex.common.utils.ViewUtil;
import com.dortenex.im.activity.ChatRoomActivity;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityOrderDetailBinding;

/**
 * An order I placed: the seller, the skill, count, total and state; chat with the seller. Once
 * the seller has finished it, "done" leads to rating it.
 */
public class OrderDetailActivity extends AbsOrderActivity {

    private ActivityOrderDetailBinding vb;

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
        loadOrder();
    }

    @Override
    protected void show(OrderBean order) {
        if (order.getLiveUserInfo() != null) {
            ViewUtil.showUser(order.getLiveUserInfo(), vb.avatar, vb.name, vb.age, vb.sex, vb.sexGroup);
        }
        showOrderRows(order);
        // Finished by the seller: the buyer may rate it.
        vb.btnDone.setVisibility(order.getStatus() == -2 ? View.VISIBLE : View.GONE);
    }
}
