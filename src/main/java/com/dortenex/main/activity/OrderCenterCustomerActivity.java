package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dortenex.common.activity.AbsActivity;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityOrderCenterCustomerBinding;
import com.dortenex.main.fragment.OrderCenterFragment;

/**
 * The order centre of a buyer: the orders I placed, shown by OrderCenterFragment.
 */
public class OrderCenterCustomerActivity extends AbsActivity {

    public static void forward(Context context) {
        context.startActivity(new Intent(context, OrderCenterCustomerActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_center_customer;
    }

    @Override
    protected void main() {
        super.main();
        setTitle(getString(R.string.order_center));
        ActivityOrderCenterCustomerBinding vb = ActivityOrderCenterCustomerBinding.bind(mContentView);
        // The fragment brings its own list, so the layout's list stays hidden.
        vb.refreshView.setVisibility(View.GONE);
        FrameLayout container = new FrameLayout(mContext);
        // A fixed id, so a fragment restored with the activity finds its container again.
        container.setId(R.id.orderCenterContainer);
        ((ViewGroup) mContentView).addView(container, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), OrderCenterFragment.newInstance(OrderCenterFragment.SENT_ORDER_TYPE))
                .commit();
    }
}
