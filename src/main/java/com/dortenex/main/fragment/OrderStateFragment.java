/*
 * Draws a two-step order progress view from a state and two timestamps. The host must call init
 * after onCreateView has run, because init writes straight into the binding and reads a color from
 * resources.
 */
package com.dortenex.main.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dortenex.main.R;
import com.dortenex.main.databinding.OrderStateFragmentBinding;

public class OrderStateFragment extends Fragment {


    private OrderStateFragmentBinding viewBinding;

    private int orderState;
    private String payTime;
    private String receiptTime;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = OrderStateFragmentBinding.inflate(inflater);
        return viewBinding.getRoot();
    }

    /**
     * The pay time always goes into the first step. Only state 2 colors the connector line and the
     * second circle red and shows the receipt time; other states leave the second step as laid
     * out.
     */
    public void init(int orderState, String payTime, String receiptTime) {
        this.orderState = orderState;
        this.payTime = payTime;
        this.receiptTime = receiptTime;

        int color1 = getResources().getColor(R.color.red3);

        viewBinding.timestamp1.setText(payTime);

        if (orderState == 2) {
            viewBinding.line1.setBackgroundColor(color1);
            viewBinding.circle2.setBackgroundTintList(ColorStateList.valueOf(color1));
            viewBinding.timestamp2.setText(receiptTime);
        }
    }
}
