package com.dortenex.main.activity;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.activity.AbsActivity;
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
public class OrderCommentActivity3 extends AbsActivity {

    public static final String PATH = "/main/OrderCommentActivity3";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_comment_3;
    }

    @Override
    protected void main() {
        super.main();
        setTitle("評價");
        ActivityOrderComment3Binding vb = ActivityOrderComment3Binding.bind(mContentView);
        String orderId = getIntent().getStringExtra("orderId");
        vb.btnSubmit.setOnClickListener(v -> MainHttpUtil.setOrderUserComment(orderId,
                (int) vb.ratingBar.getRating(), vb.content.getText().toString().trim(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        ToastUtil.show(msg);
                        if (code == 0) {
                            finish();
                        }
                    }
                }));
        MainHttpUtil.getOrderDetail(orderId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    OrderBean order = JSON.parseObject(info[0], OrderBean.class);
                    if (order.getUserinfo() != null) {
                        ImgLoader.displayAvatar(mContext, order.getUserinfo().getAvatar(), vb.avatar);
                        vb.nickname.setText(order.getUserinfo().getUserNiceName());
                    }
                }
            }
        });
    }
}
