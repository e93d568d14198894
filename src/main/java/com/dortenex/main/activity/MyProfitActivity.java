/*
 * Shows the user's withdrawable earnings and lets them submit a cash-out request. loadData fetches
 * the gift and order diamond balances plus the min/max withdrawal limits, and stores them in
 * fields that genErrorMsg later checks. The user picks a source: the purple card (type 1, order
 * diamonds), the golden card (type 2, gift diamonds) or the "all" checkbox (type 3, their sum).
 * Every change to the amount field, and every change of source, runs refreshCheckBoxNError, which
 * sets the field error and enables the button. cashOut trusts that error state, sends the amount
 * and type, then reloads the balances.
 */
package com.dortenex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.HtmlConfig;
import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.activity.WebViewActivity;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.main.R;
import com.dortenex.main.databinding.ActivityMyProfitBinding;
import com.dortenex.main.http.MainHttpUtil;

public class MyProfitActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Default limits, replaced by the server values in loadData. Being static, the last loaded
     * values stay in place for any later instance of this screen in the same process.
     */
    private static float minCashOutAmmount = 3000f;
    private static float maxCashOutAmmount = 19999f;
    private ActivityMyProfitBinding viewBinding;
    // 1: order diamond, 2: gift diamond, 3: total cash
    private int cashOutType = 1;

    /**
     * Sum of the two truncated balances. For example, votes "120.7" and votes_order "3000.5" give
     * 120 + 3000 = 3120.
     */
    private int totalCashAmount;
    private int giftDiamondAmount;
    private int orderDiamondAmount;

    public static void forward(Context context){
        context.startActivity(new Intent(context, MyProfitActivity.class));
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMyProfitBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // Runs on every edit, including the setText done by the checkbox listener, so typed and
        // filled-in amounts are validated the same way.
        viewBinding.cashOutAmountEdit.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshCheckBoxNError(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewBinding.cashOutAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking always returns to type 1, not to the card chosen before. Checking fills
                // in the total; the type is set before setText, so the text watcher validates the
                // total against the new type. Unchecking keeps the typed amount and validates it
                // against type 1.
                cashOutType = isChecked?3:1;
                refreshCardUi();
                if (isChecked) {
                    viewBinding.cashOutAmountEdit.setText(Integer.toString(totalCashAmount));
                } else {
                    refreshCheckBoxNError(viewBinding.cashOutAmountEdit.getText().toString());
                }
            }
        });
        viewBinding.cashOutGeneralDescription.setMovementMethod(new ScrollingMovementMethod());
        viewBinding.btnTip.setOnClickListener(view -> WebViewActivity.forwardWithLangArg(context, HtmlConfig.LOGIN_PRIVCAY));
        this.setViewsOnClickListenersToThisActivity(viewBinding.cashOutBtn, viewBinding.purpleDiamondCard, viewBinding.goldenDiamondCard, viewBinding.diamondStatementBtn);
        loadData();
    }

    /**
     * An empty field only disables the button and leaves any previous error on the field. While
     * "all" is checked, an amount whose truncated value differs from the total unchecks the box;
     * that runs the checkbox listener, which switches to type 1 and validates again. For example,
     * with total 3120, typing 3100 unchecks "all" and the amount is then checked against the order
     * balance.
     */
    private void refreshCheckBoxNError(String s) {
        if (s.length()>0) {
            float amount = Float.parseFloat(s);
            if (viewBinding.cashOutAllCheckBox.isChecked()) {
                if (totalCashAmount != (int)amount) {
                    viewBinding.cashOutAllCheckBox.setChecked(false);
                }
            }
            String error = genErrorMsg(amount);
            viewBinding.cashOutAmountEdit.setError(error);
            // The button is enabled only when genErrorMsg finds nothing wrong; cashOut relies on
            // this same error.
            viewBinding.cashOutBtn.setEnabled(error==null);
        } else {
            viewBinding.cashOutBtn.setEnabled(false);
        }
    }

    /**
     * The checks run in a fixed order: balance for the current type, then minimum, then maximum,
     * and the first failure wins. With type 1, order balance 5000 and min 3000, an amount of 2000
     * gets the minimum message. An amount of 6000 gets the balance message even when it is also
     * above the maximum.
     */
    private String genErrorMsg(float amount) {
        if ((cashOutType == 2 && amount>giftDiamondAmount)
                || (cashOutType == 1 && amount>orderDiamondAmount)
                || (cashOutType == 3 && amount>totalCashAmount)) {
            return "餘額不足";
        } else if (amount < minCashOutAmmount) {
            return "提領金額最少"+ StringUtil.removeTrailingZero(minCashOutAmmount);
        } else if (amount > maxCashOutAmmount) {
            return "提領金額最多"+StringUtil.removeTrailingZero(maxCashOutAmmount);
        } else {
            return null;
        }
    }

    /**
     * The response's first info entry holds the balances under "votes" (gift) and "votes_order"
     * (order), plus the limits.
     */
    private void loadData(){
        MainHttpUtil.getProfit(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    try {
                        JSONObject obj = JSON.parseObject(info[0]);
                        String giftDiamond = obj.getString("votes");   // 禮物鑽石
                        String orderDiamond = obj.getString("votes_order"); //訂單鑽石

                        minCashOutAmmount = obj.getFloat("min_get_money");
                        maxCashOutAmmount = obj.getFloat("max_get_money");

                        // Every occurrence of the literal text "min" and "max" in the template is
                        // replaced with the limit, with trailing zeros removed.
                        String desc = context.getString(R.string.cash_out_general_description)
                                .replace("min", StringUtil.removeTrailingZero(minCashOutAmmount))
                                .replace("max", StringUtil.removeTrailingZero(maxCashOutAmmount));

                        viewBinding.cashOutGeneralDescription.setText(desc);

                        // A missing or empty value counts as 0, and a decimal value is truncated,
                        // so the checks compare against whole diamonds.
                        orderDiamondAmount = (orderDiamond == null || orderDiamond.isEmpty())? 0:(int) Float.parseFloat(orderDiamond);
                        giftDiamondAmount = (giftDiamond == null || giftDiamond.isEmpty()) ? 0:(int) Float.parseFloat(giftDiamond);
                        totalCashAmount = orderDiamondAmount + giftDiamondAmount;
                        // The counts shown are the server strings as they arrived, not the
                        // truncated ints used for validation.
                        viewBinding.giftDiamondCount.setText(giftDiamond);
                        viewBinding.orderDiamondCount.setText(orderDiamond);
                    } catch (Exception e) {
                        L.e("提现接口错误------>" + e.getClass() + "------>" + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * A card click changes the source type and validates the current text again, so the error and
     * button reflect the newly chosen balance.
     */
    @Override
    public void onClick(View v) {
        if (v == viewBinding.cashOutBtn) {
            cashOut();
        } else if (v == viewBinding.diamondStatementBtn){
            PurpleGoldenDiamondStatementActivity.forward(context);
        } else if (v == viewBinding.purpleDiamondCard) {
            cashOutType = 1;
            refreshCardUi();
            refreshCheckBoxNError(viewBinding.cashOutAmountEdit.getText().toString());
        } else if (v == viewBinding.goldenDiamondCard) {
            cashOutType = 2;
            refreshCardUi();
            refreshCheckBoxNError(viewBinding.cashOutAmountEdit.getText().toString());
        }
    }

    /**
     * Type 3 highlights both cards. Types 1 and 2 highlight the chosen card and grey out the other
     * with the unselected background and a gray3 tint.
     */
    private void refreshCardUi() {
        if (cashOutType == 3) {
            viewBinding.purpleDiamondCard.setBackgroundResource(R.mipmap.icon_profit_1);
            viewBinding.purpleDiamondImg.setImageTintList(null);

            viewBinding.goldenDiamondCard.setBackgroundResource(R.mipmap.icon_profit_1);
            viewBinding.goldenDiamondImg.setImageTintList(null);
        } else if (cashOutType == 1) {
            viewBinding.purpleDiamondCard.setBackgroundResource(R.mipmap.icon_profit_1);
            viewBinding.purpleDiamondImg.setImageTintList(null);

            viewBinding.goldenDiamondCard.setBackgroundResource(R.mipmap.bg_profit_un);
            viewBinding.goldenDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray3)));
        } else if (cashOutType == 2) {
            viewBinding.purpleDiamondCard.setBackgroundResource(R.mipmap.bg_profit_un);
            viewBinding.purpleDiamondImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray3)));

            viewBinding.goldenDiamondCard.setBackgroundResource(R.mipmap.icon_profit_1);
            viewBinding.goldenDiamondImg.setImageTintList(null);
        }
    }

    /**
     * The trimmed text is sent as-is. The error check reuses what refreshCheckBoxNError left on
     * the field rather than validating again.
     */
    private void cashOut() {
        String values = viewBinding.cashOutAmountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(values)) {
            ToastUtil.show(R.string.profit_amount);
            return;
        }
        if (viewBinding.cashOutAmountEdit.getError() != null) {
            return;
        }
        MainHttpUtil.cashOut(values, cashOutType, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Balances are reloaded and the server message is shown whatever code is returned.
                loadData();
                ToastUtil.show(msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending requests by their tags so their callbacks do not touch this screen's
        // views after it is gone.
        MainHttpUtil.cancel("cash_out");
        MainHttpUtil.cancel("getProfit");
        super.onDestroy();
    }

}
