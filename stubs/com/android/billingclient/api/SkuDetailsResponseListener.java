// Stand-in for Google Play Billing 4.0 (com.android.billingclient.api; deliberately not in the pom, so nothing is ever paid):
// a callback of BillingClient.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList);
}
