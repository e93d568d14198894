/*
 * Loads the charge rules into an adapter that shows a balance header followed by one row per
 * package; pull-to-refresh repeats the same load. Tapping a package starts a purchase through the
 * pay task. A flag blocks further taps until one of the four pay callbacks clears it. A successful
 * purchase reloads the rules so the header shows the new balance. The pending request is cancelled
 * and the pay task released in onDestroy.
 */
package com.dortenex.main.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.HtmlConfig;
import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.activity.WebViewActivity;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.pay.google.GooglePayTask;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.main.databinding.ActivityCoinBinding;
import com.dortenex.main.databinding.ItemCoinHeadBinding;
import com.dortenex.main.databinding.ItemCoinPayBinding;
import com.dortenex.main.http.MainHttpUtil;

/**
 * My blue diamonds (route /main/MyCoinActivity): the balance and the recharge packages; a package
 * is bought through Google Play (GooglePayTask). Purchases left unreported are retried on open.
 */
public class MyCoinActivity extends BaseActivity {

    private ActivityCoinBinding vb;
    /**
     * Its info field is replaced by each successful load, and getItemCount reads from it.
     */
    private final CoinAdapter adapter = new CoinAdapter();
    private GooglePayTask payTask;
    /**
     * True from the start of a purchase until any one of the four pay callbacks; while true,
     * further taps are ignored.
     */
    private boolean paying;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = ActivityCoinBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        vb.recyclerView.setAdapter(adapter);
        vb.refreshLayout.setOnRefreshListener(this::loadData);
        vb.btnTip.setOnClickListener(v -> WebViewActivity.forwardWithLangArg(context, HtmlConfig.LOGIN_PRIVCAY));
        payTask = new GooglePayTask(this);
        payTask.retryUnfinishedPurchaseInBackground();
        loadData();
    }

    private void loadData() {
        MainHttpUtil.getChargeRules(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The spinner is stopped for every answer, error or not.
                vb.refreshLayout.setRefreshing(false);
                // An error code or an empty answer only shows the server message; the list keeps
                // the data it already had.
                if (code != 0 || info.length == 0) {
                    ToastUtil.show(msg);
                    return;
                }
                // The first entry holds the balance fields and the "rules" array that the adapter
                // reads.
                adapter.info = JSON.parseObject(info[0]);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void buy(JSONObject rule) {
        if (paying) {
            return;
        }
        paying = true;
        // The product id, the user id, the coin amount and the price are all taken from the tapped
        // rule as strings.
        payTask.start(rule.getString("google_id"), CommonAppConfig.getInstance().getUid(),
                rule.getString("coin"), rule.getString("money"), new GooglePayTask.GooglePayCallback() {
                    @Override
                    public void onSuccess() {
                        paying = false;
                        // Reloads so that the header shows the balance after the purchase.
                        loadData();
                    }

                    @Override
                    public void onPartialSuccess() {
                        // Only clears the flag; there is no reload or message here.
                        paying = false;
                    }

                    @Override
                    public void onFailed() {
                        paying = false;
                        ToastUtil.show("未完成購買");
                    }

                    @Override
                    public void onServiceDissconnected() {
                        paying = false;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels the load by its tag before the pay task is released.
        MainHttpUtil.cancel("getChargeRules");
        payTask.release();
        super.onDestroy();
    }

    /** Row 0 the balance, then one row per package. */
    private class CoinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        JSONObject info;

        /**
         * Returns an empty array when nothing is loaded yet or "rules" is absent, so the count and
         * the bind code both work without a null check.
         */
        private JSONArray rules() {
            JSONArray rules = info == null ? null : info.getJSONArray("rules");
            return rules == null ? new JSONArray() : rules;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is the balance header and type 1 is a package row.
            return position == 0 ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            // No rows before the first load; after it, one header plus the packages. With 3 rules
            // there are 4 rows, and position 2 shows rules[1].
            return info == null ? 0 : 1 + rules().size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            android.view.LayoutInflater inflater = android.view.LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
                return new RecyclerView.ViewHolder(ItemCoinHeadBinding.inflate(inflater, parent, false).getRoot()) {
                };
            }
            return new RecyclerView.ViewHolder(ItemCoinPayBinding.inflate(inflater, parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (position == 0) {
                ItemCoinHeadBinding head = ItemCoinHeadBinding.bind(holder.itemView);
                head.coin.setText(info.getString("coin"));
                head.coinName.setText(info.getString("name_coin"));
                return;
            }
            // The offset of one skips the header, so position 1 is rules[0].
            JSONObject rule = rules().getJSONObject(position - 1);
            ItemCoinPayBinding item = ItemCoinPayBinding.bind(holder.itemView);
            // The label is the package name followed by its price with an "NT$" prefix.
            item.name.setText(rule.getString("name") + "  NT$" + rule.getString("money"));
            ImgLoader.display(context, rule.getString("thumb"), item.thumb);
            // The listener is set again on every bind, so a reused row buys the rule now shown in
            // it.
            item.bg.setOnClickListener(v -> buy(rule));
        }
    }
}
