package com.dortenex.common.persistent.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * A Google Play purchase not yet both consumed and reported to the backend, kept so it can be
 * retried. One row per backend order id; inserting the same order again replaces the row.
 */
@Entity(tableName = "in_app_purchase")
public class InAppPurchase {

    @PrimaryKey
    @NonNull
    public String dortenexOrderId = "";
    public boolean isConsumed;
    public boolean isSyncWithBackend;
    public String uid;
    public String googleProductId;
    public String originalJson;
    public String signature;
    public String coin;
    public String money;
    public String googleOrderId;
    public String purchaseToken;

    public InAppPurchase() {
    }

    /**
     * The Google order id and purchase token are read from the purchase's original JSON
     * ("orderId", "purchaseToken").
     */
    @Ignore
    public InAppPurchase(boolean isConsumed, boolean isSyncWithBackend, @NonNull String dortenexOrderId, String uid,
                         String googleProductId, String originalJson, String signature, String coin, String money) {
        this.isConsumed = isConsumed;
        this.isSyncWithBackend = isSyncWithBackend;
        this.dortenexOrderId = dortenexOrderId;
        this.uid = uid;
        this.googleProductId = googleProductId;
        this.originalJson = originalJson;
        this.signature = signature;
        this.coin = coin;
        this.money = money;
        if (originalJson != null) {
            JSONObject obj = JSON.parseObject(originalJson);
            if (obj != null) {
                this.googleOrderId = obj.getString("orderId");
                this.purchaseToken = obj.getString("purchaseToken");
            }
        }
    }
}
