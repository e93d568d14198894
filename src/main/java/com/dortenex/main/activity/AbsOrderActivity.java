/*
 * Fetches one order by the id passed in the "orderId" extra and hands it to the subclass. main
 * stores the id, loadOrder asks the server for that order's detail, showReply parses the reply
 * into mOrder and calls the abstract show, and showOrderRows fills the order rows that every
 * subclass shares. main must run before loadOrder because the request uses mOrderId. Nothing here
 * calls loadOrder, so each subclass decides when to load.
 */
package com.dortenex.main.activity;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.activity.AbsActivity;
import com.dortenex.common.bean.OrderBean;
import com.dortenex.common.bean.SkillBean;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.main.R;
import com.dortenex.main.adapter.OrderCenterAdapter;
import com.dortenex.main.http.MainHttpUtil;

/**
 * A screen of one order (extra orderId): loadOrder fetches it and hands it to show().
 */
public abstract class AbsOrderActivity extends AbsActivity {

    protected String mOrderId;
    protected OrderBean mOrder;

    @Override
    protected void main() {
        super.main();
        mOrderId = getIntent().getStringExtra("orderId");
    }

    protected abstract void show(OrderBean order);

    protected void loadOrder() {
        MainHttpUtil.getOrderDetail(mOrderId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                showReply(code, info);
            }
        });
    }

    /**
     * Shows the order a reply holds; false when it holds none.
     */
    protected boolean showReply(int code, String[] info) {
        // A nonzero code or an empty info array leaves mOrder unchanged and show uncalled. Only
        // the first info entry is ever read.
        if (code != 0 || info.length == 0) {
            return false;
        }
        mOrder = JSON.parseObject(info[0], OrderBean.class);
        show(mOrder);
        return true;
    }

    /**
     * The skill (name, price, stars), count, total, time and state rows.
     */
    protected void showOrderRows(OrderBean order) {
        SkillBean skill = order.getSkillBean();
        // The three skill rows are left untouched when the order has no skill. The other rows are
        // filled either way.
        if (skill != null) {
            this.<TextView>findViewById(R.id.skill_name).setText(skill.getSkillName());
            this.<TextView>findViewById(R.id.price).setText(skill.getPriceWithUnit());
            this.<TextView>findViewById(R.id.star).setText(skill.getStarLevel());
        }
        // The count gets an "x" before the number, so a count of 3 reads "x3".
        this.<TextView>findViewById(R.id.num).setText("x" + order.getNum());
        this.<TextView>findViewById(R.id.total).setText(String.valueOf(order.getTotal()));
        this.<TextView>findViewById(R.id.service_time).setText(order.getAddtime());
        this.<TextView>findViewById(R.id.des).setText(OrderCenterAdapter.statusText(order));
    }
}
