/*
 * Shows the VIP screen: onCreate builds a list adapter over the privileges array, wires the charge
 * button and calls loadData, which asks MainHttpUtil.getVipInfo for the VIP info. The shared
 * infoCallback parses the first returned string as JSON and passes it to show. show stores it in
 * info, fills the two header texts and swaps in the new privileges array before refreshing the
 * list. Tapping charge asks for confirmation with the stored price and days; buy then sends the
 * purchase and feeds its reply through the same callback, so a successful purchase redraws the
 * screen from that reply.
 */
package com.dortenex.main.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.activity.BaseActivity;
import com.dortenex.common.glide.ImgLoader;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.utils.DialogUitl;
import com.dortenex.common.utils.ToastUtil;
import com.dortenex.main.databinding.ActivityVipBinding;
import com.dortenex.main.databinding.ItemVipBinding;
import com.dortenex.main.http.MainHttpUtil;

/**
 * VIP (route /main/VipActivity): the privileges, the VIP end date, and buying VIP days with coins.
 */
public class VipActivity extends BaseActivity {

    private ActivityVipBinding vb;
    /**
     * Starts empty so the adapter reports zero rows until show replaces it with the server's
     * "list" array.
     */
    private JSONArray privileges = new JSONArray();
    /**
     * The last info object passed to show; it stays null until the first successful response,
     * which keeps the charge button inert until then.
     */
    private JSONObject info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = ActivityVipBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        vb.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ItemVipBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Each row reads tip1, tip2 and icon from the privilege object at this position;
                // the binding is re-created from itemView on every bind rather than kept in the
                // holder.
                JSONObject o = privileges.getJSONObject(position);
                ItemVipBinding item = ItemVipBinding.bind(holder.itemView);
                item.tip1.setText(o.getString("tip1"));
                item.tip2.setText(o.getString("tip2"));
                ImgLoader.display(context, o.getString("icon"), item.icon);
            }

            @Override
            public int getItemCount() {
                return privileges.size();
            }
        });
        vb.btnCharge.setOnClickListener(v -> {
            if (info == null) {
                return;
            }
            DialogUitl.showDialogWithCancel(context, "確認花費 " + info.getString("price") + " 藍鑽開通 VIP "
                    + info.getString("days") + " 天嗎?", true, true, (dialog, content) -> buy());
        });
        loadData();
    }

    private final HttpCallback infoCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            // Only code 0 with at least one string counts; any other reply leaves the screen as it
            // was.
            if (code == 0 && info.length > 0) {
                show(JSON.parseObject(info[0]));
            }
        }
    };

    private void loadData() {
        MainHttpUtil.getVipInfo(infoCallback);
    }

    private void buy() {
        MainHttpUtil.buyVip(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                // The purchase reply is parsed the same way, so with code 0 and a string its first
                // element is shown as the new VIP info; the message is toasted whatever the code.
                infoCallback.onSuccess(code, msg, info);
            }
        });
    }

    private void show(JSONObject o) {
        info = o;
        // An isvip of 1 shows the end date; any other value, including a missing field that
        // getIntValue reads as 0, shows the not-yet-VIP text.
        vb.tip1.setText(o.getIntValue("isvip") == 1 ? "VIP 有效至 " + o.getString("vip_end") : "尚未開通 VIP");
        vb.tip2.setText(o.getString("price") + " 藍鑽 / " + o.getString("days") + " 天（藍鑽餘額 " + o.getString("coin") + "）");
        // Replaces the array the adapter reads, then reports every row changed, since both the
        // count and the contents may differ.
        privileges = o.getJSONArray("list");
        vb.recyclerView.getAdapter().notifyDataSetChanged();
    }
}
