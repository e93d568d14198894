// Stand-in for Google Play Billing 4.0 (com.android.billingclient.api; deliberately not in the pom, so nothing is ever paid):
// the most recent purchase of a product, from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseHistoryRecord {
    private final JSONObject mParsedJson;

    PurchaseHistoryRecord(String jsonPurchaseInfo) throws JSONException {
        mParsedJson = new JSONObject(jsonPurchaseInfo);
    }

    public String getSku() {
        return mParsedJson.optString("productId");
    }

    public String getPurchaseToken() {
        return mParsedJson.optString("token", mParsedJson.optString("purchaseToken"));
    }
}
