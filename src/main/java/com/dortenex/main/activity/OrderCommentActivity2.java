/*
 * Shows a finished order from one side. mSelfSales, read from the "isSelfSales" extra, decides
 * whether the other party is the buyer (getUserinfo) or the seller (getLiveUserInfo), and which
 * rating screen the button opens. The order is reloaded on every onResume, so returning from a
 * rating screen redraws the status, stars and comment. The chat button and show both go through
 * other(), which yields null until an order is loaded.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortenex.common.bean.OrderBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.im.activity.ChatRoomActivity;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityOrderComment2Binding;

/**
 * A finished order with its rating. The buyer rates it (OrderCommentActivity); the seller rates
 * the buyer (OrderCommentActivity3).
 */
public class OrderCommentActivity2 extends AbsOrderActivity {

    private ActivityOrderComment2Binding vb;
    /**
     * True for the selling side: the header and chat show the buyer, and the button opens the
     * seller's rating screen. It is false when the extra is absent.
     */
    private boolean mSelfSales;

    public static void forward(Context context, String orderId, boolean isSelfSales) {
        Intent intent = new Intent(context, OrderCommentActivity2.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isSelfSales", isSelfSales);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_comment_2;
    }

    @Override
    protected void main() {
        super.main();
        setTitle("訂單詳情");
        vb = ActivityOrderComment2Binding.bind(mContentView);
        mSelfSales = getIntent().getBooleanExtra("isSelfSales", false);
        // greenChannel skips ARouter interceptors for this jump; the target reads the order id
        // from the "orderId" extra.
        vb.btnToComment.setOnClickListener(v -> ARouter.getInstance()
                .build(mSelfSales ? OrderCommentActivity3.PATH : OrderCommentActivity.PATH)
                .withString("orderId", mOrderId)
                .greenChannel()
                .navigation());
        vb.btnChat.setOnClickListener(v -> {
            UserBean other = other();
            if (other != null) {
                ChatRoomActivity.forward(mContext, other, 0);
            }
        });
    }

    private UserBean other() {
        // Null while no order is loaded; otherwise the buyer when selling and the seller when
        // buying.
        return mOrder == null ? null : mSelfSales ? mOrder.getUserinfo() : mOrder.getLiveUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadOrder();
    }

    @Override
    protected void show(OrderBean order) {
        UserBean other = other();
        if (other != null) {
            ImgLoader.displayAvatar(mContext, other.getAvatar(), vb.avatar);
            vb.nickname.setText(other.getUserNiceName());
        }
        if (order.getSkillBean() != null) {
            vb.skillName.setText(order.getSkillBean().getSkillName());
            ImgLoader.display(mContext, order.getSkillBean().getSkillThumb(), vb.skillThumb);
        }
        vb.serviceTime.setText(order.getAddtime());
        vb.total.setText(String.valueOf(order.getTotal()));
        // Only status 3 counts as rated, and only then is the rating group shown.
        boolean rated = order.getStatus() == 3;
        vb.commentGroup.setVisibility(rated ? View.VISIBLE : View.GONE);
        // Stars and comment are set even when their group is hidden.
        vb.star.setRating(order.getStar());
        vb.content.setText(order.getComment());
        // The buyer rates once; the seller may rate the buyer of a finished order.
        vb.btnToComment.setVisibility(mSelfSales || !rated ? View.VISIBLE : View.GONE);
    }
}
