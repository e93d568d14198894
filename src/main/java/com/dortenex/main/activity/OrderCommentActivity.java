/*
 * Lets the buyer rate an order. It is opened through its ARouter PATH with an "orderId" extra,
 * shows the seller's avatar and the skill, count and time of the loaded order, and on submit sends
 * the star count and trimmed text to the server. A successful reply (code 0) posts an
 * OrderChangedEvent with the order id, so subscribers learn the order changed, and then closes the
 * screen.
 */
package com.dortenex.main.activity;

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
public class OrderCommentActivity extends AbsOrderActivity {

    /**
     * Route that OrderCommentActivity2 builds to open this screen through ARouter.
     */
    public static final String PATH = "/main/OrderCommentActivity";

    private ActivityOrderCommentBinding vb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_comment;
    }

    @Override
    protected void main() {
        super.main();
        setTitle("評價");
        vb = ActivityOrderCommentBinding.bind(mContentView);
        // The int cast truncates the rating, so 3.5 stars is sent as 3.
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
        loadOrder();
    }

    @Override
    protected void show(OrderBean order) {
        if (order.getLiveUserInfo() != null) {
            ImgLoader.displayAvatar(mContext, order.getLiveUserInfo().getAvatar(), vb.avatar);
        }
        if (order.getSkillBean() != null) {
            vb.skillName.setText(order.getSkillBean().getSkillName());
            vb.price.setText(order.getSkillBean().getPriceWithUnit());
            ImgLoader.display(mContext, order.getSkillBean().getSkillThumb(), vb.skillThumb);
        }
        // Prefixes the count with x, so a count of 2 reads "x2".
        vb.count.setText("x" + order.getNum());
        vb.serviceTime.setText(order.getAddtime());
    }
}
