package com.dortenex.main.activity;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.bean.OrderBean;
import com.dortenex.common.event.OrderChangedEvent;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityOrderCommentBinding;
import com.dortenex.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The buyer rates a finished order (route /main/OrderCommentActivity, extra orderId): stars and
 * text; the rating shows on the seller's skill.
 */
public class OrderCommentActivity extends AbsActivity {

    public static final String PATH = "/main/OrderCommentActivity";

    private ActivityOrderCommentBinding vb;
    private String mOrderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_comment;
    }

    @Override
    protected void main() {
        super.main();
        setTitle("評價");
        vb = ActivityOrderCommentBinding.bind(mContentView);
        mOrderId = getIntent().getStringExtra("orderId");
        vb.btnSubmit.setOnClickListener(v -> MainHttpUtil.setOrderComment(mOrderId,
                (int) vb.ratingBar.getRating(), vb.content.getText().toString().trim(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        ToastUtil.show(msg);
                        if (code == 0) {
                            EventBus.getDefault().post(new OrderChangedEvent(mOrderId));
                            finish();
                        }
                    }
                }));
        MainHttpUtil.getOrderDetail(mOrderId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    OrderBean order = JSON.parseObject(info[0], OrderBean.class);
                    if (order.getLiveUserInfo() != null) {
                        ImgLoader.displayAvatar(mContext, order.getLiveUserInfo().getAvatar(), vb.avatar);
                    }
                    if (order.getSkillBean() != null) {
                        vb.skillName.setText(order.getSkillBean().getSkillName());
                        vb.price.setText(order.getSkillBean().getPriceWithUnit());
                        ImgLoader.display(mContext, order.getSkillBean().getSkillThumb(), vb.skillThumb);
                    }
                    vb.count.setText("x" + order.getNum());
                    vb.serviceTime.setText(order.getAddtime());
                }
            }
        });
    }
}
