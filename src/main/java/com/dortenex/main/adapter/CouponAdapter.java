/*
 * Binds each coupon to a row built from ItemCouponBinding: the discount, the title and the minimum
 * order total, then remaining hours or an expired label, and the target seller or an unrestricted
 * label. A tap forwards the coupon and its current adapter position to mOnItemClickListener.
 */
package com.dortenex.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.adapter.RefreshAdapter;
import com.dortenex.common.bean.Coupon;
import com.dortenex.common.databinding.ItemCouponBinding;

/**
 * Coupons of CouponListFragment; a tap goes to the item click listener.
 */
public class CouponAdapter extends RefreshAdapter<Coupon> {

    public CouponAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ItemCouponBinding.inflate(mInflater, parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Coupon coupon = mList.get(position);
        ItemCouponBinding vb = ItemCouponBinding.bind(holder.itemView);
        vb.discountAmount.setText("-" + coupon.getDiscount());
        vb.couponTitle.setText(coupon.getTitle());
        vb.limitation.setText("使用條件: 訂單總額" + coupon.getMinAmountThreshold() + "以上");
        // An expired coupon shows the expired text instead of its remaining hours.
        vb.validTimeInHrContent.setText(coupon.isExpired() ? "已過期" : coupon.getValidTimeInHr() + "小時");
        String target = coupon.getTargetSalesName();
        // A null or empty target name shows the no-restriction text.
        vb.couponTargetSales.setText("使用對象: " + (target == null || target.isEmpty() ? "不限" : target));
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // getAdapterPosition is read at tap time, so it reflects moves made after binding,
                // unlike the position parameter.
                mOnItemClickListener.onItemClick(coupon, holder.getAdapterPosition());
            }
        });
    }
}
