// Stand-in for Google Play Billing 4.0 (com.android.billingclient.api; deliberately not in the pom, so nothing is ever paid):
// a product as the store lists it, read from its JSON (productId, type, price, price_amount_micros,
// price_currency_code, original_price_micros, title).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject mParsedJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        mParsedJson = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return mParsedJson.optString("productId");
    }

    public String getType() {
        return mParsedJson.optString("type");
    }

    public String getPrice() {
        return mParsedJson.optString("price");
    }

    public long getPriceAmountMicros() {
        return mParsedJson.optLong("price_amount_micros");
    }

    public String getPriceCurrencyCode() {
        return mParsedJson.optString("price_currency_code");
    }

    public long getOriginalPriceAmountMicros() {
        return mParsedJson.has("original_price_micros") ? mParsedJson.optLong("original_price_micros") : getPriceAmountMicros();
    }

    public String getTitle() {
        return mParsedJson.optString("title");
    }
}
