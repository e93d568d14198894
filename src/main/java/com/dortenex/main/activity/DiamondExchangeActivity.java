/*
 * Lets the user convert one of two income balances into blue diamonds. The user picks one of six
 * price tags in a three-column grid and one of two income cards. onCreate builds the tag list,
 * binds it to a single-selection FlexibleAdapter and fetches both balances with loadData.
 * selectedDiamondTypeIndex is set by the card clicks and is sent, with the chosen tag's price,
 * once the user confirms the exchange dialog. A successful exchange reloads the balances, and
 * every server message is shown as a toast.
 */
package com.dortenex.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.custom.ItemDecoration;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.DialogUitl;
import com.dortenex.common.utils.StringUtil;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.main.R;
import com.dortenex.main.bean.BlueDiamondPriceTagItem;
import com.dortenex.main.databinding.ActivityDiamondExchangeBinding;
import com.dortenex.main.http.MainHttpUtil;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;

import java.util.ArrayList;

public class DiamondExchangeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityDiamondExchangeBinding viewBinding;
    private FlexibleAdapter<BlueDiamondPriceTagItem> adapter;
    private ArrayList<BlueDiamondPriceTagItem> priceTagItemList;
    /**
     * 1 stands for the purple card and 2 for the golden card. The value is sent to
     * changeToBlueDiamond and chooses the label returned by getIncomeTypeName.
     */
    private int selectedDiamondTypeIndex;
    /**
     * Six tags; a tag's adapter position is used as the index into both this array and priceArr.
     */
    private static final int diamondCountArr[] = new int[]{50, 150, 300, 600, 1000, 1600};
    /**
     * priceArr refers to the same array, so each tag's price equals its diamond count; for
     * example, index 2 gives 300 and 300.
     */
    private static final int priceArr[] = diamondCountArr;

    public static void forward(Context context) {
        Intent intent = new Intent(context, DiamondExchangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityDiamondExchangeBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        viewBinding.topBar.titleView.setText(R.string.diamond_exchange);
        setupPriceTagItemList();
        setupPriceTagRecyclerView();

        setViewsOnClickListenersToThisActivity(viewBinding.goldenDiamondCard, viewBinding.purpleDiamondCard, viewBinding.exchangeBtn);
        // Set before any card is clicked, so an exchange can go ahead without a card choice and
        // then uses the purple card's value.
        selectedDiamondTypeIndex = 1;
        loadData();
    }

    private void setupPriceTagRecyclerView() {
        // Three columns, so the six tags fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        adapter = new FlexibleAdapter<>(priceTagItemList);
        // SINGLE mode keeps at most one tag selected, which is why onExchangeBtnClick reads only
        // the first selected position.
        adapter.setMode(SelectableAdapter.Mode.SINGLE);
        adapter.addListener(buildOnItemClickListener());

        viewBinding.recyclerView.setLayoutManager(layoutManager);
        // This decoration only adds spacing between tags and draws nothing.
        ItemDecoration itemDecoration = new ItemDecoration(context, 0, 10, 10);
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
        viewBinding.recyclerView.addItemDecoration(itemDecoration);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        MainHttpUtil.getProfit(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Both balances are set only when code is 0 and info is not empty; otherwise the
                // labels keep their previous text. Float.parseFloat throws if either field is
                // missing or not a number.
                if (code == 0 && info.length > 0) {
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    // "votes" is shown on giftDiamond and "votes_order" on orderDiamond.
                    String profitPriceGift = jsonObject.getString("votes");
                    String profitPriceOrder = jsonObject.getString("votes_order");

                    viewBinding.giftDiamond.setText(StringUtil.removeTrailingZero(Float.parseFloat(profitPriceGift)));
                    viewBinding.orderDiamond.setText(StringUtil.removeTrailingZero(Float.parseFloat(profitPriceOrder)));
                }
            }
        });
    }

    private void setupPriceTagItemList() {
        priceTagItemList = new ArrayList<>();
        for (int i = 0; i < diamondCountArr.length; i++) {
            priceTagItemList.add(new BlueDiamondPriceTagItem(diamondCountArr[i], priceArr[i]));
        }
    }

    private FlexibleAdapter.OnItemClickListener buildOnItemClickListener() {
        return new FlexibleAdapter.OnItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position) {
                // A click is handled only at a valid position; it returns true then and false
                // otherwise.
                if (position != RecyclerView.NO_POSITION) {
                    // Toggling a tag that is already selected clears the selection, and the
                    // exchange button then does nothing.
                    adapter.toggleSelection(position);
                    return true;
                }
                return false;
            }
        };
    }

    @Override
    public void onClick(View view) {
        if (view == viewBinding.goldenDiamondCard) {
            // Each card click updates the visuals and the index together: golden sets 2 and purple
            // sets 1.
            toggleCardSelect(true);
            selectedDiamondTypeIndex = 2;
        } else if (view == viewBinding.purpleDiamondCard) {
            toggleCardSelect(false);
            selectedDiamondTypeIndex = 1;
        } else if (view == viewBinding.exchangeBtn) {
            onExchangeBtnClick();
        }
    }

    private void onExchangeBtnClick() {
        // With no tag selected, no dialog is shown.
        if (adapter.getSelectedPositions().isEmpty()) return;
        int selectedPriceTagPos = adapter.getSelectedPositions().get(0);
        if (selectedPriceTagPos == RecyclerView.NO_POSITION) return;

        // The prompt joins the income label, the price and the diamond count at the selected
        // position; for example, position 3 gives 600 and 600.
        String msg = "確認將" + getIncomeTypeName() + " " + priceArr[selectedPriceTagPos]
                + " TWD 轉換成 " + diamondCountArr[selectedPriceTagPos] + "顆 藍鑽嗎?";
        DialogUitl.SimpleCallback callback = new DialogUitl.SimpleCallback() {
            @Override
            public void onConfirmClick(Dialog dialog, String content) {
                // selectedDiamondTypeIndex is read when confirm is tapped, so a card change made
                // while the dialog is open would be the one sent.
                MainHttpUtil.changeToBlueDiamond(selectedDiamondTypeIndex, priceArr[selectedPriceTagPos], new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            // Only the balances are reloaded; the tag selection stays as it was.
                            loadData(); //刷新顯示
                        }
                        // The server message is shown whether or not the exchange succeeded.
                        ToastUtil.show(msg);
                    }
                });
            }
        };

        DialogUitl.showDialogWithCancel(context, msg, true, true, callback);

    }

    @NonNull
    private String getIncomeTypeName() {
        // Any index other than 1 or 2 gives an empty label.
        return selectedDiamondTypeIndex == 2 ? "打賞收益" :
                (selectedDiamondTypeIndex == 1 ? "接單收益":"");
    }

    /**
     * @param isGoldenDiamond true = gold diamond, false = purple diamond
     */
    private void toggleCardSelect(boolean isGoldenDiamond) {
        // Swaps the backgrounds so that only the chosen card has icon_profit_1.
        viewBinding.goldenDiamondCard.setBackgroundResource(isGoldenDiamond ? R.mipmap.icon_profit_1 : R.mipmap.bg_profit_un);
        viewBinding.purpleDiamondCard.setBackgroundResource(!isGoldenDiamond ? R.mipmap.icon_profit_1 : R.mipmap.bg_profit_un);

        // A null tint shows the chosen card's image in its own colours, while the other card's
        // image is tinted gray3.
        viewBinding.goldenDiamondImg.setImageTintList(isGoldenDiamond ? null :
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray3)));
        viewBinding.purpleDiamondImg.setImageTintList(!isGoldenDiamond ? null :
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray3)));
    }

}
