/*
 * Wallet screen: onCreate sets the titles and routes each button or card to the recharge,
 * statement, cash-out or exchange screens. onResume calls loadData every time the screen comes
 * back, so both amounts refresh after those screens return. loadData sends two independent
 * requests, one for the blue diamond balance and one for the profit, which is split into order and
 * gift income and shown with their sum.
 */
package com.dortenex.main.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.server.observer.DefaultObserver;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.main.databinding.ActivityWalletBinding;
import com.dortenex.main.http.MainHttpUtil;

/**
 * The "me" tab's wallet: blue diamond balance (recharge, statement) and the income (cash-out,
 * exchange to blue diamonds).
 */
public class WalletActivity extends BaseActivity {

    private ActivityWalletBinding vb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        vb.topBar.titleView.setText("錢包");
        vb.topBar.btnBack.setOnClickListener(v -> finish());
        vb.myBalanceTitle.setText("我的藍鑽");
        vb.diamondExchangeTitle.setText("收益兌換藍鑽");
        vb.btnCharge.setOnClickListener(v -> RouteUtil.forwardMyCoin());
        vb.myBalanceCard.setOnClickListener(v -> BlueDiamondStatementActivity.forward(context));
        vb.btnCash.setOnClickListener(v -> MyProfitActivity.forward(context));
        // The exchange button and the exchange card open the same screen.
        vb.diamondExchangeBtn.setOnClickListener(v -> DiamondExchangeActivity.forward(context));
        vb.diamondExchangeCard.setOnClickListener(v -> DiamondExchangeActivity.forward(context));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate picks up balances changed on the screens opened
        // above.
        loadData();
    }

    private void loadData() {
        // The two requests run independently; each view updates when its own reply arrives.
        CommonHttpUtil.getBlueDiamondBalance().subscribe(new DefaultObserver<Float>() {
            @Override
            public void onNext(Float coin) {
                vb.coin.setText(StringUtil.removeTrailingZero(coin));
            }
        });
        MainHttpUtil.getProfit(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject o = JSON.parseObject(info[0]);
                    // getFloatValue yields 0 for a missing field, so a reply with only order
                    // income of 12.5 shows 12.5 as the total and 0 as the gift part.
                    float order = o.getFloatValue("votes_order");
                    float gift = o.getFloatValue("votes");
                    // The total is the float sum of both parts, e.g. 10 + 2.5 is shown as 12.5.
                    vb.profit.setText(StringUtil.removeTrailingZero(order + gift));
                    vb.income.setText("接單收益 " + StringUtil.removeTrailingZero(order)
                            + "・打賞收益 " + StringUtil.removeTrailingZero(gift));
                }
            }
        });
    }
}
