// Stand-in for Google Play Billing 4.0's BillingClient (com.android.billingclient.api; deliberately
// not in the pom, so nothing is ever paid). It connects, but the store is empty and every purchase
// flow ends UNPAID (USER_CANCELED, no purchases) -- unless a test has called the test-only
// setTestPurchase(), which lists one product and lets the next flow for it pay with the given
// purchase. Purchases stay owned (for queryPurchases) until consumed. Callbacks come on the main
// thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The store is static maps in this process, not Google Play: no product is listed and every
 * purchase flow ends in USER_CANCELED until setTestPurchase adds one, and a paid purchase stays
 * owned until consumeAsync removes it by token. No service is bound and no purchase screen is
 * shown.
 */
public class BillingClient {

    /**
     * Only these codes exist in this stub, while Play Billing also defines SERVICE_TIMEOUT,
     * FEATURE_NOT_SUPPORTED, SERVICE_UNAVAILABLE, BILLING_UNAVAILABLE and ERROR.
     */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    // The store, shared by every client of the process (like the Play account).
    private static final Map<String, SkuDetails> sProducts = new HashMap<>();
    private static final Map<String, Purchase> sNextPurchase = new HashMap<>();
    private static final List<Purchase> sOwned = new ArrayList<>();
    private static final List<Purchase> sHistory = new ArrayList<>();

    /**
     * TEST ONLY. Lists {@code product} in the store and makes the next purchase flow for it pay with
     * {@code purchase}. The app itself never calls this; without it nothing can be bought.
     */
    public static synchronized void setTestPurchase(SkuDetails product, Purchase purchase) {
        sProducts.put(product.getSku(), product);
        sNextPurchase.put(product.getSku(), purchase);
    }

    /** TEST ONLY. Empties the store, the owned purchases and the history. */
    public static synchronized void clearTestPurchases() {
        sProducts.clear();
        sNextPurchase.clear();
        sOwned.clear();
        sHistory.clear();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener mPurchasesUpdatedListener;
    private boolean mReady;

    private BillingClient(PurchasesUpdatedListener listener) {
        mPurchasesUpdatedListener = listener;
    }

    /**
     * The context is ignored here, while Play Billing uses it to bind to the Play Store service.
     */
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }

        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public boolean isReady() {
        return mReady;
    }

    /**
     * Becomes ready at once and always reports OK, whereas Play Billing is ready only after the
     * service binds, can report a failure, and can later call onBillingServiceDisconnected.
     */
    public void startConnection(@NonNull final BillingClientStateListener listener) {
        mReady = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    public void endConnection() {
        mReady = false;
    }

    public void querySkuDetailsAsync(@NonNull SkuDetailsParams params, @NonNull final SkuDetailsResponseListener listener) {
        if (!mReady) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), null);
                }
            });
            return;
        }
        final List<SkuDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            if (params.getSkusList() != null) {
                for (String sku : params.getSkusList()) {
                    SkuDetails details = sProducts.get(sku);
                    if (details != null && (params.getSkuType() == null || params.getSkuType().equals(details.getType()) || details.getType().isEmpty())) {
                        found.add(details);
                    }
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found);
            }
        });
    }

    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        if (!mReady) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        }
        SkuDetails details = params.getSkuDetails();
        if (details == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "SkuDetails must be set.");
        }
        final String sku = details.getSku();
        final BillingResult outcome;
        final List<Purchase> purchases;
        synchronized (BillingClient.class) {
            if (!sProducts.containsKey(sku)) {
                return result(BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available for purchase.");
            }
            if (findOwned(sku) != null) {
                outcome = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
                purchases = null;
            } else {
                Purchase paid = sNextPurchase.remove(sku);
                if (paid != null) {
                    sOwned.add(paid);
                    sHistory.add(paid);
                    outcome = result(BillingResponseCode.OK, "");
                    purchases = new ArrayList<>();
                    purchases.add(paid);
                } else {
                    // Unpaid: the user left the flow without paying.
                    outcome = result(BillingResponseCode.USER_CANCELED, "User canceled.");
                    purchases = null;
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                mPurchasesUpdatedListener.onPurchasesUpdated(outcome, purchases);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    private static Purchase findOwned(String sku) {
        for (Purchase p : sOwned) {
            if (p.getSkus().contains(sku)) {
                return p;
            }
        }
        return null;
    }

    public void consumeAsync(@NonNull final ConsumeParams params, @NonNull final ConsumeResponseListener listener) {
        final int code;
        if (!mReady) {
            code = BillingResponseCode.SERVICE_DISCONNECTED;
        } else {
            boolean removed = false;
            synchronized (BillingClient.class) {
                Iterator<Purchase> it = sOwned.iterator();
                while (it.hasNext()) {
                    if (it.next().getPurchaseToken().equals(params.getPurchaseToken())) {
                        it.remove();
                        removed = true;
                        break;
                    }
                }
            }
            code = removed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeResponse(result(code, ""), params.getPurchaseToken());
            }
        });
    }

    /**
     * skuType is ignored, so every owned purchase comes back; Play Billing filters by type.
     */
    public Purchase.PurchasesResult queryPurchases(@NonNull String skuType) {
        if (!mReady) {
            return new Purchase.PurchasesResult(null);
        }
        synchronized (BillingClient.class) {
            return new Purchase.PurchasesResult(new ArrayList<>(sOwned));
        }
    }

    /**
     * Lists each recorded purchase, repeats included, for any skuType; Play Billing gives only the
     * latest per product.
     */
    public void queryPurchaseHistoryAsync(@NonNull String skuType, @NonNull final PurchaseHistoryResponseListener listener) {
        if (!mReady) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onPurchaseHistoryResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), null);
                }
            });
            return;
        }
        final List<PurchaseHistoryRecord> records = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase p : sHistory) {
                try {
                    records.add(new PurchaseHistoryRecord(p.getOriginalJson()));
                } catch (JSONException ignored) {
                    // the purchase itself was parsed from the same JSON
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), records);
            }
        });
    }

    private void post(Runnable r) {
        mHandler.post(r);
    }
}
