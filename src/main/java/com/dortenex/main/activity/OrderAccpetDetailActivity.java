/*
 * Renders a received order loaded through members inherited from AbsOrderActivity. main() wires
 * the buttons and then calls loadOrder, and show() fills the views for the order's status. The
 * main button accepts at status 1 and finishes at status 2. Every action uses a fresh callback
 * that shows the server message. When showReply returns true, that callback also posts
 * OrderChangedEvent with the order id.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dortenex.common.bean.OrderBean;
import com.dortenex.common.event.OrderChangedEvent;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.common.utils.ViewUtil;
import com.dortenex.im.activity.ChatRoomActivity;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityOrderAccpetDetailBinding;
import com.dortenex.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * A received order waiting (status 1: accept or refuse) or running (status 2: finish it).
 */
public class OrderAccpetDetailActivity extends AbsOrderActivity {

    private ActivityOrderAccpetDetailBinding vb;

    public static void forward(Context context, OrderBean bean) {
        Intent intent = new Intent(context, OrderAccpetDetailActivity.class);
        // Only the id travels in the intent; the order itself is fetched by loadOrder.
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
        vb.btnOrder.setOnClickListener(v -> {
            // The action depends on the last loaded order. Before it loads, or for any status
            // other than 1 or 2, a tap sends nothing.
            if (mOrder != null && mOrder.getStatus() == 1) {
                MainHttpUtil.orderAccept(mOrderId, stepCallback());
            } else if (mOrder != null && mOrder.getStatus() == 2) {
                MainHttpUtil.orderDone(mOrderId, stepCallback());
            }
        });
        // Refuse checks no status here; show() keeps the button visible only at status 1.
        vb.btnRefuse.setOnClickListener(v -> MainHttpUtil.orderRefuse(mOrderId, stepCallback()));
        vb.btnChat.setOnClickListener(v -> {
            if (mOrder != null && mOrder.getUserinfo() != null) {
                ChatRoomActivity.forward(mContext, mOrder.getUserinfo(), 0);
            }
        });
        loadOrder();
    }

    private HttpCallback stepCallback() {
        return new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                // The event goes out only when showReply reports success, so listeners never
                // refresh on a failed step.
                if (showReply(code, info)) {
                    EventBus.getDefault().post(new OrderChangedEvent(mOrderId));
                }
            }
        };
    }

    @Override
    protected void show(OrderBean order) {
        if (order.getUserinfo() != null) {
            ViewUtil.showUser(order.getUserinfo(), vb.avatar, vb.name, vb.age, vb.sex, vb.sexGroup);
        }
        showOrderRows(order);
        int status = order.getStatus();
        // The bottom bar appears only at status 1 or 2; at status 3, for example, it is hidden
        // with both buttons.
        vb.bottom.setVisibility(status == 1 || status == 2 ? View.VISIBLE : View.GONE);
        vb.btnRefuse.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        vb.btnOrder.setText(status == 1 ? "接單" : "完成訂單");
        // Status 1 asks the user to accept soon, status 2 asks them to finish after serving, and
        // other statuses show no tip.
        vb.tip.setText(status == 1 ? "請盡快接單" : status == 2 ? "服務完成後請點完成訂單" : "");
    }
}
