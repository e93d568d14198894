/*
 * Lets the seller rate the buyer of an order. It is opened through its ARouter PATH with an
 * "orderId" extra, shows the buyer's avatar and nickname from the loaded order, and submits the
 * star count and trimmed text. On code 0 it only closes; unlike the buyer's rating screen, it
 * posts no OrderChangedEvent.
 */
package com.dortenex.main.activity;

import com.dortenex.common.bean.OrderBean;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityOrderComment3Binding;
import com.dortenex.main.http.MainHttpUtil;

/**
 * The seller rates the buyer of a finished order (route /main/OrderCommentActivity3, extra orderId).
 */
public class OrderCommentActivity3 extends AbsOrderActivity {

    public static final String PATH = "/main/OrderCommentActivity3";

    private ActivityOrderComment3Binding vb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_comment_3;
    }

    @Override
    protected void main() {
        super.main();
        setTitle("評價");
        vb = ActivityOrderComment3Binding.bind(mContentView);
        // The int cast drops half stars, so 4.5 is sent as 4.
        vb.btnSubmit.setOnClickListener(v -> MainHttpUtil.setOrderUserComment(mOrderId,
                (int) vb.ratingBar.getRating(), vb.content.getText().toString().trim(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        ToastUtil.show(msg);
                        if (code == 0) {
                            finish();
                        }
                    }
                }));
        loadOrder();
    }

    @Override
    protected void show(OrderBean order) {
        if (order.getUserinfo() != null) {
            ImgLoader.displayAvatar(mContext, order.getUserinfo().getAvatar(), vb.avatar);
            vb.nickname.setText(order.getUserinfo().getUserNiceName());
        }
    }
}
