/*
 * Shows a single coupon in a centred dialog 340 dp wide, built from a Coupon that newInstance
 * stores in the fragment arguments under COUPON. initInOnCreate reads the coupon back, fills the
 * coupon card's text fields, and wires two buttons. Both buttons close the dialog, and the visit
 * button then opens the coupon screen through RouteUtil. If no coupon is found, the dialog
 * dismisses itself before filling anything.
 */
package com.dortenex.common.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortenex.common.R;
import com.dortenex.common.bean.Coupon;
import com.dortenex.common.databinding.DialogCouponGetBinding;
import com.dortenex.common.utils.DpUtil;
import com.dortenex.common.utils.RouteUtil;

/**
 * desc   :彈出框
 */

public class CouponGetDialogFragment extends BaseDialogFragment {

    /**
     * Inflated before the coupon check, so getRootView can still return a view even when the
     * dialog dismisses itself at once.
     */
    DialogCouponGetBinding vb;
    /**
     * Argument key shared by newInstance, which writes the coupon, and initInOnCreate, which reads
     * it back.
     */
    public static final String COUPON = "coupon";

    private Coupon coupon;


    /**
     * The dialog must be created through this factory, because initInOnCreate reads getArguments()
     * without a null check.
     */
    public static CouponGetDialogFragment newInstance(Coupon coupon) {
        Bundle args = new Bundle();
        args.putParcelable(COUPON, coupon);
        CouponGetDialogFragment fragment = new CouponGetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_coupon_get;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DpUtil.dp2px(340);
        lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected void initInOnCreate() {
        vb = DialogCouponGetBinding.inflate(LayoutInflater.from(context));
        coupon = getArguments().getParcelable(COUPON);
        // A missing or unparcelable coupon closes the dialog, and the early return keeps the text
        // setters below from dereferencing null.
        if (coupon == null) {
            dismiss();
            return;
        }
        // The discount is prefixed with a minus sign, so a discount of 50 shows as "-50".
        vb.couponLayout.discountAmount.setText("-" + coupon.getDiscount());
        vb.couponLayout.couponTitle.setText(coupon.getTitle());
        // Builds "usage condition: order total X or above" from the threshold, so a threshold of
        // 300 gives "使用條件: 訂單總額300以上".
        vb.couponLayout.limitation.setText("使用條件: 訂單總額" + coupon.getMinAmountThreshold() + "以上");
        vb.couponLayout.validTimeInHrContent.setText(coupon.getValidTimeInHr() + "小時");
        // A null target sales name falls back to "不限", meaning no restriction.
        vb.couponLayout.couponTargetSales.setText("使用對象: " + (coupon.getTargetSalesName() == null ? "不限" : coupon.getTargetSalesName()));
        vb.visitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this dialog before routing, so it is not left over the coupon screen.
                dismiss();
                RouteUtil.forwardCouponActivity();
            }
        });
        vb.ignoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected View getRootView() {
        return vb.getRoot();
    }
}
