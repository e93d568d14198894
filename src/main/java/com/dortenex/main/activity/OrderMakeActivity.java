/*
 * Places an order for one skill of a seller. forward passes the seller as JSON, the skill as a
 * Parcelable and a free-trial flag; main rebuilds them and wires the count buttons, the coupon
 * picker and the order button. setNum is the one place that clamps the count and recomputes both
 * the list total and the amount to pay after the coupon. On success the new order id is read from
 * the reply, announced with an OrderChangedEvent and opened in OrderDetailActivity before this
 * screen closes.
 */
package com.dortenex.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.bean.Coupon;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.event.OrderChangedEvent;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.common.utils.ViewUtil;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityOrderMakeBinding;
import com.dortenex.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Places an order of a seller's skill: count, note and an optional coupon, paid in blue diamonds.
 */
public class OrderMakeActivity extends AbsActivity {

    private ActivityOrderMakeBinding vb;
    private UserBean mUser;
    private SkillBean mSkill;
    /**
     * When set, the total is 0 whatever the price or count.
     */
    private boolean mFreeTrial;
    /**
     * Count of the order; after setNum it is never below 1.
     */
    private int mNum = 1;
    /**
     * Coupon picked in CouponActivity; null means none and is sent as an empty string.
     */
    private Coupon mCoupon;

    public static void forward(Context context, UserBean user, SkillBean skill, boolean isFreeTrial) {
        Intent intent = new Intent(context, OrderMakeActivity.class);
        intent.putExtra("user", JSON.toJSONString(user));
        intent.putExtra("skill", skill);
        intent.putExtra("isFreeTrial", isFreeTrial);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_make;
    }

    @Override
    protected void main() {
        super.main();
        setTitle("下單");
        vb = ActivityOrderMakeBinding.bind(mContentView);
        mUser = JSON.parseObject(getIntent().getStringExtra("user"), UserBean.class);
        mSkill = getIntent().getParcelableExtra("skill");
        mFreeTrial = getIntent().getBooleanExtra("isFreeTrial", false);
        ViewUtil.showUser(mUser, vb.avatar, vb.name, vb.age, vb.sex, vb.sexGroup);
        vb.skillName.setText(mSkill.getSkillName());
        vb.price.setText(mSkill.getPriceWithUnit());
        vb.time.setText("立即");
        vb.btnDecrease.setOnClickListener(v -> setNum(mNum - 1));
        vb.btnIncrease.setOnClickListener(v -> setNum(mNum + 1));
        vb.couponLayoutBtn.setOnClickListener(v -> CouponActivity.forwardForResult(this, mContext));
        vb.btnOrder.setOnClickListener(v -> order());
        // Runs once so both count labels and both totals have values before any tap.
        setNum(1);
    }

    private void setNum(int num) {
        mNum = Math.max(1, num);
        vb.orderNum1.setText(String.valueOf(mNum));
        vb.orderNum2.setText(String.valueOf(mNum));
        // The price is parsed as a whole number, and a price that doesn't parse counts as 0. For
        // example, price 30 at count 3 gives 90.
        int total = mFreeTrial ? 0 : parse(mSkill.getSkillPrice()) * mNum;
        // The discount can't push the amount below 0: a total of 90 with a discount of 20 pays 70,
        // and with a discount of 100 it pays 0.
        int pay = mCoupon == null ? total : Math.max(0, total - mCoupon.getDiscount());
        vb.total1.setText(String.valueOf(total));
        vb.total2.setText(String.valueOf(pay));
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            // Any parse failure, null included, gives 0, which setNum raises to a count of 1 and
            // which makes a price of 0.
            return 0;
        }
    }

    private void order() {
        // Re-reads the shown count and clamps it through setNum, so mNum matches the label before
        // it is sent.
        setNum(parse(vb.orderNum1.getText().toString()));
        MainHttpUtil.setOrder(mUser.getId(), mSkill.getSkillId(), mNum,
                mCoupon == null ? "" : String.valueOf(mCoupon.getId()), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        ToastUtil.show(msg);
                        // The first entry of info is read as a JSON object holding the new order's
                        // "id".
                        if (code == 0 && info.length > 0) {
                            String orderId = JSON.parseObject(info[0]).getString("id");
                            EventBus.getDefault().post(new OrderChangedEvent(orderId));
                            OrderDetailActivity.forward(mContext, orderId);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the coupon request replaces the coupon; a cancel keeps the
        // previous one.
        if (requestCode == CouponActivity.REQ_COUPON_INDEX && resultCode == Activity.RESULT_OK && data != null) {
            mCoupon = data.getParcelableExtra(CouponActivity.SELECTED_COUPON);
            vb.couponDes.setText(mCoupon == null ? "" : mCoupon.getTitle());
            // Recomputes the amount to pay with the new discount at the current count.
            setNum(mNum);
        }
    }
}
