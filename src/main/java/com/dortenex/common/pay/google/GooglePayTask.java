/*
 * Runs a Google Play purchase of a single in-app product that is consumed after purchase, and
 * keeps a local database record of any purchase the backend has not yet confirmed. start() first
 * creates a backend order, then connects the billing client, looks up the product, and opens the
 * purchase screen. The outcome arrives in onPurchasesUpdated, which consumes the purchase, reports
 * it to the backend, and deletes or saves the stored row depending on the reply.
 * retryUnfinishedPurchaseInBackground replays the stored rows for the current user. The product
 * id, coin, money, order id and product details are per-purchase fields shared across these
 * callbacks, so one purchase must finish before the next start().
 */
package com.dortenex.common.pay.google;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.CommonAppContext;
import com.dortenex.common.R;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.persistent.AppDbSingleton;
import com.dortenex.common.persistent.dao.InAppPurchaseDao;
import com.dortenex.common.persistent.entity.InAppPurchase;
import com.dortenex.common.utils.L;
import com.dortenex.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor registers this object as the billing client's purchases listener, so each result
 * of launchBillingFlow on this client is delivered to onPurchasesUpdated here.
 */
public class GooglePayTask implements PurchasesUpdatedListener {

    private static final String TAG = "GooglePay";

    public static final int TEST_INDEX = 0;
    /**
     * Product ids that Google Play reserves for static test responses. TEST_INDEX 0 selects the
     * first entry, the one that returns a successful purchase.
     */
    public static final String[] RESERVED_TEST_PROD_ID = {
            "android.test.purchased",
            "android.test.canceled",
            "android.test.item_unavailable",
    };

    private Activity mActivity;
    private BillingClient mBillingClient;
    private String mGoogleProductId;
    private GooglePayCallback mGooglePayCallback;
    /**
     * Backend order id from the latest successful getOrder reply. onPurchasesUpdated pairs it with
     * the Google purchase, and it is stored with any saved row.
     */
    private String mDortenexOrderId;
    /**
     * Set by queryShopItem when the matching product is found. showPay and logIAPPurchaseSuccess
     * read it, and it stays null until a product query matches.
     */
    private SkuDetails targetSkuDetail;
    /**
     * mCoin and mMoney are only copied into rows written by saveConsumedPurchaseInNewThread, so
     * they must still hold the current purchase's values when a row is saved.
     */
    private String mCoin;
    private String mMoney;

    public GooglePayTask(Activity activity) {
        mActivity = activity;
        // enablePendingPurchases is required by the billing library before build().
        // setListener(this) routes purchase results to onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(this)
                .build();
    }

