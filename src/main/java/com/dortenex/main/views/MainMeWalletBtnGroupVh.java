/*
 * Binds the two-button wallet row of the "me" list. The left button shows the blue diamond balance
 * and opens the coin screen; the right button depends on whether the current user is sales,
 * showing income and opening the wallet, or showing recruitment text and opening skill selection.
 */
package com.dortenex.main.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.MainMeWalletBtnGroupBean;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.main.activity.ChooseSkillActivity;
import com.dortenex.main.activity.WalletActivity;
import com.dortenex.main.adapter.MainMeAdapter;
import com.dortenex.main.databinding.ItemMeWalletBtnGroupBinding;

import java.lang.ref.WeakReference;

public class MainMeWalletBtnGroupVh extends RecyclerView.ViewHolder {

    private final WeakReference<MainMeAdapter.ActionListener> actionListenerWeakReference;
    private Context context;
    private ItemMeWalletBtnGroupBinding vb;

    public MainMeWalletBtnGroupVh(Context context, View itemView,  MainMeAdapter.ActionListener actionListener) {
        super(itemView);
        this.context = context;
        vb = ItemMeWalletBtnGroupBinding.bind(itemView);
        actionListenerWeakReference = new WeakReference<>(actionListener);
    }

    public void setData(MainMeWalletBtnGroupBean data){
        //是否是業務：Y->業務；N->客戶
        boolean isSelfSales = CommonAppConfig.getInstance().isSelfSales();
        // A null bean is replaced with a default one so the texts are still filled.
        if(data == null){
            data = new MainMeWalletBtnGroupBean();
        }

        vb.rightBtnTitle.setText(isSelfSales ? "我的收益": "成為大神");
        vb.leftBtnContent.setText(StringUtil.removeTrailingZero(data.getBlueDiamondBalance()));
        vb.rightBtnContent.setText(isSelfSales ? StringUtil.removeTrailingZero(data.getTotalIncomeInTwd()): "成就夢想，申請大神");
        vb.rightBtnTabText.setText(isSelfSales ? "管理": "夢想");
        // INVISIBLE rather than GONE keeps the unit's space, so the row layout does not shift
        // between roles.
        vb.rightBtnUnit.setVisibility(isSelfSales ? View.VISIBLE: View.INVISIBLE);

        vb.leftBtn.setOnClickListener(v -> {
            RouteUtil.forwardMyCoin();
        });

        // Listeners are reassigned on every bind, replacing the previous ones.
        vb.rightBtn.setOnClickListener(v -> {
            if(isSelfSales){
                context.startActivity(new Intent(context, WalletActivity.class));
            } else{
                ChooseSkillActivity.forward(context);
            }
        });

    }


}