    /**
     * The backend order is created first so mDortenexOrderId exists before any Google purchase can
     * complete. A later call overwrites the callback and the product, coin and money fields.
     */
    public void start(String googleProductId, String dortenexUid, String coin, String money, GooglePayCallback googlePayCallback) {
        mGooglePayCallback = googlePayCallback;
        mGoogleProductId = googleProductId;
        mCoin = coin;
        mMoney = money;
        // A non-zero backend code stops the flow before any billing connection is made. The
        // callback gets onFailed and the backend message is shown.
        CommonHttpUtil.getOrder(dortenexUid, coin, money, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    mGooglePayCallback.onFailed();
                    ToastUtil.show(msg);
                    return;
                }
                // The first info entry is parsed as JSON, and its "orderid" field becomes the
                // order id paired with the coming purchase.
                JSONObject orderInfo = JSON.parseObject(info[0]);
                mDortenexOrderId = orderInfo.getString("orderid");

                // The connection is opened only after the order id is stored, so any purchase
                // result can already find it. Setup completion leads straight to the product
                // query.
                mBillingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                        L.d(TAG ,"onBillingSetupFinished");
                        queryShopItem();
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        // A dropped connection is reported through the callback and shown to the
                        // user as a generic error.
                        mGooglePayCallback.onServiceDissconnected();
                        L.d(TAG ,"onBillingServiceDisconnected");
                        ToastUtil.show(R.string.general_error_msg);
                    }
                });
            }
        });
    }

    /**
     * Reuses an open connection, or connects first and then starts the replay. It can run without
     * a prior start(), for example from onPurchasesUpdated when the item is already owned.
     */
    public void retryUnfinishedPurchaseInBackground() {
        if (!mBillingClient.isReady()) {
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    L.d(TAG ,"onBillingSetupFinished");
                    startNewThreadToRetry();
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // mGooglePayCallback is only assigned in start(), so when this runs before any
                    // start() the call fails. The catch keeps that failure from escaping the
                    // disconnect callback.
                    try {
                        mGooglePayCallback.onServiceDissconnected();
                        L.d(TAG ,"onBillingServiceDisconnected");
                    } catch (Exception e) {
                        L.d(TAG, "onBillingServiceDisconnected exception: " + e);
                    }
                }
            });
        } else {
            startNewThreadToRetry();
        }
    }

    // Re-processes purchases stored locally: consumes the unconsumed ones and re-syncs the rest with the backend.
    private void startNewThreadToRetry() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The stored rows are read on this new thread rather than on the caller's thread.
                final InAppPurchaseDao inAppPurchaseDao = AppDbSingleton.getInstance().getDb().inAppPurchaseDao();
                // Only rows saved for the current user uid are retried. A null result ends the
                // replay quietly.
                List<InAppPurchase> retryList = inAppPurchaseDao.getAll(CommonAppConfig.getInstance().getUid());
                if (retryList == null) {
                    return;
                }
                for(final InAppPurchase inAppPurchase : retryList) {
                    // A row not yet consumed is consumed first and then synced. A consumed row
                    // only needs the backend notification.
                    if (!inAppPurchase.isConsumed) {
                        consumeAndSyncBackendDiamondOrderInBackground(inAppPurchase);
                    } else {
                        CommonHttpUtil.notifyBackendDiamondOrderComplete(inAppPurchase.dortenexOrderId, inAppPurchase.originalJson, inAppPurchase.signature, inAppPurchase.googleOrderId, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                // The HTTP callback hands the database work to its own thread.
                                // Code 0 deletes the row; any other code writes it again so it
                                // remains for the next retry.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (code == 0) {
                                            inAppPurchaseDao.deleteByDortenexOrderId(inAppPurchase.dortenexOrderId);
                                            L.e(TAG, "purchase process success dortenexId: " + inAppPurchase.dortenexOrderId);
                                        } else {
                                            inAppPurchaseDao.insert(inAppPurchase);
                                            L.e(TAG, "Purchase process fail on sync order with backend dortenexId: " + inAppPurchase.dortenexOrderId);
                                        }
                                    }
                                }).start();
                            }

                            @Override
                            public void onError() {
                                super.onError();
                                // A network error leaves the purchase unconfirmed, so the row is
                                // written again for a later retry.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        inAppPurchaseDao.insert(inAppPurchase);
                                    }
                                }).start();
                            }
                        });
                    }

                }
            }
        }).start();
    }

    /**
     * Older path: connects, then consumes every owned in-app purchase without notifying the
     * backend.
     */
    @Deprecated
    public void ackAndConsumePrevPurchases() {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                L.d(TAG ,"onBillingSetupFinished");
                ackAndConsumePrevPurchase(false, false);
            }

            @Override
            public void onBillingServiceDisconnected() {
                mGooglePayCallback.onServiceDissconnected();
                L.d(TAG ,"onBillingServiceDisconnected");
            }
        });
    }

    /**
     * Looks up only the product id passed to start(), as an INAPP product.
     */
    private void queryShopItem() {

        List<String> skuList = new ArrayList<>();
        skuList.add(mGoogleProductId);

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(@NonNull BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {

                        int responseCode = billingResult.getResponseCode();
                        // A non-OK code, a null list or an empty list all end the purchase with
                        // onFailed and a toast showing the response code.
                        if (responseCode != BillingClient.BillingResponseCode.OK || skuDetailsList == null || skuDetailsList.isEmpty()) {
                            L.d(TAG ,"查询商品訊息错误，code = " + responseCode);
                            ToastUtil.show("查询商品訊息错误，錯誤碼: " + responseCode);
                            mGooglePayCallback.onFailed();
                            return;
                        }

                        L.d(TAG, "get sku success and not empty");
                        // The first entry whose sku equals mGoogleProductId is kept and the
                        // purchase screen opens. If no entry matches, the code falls through to
                        // the not-found failure below.
                        for (SkuDetails skuDetails : skuDetailsList) {
                            String sku = skuDetails.getSku();
                            String price = skuDetails.getPrice();
                            if (mGoogleProductId != null && mGoogleProductId.equals(sku)) {
                                L.d(TAG, price);
                                targetSkuDetail = skuDetails;
                                showPay();
                                return;
                            }
                        }
                        ToastUtil.show("查無商品訊息");
                        mGooglePayCallback.onFailed();
                    }
                });
    }

    /**
     * launchBillingFlow returning OK only means the purchase screen opened. The purchase result
     * itself arrives later in onPurchasesUpdated.
     */
    private void showPay() {
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(targetSkuDetail)
                .build();
        BillingResult billingResult = mBillingClient.launchBillingFlow(mActivity, billingFlowParams);
        int responseCode = billingResult.getResponseCode();
        L.e("googlePay", String.valueOf(responseCode));
        // Only a launch failure is handled here, by reporting onFailed with the response code.
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            ToastUtil.show("啟動Google內購失敗，錯誤碼: " + responseCode);
            mGooglePayCallback.onFailed();
            L.d(TAG,  "showPay error. debugMsg:" + billingResult.getDebugMessage());
        }
    }

    /**
     * Sorts the result into four outcomes: a completed purchase, a user cancel, an item already
     * owned, and every other code, which is shown as a generic error.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult,
                                   @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        if ((responseCode == BillingClient.BillingResponseCode.OK) && purchases != null) {
            L.e(TAG ,"支付成功");

            // Only a single returned purchase is handled. It is paired with mDortenexOrderId from
            // the latest start() call, which is why a purchase must not begin before the previous
            // one has finished.
            if (purchases.size() == 1) {
                logIAPPurchaseSuccess();
                // remove(0) takes the only element of the list, and the purchase event is logged
                // before the purchase is consumed.
                consumeAndSyncBackendDiamondOrder(purchases.remove(0), mDortenexOrderId);
            } else {
                L.d(TAG, "purchase success but purchases return not 1 purchase!");
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            L.e(TAG ,"支付取消");
            mGooglePayCallback.onFailed();
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            L.e(TAG ,"存在未消耗商品");
            List<Purchase> purchaseList =  mBillingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
            mGooglePayCallback.onFailed();
            retryUnfinishedPurchaseInBackground();
        } else {
            L.e(TAG ,"支付出现其他问题 code=" + responseCode + " debugMsg: " + billingResult.getDebugMessage());
            ToastUtil.show(R.string.general_error_msg);
            mGooglePayCallback.onFailed();
        }
    }

    /**
     * Consumes the purchase, then sends its original JSON, signature and Google order id to the
     * backend with the order id. The result is recorded locally: delete on success, save when
     * unconfirmed.
     */
    private void consumeAndSyncBackendDiamondOrder(Purchase purchase, String dortenexOrderId) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        mBillingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(BillingResult result, String outToken) {
                        // Consumption succeeding means the user has paid and cannot buy the item
                        // again until it is consumed. The backend is told only after this step.
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            L.e("googlePay", "已消耗商品");
                            CommonHttpUtil.notifyBackendDiamondOrderComplete(dortenexOrderId, purchase.getOriginalJson(), purchase.getSignature(), purchase.getOrderId(), new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                    // Code 0 removes any stored row for this order. Any other code
                                    // saves the row as consumed but not synced. In both cases the
                                    // user is told the payment succeeded, because the item is
                                    // already consumed.
                                    if (code == 0) {
                                        deleteConsumedPurchaseInNewThread(dortenexOrderId);
                                        L.e(TAG, "All purchase process success");
                                    } else {
                                        saveConsumedPurchaseInNewThread(true, false, dortenexOrderId, purchase);
                                        L.e(TAG, "Purchase process fail on sync order with backend");
                                    }
                                    ToastUtil.show("支付成功");
                                    mGooglePayCallback.onSuccess();
                                }

                                @Override
                                public void onError() {
                                    super.onError();
                                    // A network error saves the row as consumed but not synced.
                                    // The callback gets onPartialSuccess, and the toast says the
                                    // diamonds will arrive later.
                                    saveConsumedPurchaseInNewThread(true, false, dortenexOrderId, purchase);
                                    ToastUtil.show("支付成功，稍後鑽石將匯入您的帳號");
                                    mGooglePayCallback.onPartialSuccess();
                                }
                            });
                        } else {
                            L.d(TAG, "consume failed. ignore the purchase");
                            ToastUtil.show("支付失敗，商品購買確認失敗");
                            // Consumption failure saves the row with isConsumed false. The next
                            // retryUnfinishedPurchaseInBackground then sends it through the
                            // background consume path.
                            saveConsumedPurchaseInNewThread(false, false, dortenexOrderId, purchase);
                            mGooglePayCallback.onFailed();
                        }
                    }
                });
    }

    /**
     * The background version of the consume-and-sync step. It works on a stored row instead of a
     * live Purchase, and it never calls mGooglePayCallback.
     */
    private void consumeAndSyncBackendDiamondOrderInBackground(InAppPurchase inAppPurchase) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(inAppPurchase.purchaseToken)
                        .build();
        mBillingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult result, String outToken) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    L.e("googlePay", "已消耗商品");
                    // Setting isConsumed before the sync means any re-insert after a failed sync
                    // records the row as consumed. The next replay then skips consumption and only
                    // notifies the backend.
                    inAppPurchase.isConsumed = true;
                    CommonHttpUtil.notifyBackendDiamondOrderComplete(inAppPurchase.dortenexOrderId, inAppPurchase.originalJson, inAppPurchase.signature, inAppPurchase.googleOrderId, new HttpCallback() {
                        @Override
                        public void onSuccess(final int code, String msg, String[] info) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    if (code == 0) {
                                        AppDbSingleton.getInstance().getDb().inAppPurchaseDao().deleteByDortenexOrderId(inAppPurchase.dortenexOrderId);
                                        L.e(TAG, "purchase process success");
                                    } else {
                                        AppDbSingleton.getInstance().getDb().inAppPurchaseDao().insert(inAppPurchase);
                                        L.e(TAG, "Purchase process fail on sync order with backend");
                                    }
                                }
                            }).start();
                        }

                        @Override
                        public void onError() {
                            super.onError();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    AppDbSingleton.getInstance().getDb().inAppPurchaseDao().insert(inAppPurchase);
                                }
                            }).start();
                        }
                    });
                } else {
                    // Consumption failed, so the unchanged row, still unconsumed, is written back
                    // for another attempt.
                    L.d(TAG, "consume failed. ignore the purchase");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            AppDbSingleton.getInstance().getDb().inAppPurchaseDao().insert(inAppPurchase);
                        }
                    }).start();

                }
            }
        });
    }

    /**
     * Builds the row from the current user uid and the live fields mGoogleProductId, mCoin and
     * mMoney, not from the purchase. Every call shown passes false for isSyncWithBackend.
     */
    private void saveConsumedPurchaseInNewThread(boolean isConsumed, boolean isSyncWithBackend, String dortenexOrderId, Purchase purchase) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                InAppPurchase inAppPurchase = new InAppPurchase(isConsumed, isSyncWithBackend, dortenexOrderId, CommonAppConfig.getInstance().getUid(), mGoogleProductId, purchase.getOriginalJson(), purchase.getSignature(), mCoin, mMoney);
                AppDbSingleton.getInstance().getDb().inAppPurchaseDao().insert(inAppPurchase);
                L.d(TAG, "save consumed purchase");
            }
        }).start();
    }

    /**
     * Deletes by order id on a worker thread. The log wording allows for no matching row, as after
     * a first-try success.
     */
    private void deleteConsumedPurchaseInNewThread(String dortenexOrderId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppDbSingleton.getInstance().getDb().inAppPurchaseDao().deleteByDortenexOrderId(dortenexOrderId);
                L.d(TAG, "if exist, delete consumed purchased after sync success");
            }
        }).start();
    }

    /**
     * Queries the owned in-app purchases from the connected client. Acknowledged ones are
     * consumed, and the others go to reqAckPurchaseThenConsume.
     */
    @Deprecated
    private void ackAndConsumePrevPurchase(final boolean showPayAfterConsume, final boolean callBackAfterConsume) {
        List<Purchase> purchaseList =  mBillingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
        for (Purchase purchase : purchaseList) {
            if (purchase.isAcknowledged()) {
                consumeItem(purchase.getPurchaseToken(), showPayAfterConsume, callBackAfterConsume);
            } else {
                reqAckPurchaseThenConsume(purchase, showPayAfterConsume, callBackAfterConsume);
            }
        }
    }

    /**
     * Searches the purchase history and consumes only the first record whose sku equals
     * mGoogleProductId.
     */
    @Deprecated
    private void checkAllowItem() {
        mBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP,
                new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(BillingResult billingResult,
                                                          List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (purchaseHistoryRecordList != null) {
                                for (PurchaseHistoryRecord purchaseHistoryRecord : purchaseHistoryRecordList) {
                                    if (purchaseHistoryRecord.getSku().equals(mGoogleProductId)) {
                                        consumeItem(purchaseHistoryRecord.getPurchaseToken(), false, false);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * After a successful consume, either reopens the purchase screen or, if requested and a
     * callback exists, reports success. Both flags false means nothing further happens.
     */
    @Deprecated
    private void consumeItem(String purchaseToken, final boolean showPayAfterConsume, final boolean callBackAfterConsume) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    L.e("googlePay", "已消耗商品");
                    if (showPayAfterConsume) {
                        showPay();
                    } else if (callBackAfterConsume && mGooglePayCallback != null) {
                        mGooglePayCallback.onSuccess();
                    }
                }
            }
        };
        mBillingClient.consumeAsync(consumeParams, listener);
    }

    @Deprecated
    private void reqAckPurchaseThenConsume(Purchase purchase, final boolean showPayAfterConsume, final boolean callBackAfterConsume) {
        L.e(TAG, "reqAckPurchase");
        L.e(TAG, purchase.getOrderId());
        L.e(TAG, purchase.getOriginalJson());
        L.e(TAG, purchase.getPurchaseToken());
        L.e(TAG, purchase.getSignature());
        ToastUtil.show("checkPay--->" + purchase.getOrderId() + purchase.getOriginalJson() + purchase.getPurchaseToken() + purchase.getSignature());
    }

    private void logIAPPurchaseSuccess() {
        try {
            Map<String, Object> eventValue = new HashMap<String, Object>();
            // Prices come in micros, so dividing by 1,000,000 gives units: 4,990,000 micros
            // becomes 4.99. Any exception here, such as from a null targetSkuDetail, is printed
            // and swallowed so the purchase flow continues.
            eventValue.put(AFInAppEventParameterName.REVENUE, targetSkuDetail.getOriginalPriceAmountMicros() / 1000000d);
            eventValue.put(AFInAppEventParameterName.CONTENT_TYPE, targetSkuDetail.getTitle());
            eventValue.put(AFInAppEventParameterName.CONTENT_ID, mGoogleProductId);
            eventValue.put(AFInAppEventParameterName.CURRENCY, targetSkuDetail.getPriceCurrencyCode());
            AppsFlyerLib.getInstance().logEvent(CommonAppContext.sInstance, AFInAppEventType.PURCHASE, eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the billing connection. retryUnfinishedPurchaseInBackground reconnects when the client
     * is not ready, and start() always opens a new connection.
     */
    public void release() {
        mBillingClient.endConnection();
    }

    /**
     * onSuccess follows a consumed purchase and a backend reply. onPartialSuccess follows a
     * consumed purchase whose backend call errored. onFailed covers every other ending of start().
     */
    public interface GooglePayCallback {
        void onSuccess();
        void onPartialSuccess();
        void onFailed();
        void onServiceDissconnected();
    }
}
