package com.dortenex.common.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.AvatarSkinInStore;
import com.dortenex.common.bean.BagItem;
import com.dortenex.common.bean.BaseUIResult;
import com.dortenex.common.bean.ConfigBean;
import com.dortenex.common.bean.GiftInfo;
import com.dortenex.common.bean.GiftOnWall;
import com.dortenex.common.bean.UserInRanking;
import com.dortenex.common.event.FollowEvent;
import com.dortenex.common.interfaces.CommonCallback;
import com.dortenex.common.mvvm.model.OpenChestResult;
import com.dortenex.common.mvvm.model.TreasureChest;
import com.dortenex.common.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Client of the common interfaces of the app server. Callback methods answer through
 * HttpCallback/CommonCallback, newer ones return Rx streams of parsed beans (see HttpClient).
 */
public final class CommonHttpUtil {

    private CommonHttpUtil() {
    }

    public static void init() {
        HttpClient.getInstance().init();
    }

    /** Stops the requests of that interface name. */
    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    private static void post(String name, Map<String, String> params, HttpCallback callback) {
        HttpClient.getInstance().post(name, params, callback);
    }

    /**
     * Fetches the app config, keeps it (memory and SpUtil "config") and hands it to the callback.
     */
    public static void getConfig(final CommonCallback<ConfigBean> commonCallback) {
        post(CommonHttpConsts.GET_CONFIG, HttpClient.params(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    ConfigBean bean = JSON.parseObject(info[0], ConfigBean.class);
                    CommonAppConfig.getInstance().setConfig(bean);
                    SpUtil.getInstance().setStringValue("config", info[0]);
                    if (commonCallback != null) {
                        commonCallback.callback(bean);
                    }
                }
            }
        });
    }

    /** Whether the user has filled in an invitation code: info[0].isfill 1/0. */
    public static void checkAgent(HttpCallback callback) {
        post(CommonHttpConsts.CHECK_AGENT, HttpClient.params(), callback);
    }

    /** Fills in an invitation code; info[0] is the coupon given for it. */
    public static void setAgent(String invitationCode, HttpCallback callback) {
        post(CommonHttpConsts.SET_AGENT, HttpClient.params("code", invitationCode), callback);
    }

    /** Creates a recharge order; info[0].orderid is the order id. */
    public static void getOrder(String uid, String coin, String money, HttpCallback callback) {
        post(CommonHttpConsts.GET_GOOGLE_ORDER, HttpClient.params("touid", uid, "coin", coin, "money", money), callback);
    }

    /** Reports a completed Google purchase of an order; the balance grows once per order. */
    public static void notifyBackendDiamondOrderComplete(String dortenexOrderId, String originalJson, String signature,
                                                         String googleOrderId, HttpCallback callback) {
        post(CommonHttpConsts.GOOGLE_ORDER_COMPLETE, HttpClient.params("orderid", dortenexOrderId, "original_json", originalJson,
                "signature", signature, "google_orderid", googleOrderId), callback);
    }

    /** Drops the push token of this device from the user. */
    public static void delFCMToken(String token) {
        post(CommonHttpConsts.DEL_FIREBASE_TOKEN, HttpClient.params("firebase_token", token), null);
    }

    /** The latest orders, one per info element, for the home marquee. */
    public static void getLatestOrderRec(HttpCallback callback) {
        post(CommonHttpConsts.GET_LATEST_ORDER_REC, HttpClient.params(), callback);
    }

    /** Turns the free trial of one of the user's skills on or off. */
    public static void setFreeTrialSkill(boolean enable, int skillId, HttpCallback callback) {
        post(CommonHttpConsts.SET_FREE_TRIAL_SKILL, HttpClient.params("skillid", skillId, "isfree", enable ? 1 : 0), callback);
    }

    /** info[0]: list (gifts) and coin (the user's balance). */
    public static void getGiftList(HttpCallback callback) {
        post(CommonHttpConsts.GET_GIFT_LIST, HttpClient.params(), callback);
    }

    /**
     * Sends a gift in a live room to every uid of the comma separated list; info[0] holds the new
     * coin and the gifttoken.
     */
    public static void sendGiftInLive(String uids, int giftId, String count, String stream, int hostId, int fromBag,
                                      HttpCallback callback) {
        post(CommonHttpConsts.SEND_GIFT, HttpClient.params("touids", uids, "giftid", giftId, "count", count,
                "stream", stream, "liveuid", hostId, "isbag", fromBag), callback);
    }

    /** Follows or unfollows; the callback gets the new state (1 following, 0 not). */
    public static void setAttention(final String toUid, final CommonCallback<Integer> callback) {
        post(CommonHttpConsts.SET_ATTENTION, HttpClient.params("touid", toUid), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    int isAttention = JSON.parseObject(info[0]).getIntValue("isattent");
                    EventBus.getDefault().post(new FollowEvent(toUid, isAttention));
                    if (callback != null) {
                        callback.callback(isAttention);
                    }
                }
            }
        });
    }

    /**
     * A ranking (CommonHttpConsts: 1 charm, 2 popularity, 3 wealth, 4 luck) over a time span
     * (1 all time, 2 week, 3 month), top count first.
     */
    public static Single<List<UserInRanking>> getOverallRanking(int rankingType, int timeIndex, int count) {
        return HttpClient.getInstance().rxList(CommonHttpConsts.GET_OVERALL_RANKING,
                HttpClient.params("type", rankingType, "time", timeIndex, "count", count), UserInRanking.class)
                .singleOrError();
    }

    public static Single<List<TreasureChest>> getTreasureChestList(String chestCategoryId) {
        return HttpClient.getInstance().rxList(CommonHttpConsts.GET_TREASURE_CHEST_LIST,
                HttpClient.params("categoryid", chestCategoryId), TreasureChest.class).singleOrError();
    }

    /**
     * Opens the chest with its keys. A refusal (e.g. too few keys) is an OpenChestResult with its
     * message to show; a failed request is an error.
     */
    public static Single<OpenChestResult> openTreasureChest(String liveId, TreasureChest treasureChest) {
        return HttpClient.getInstance().rxData(CommonHttpConsts.OPEN_TREASURE_CHEST,
                HttpClient.params("liveuid", liveId, "boxid", treasureChest.getChestId()))
                .map(data -> {
                    if (data.getCode() != 0) {
                        return new OpenChestResult(data.getMsg(), true);
                    }
                    JSONObject obj = data.getInfo().isEmpty() ? null : data.getInfo().get(0);
                    return new OpenChestResult(obj == null ? new JSONObject() : obj);
                }).singleOrError();
    }

    /** Number of keys of the chest category the user holds. */
    public static Single<Float> getKeyBalance(String treasureChestCategoryId) {
        return HttpClient.getInstance().rxObject(CommonHttpConsts.GET_KEY_BALANCE,
                HttpClient.params("categoryid", treasureChestCategoryId))
                .map(o -> o.getFloatValue("num")).singleOrError();
    }

    /** Buys keys with coins; the result says whether it worked and the server's message. */
    public static Single<BaseUIResult> buyTreasureChestKey(String chestCategoryId, int count) {
        return uiResult(CommonHttpConsts.BUY_TREASURE_CHEST_KEY, HttpClient.params("categoryid", chestCategoryId, "count", count));
    }

    /** The user's coin (blue diamond) balance. */
    public static Observable<Float> getBlueDiamondBalance() {
        return HttpClient.getInstance().rxObject(CommonHttpConsts.GET_BALANCE, HttpClient.params())
                .map(o -> o.getFloatValue("coin"));
    }

    /** Gift list and balance for the gift dialog. */
    public static Single<GiftInfo> getGiftDialogData() {
        return HttpClient.getInstance().rxBean(CommonHttpConsts.GET_GIFT_LIST, HttpClient.params(), GiftInfo.class)
                .singleOrError();
    }

    /** Gift items in the user's bag (page p). */
    public static Single<List<BagItem>> getBagItems(int p) {
        return HttpClient.getInstance().rxList(CommonHttpConsts.GET_BAG_ITEMS, HttpClient.params("p", p), BagItem.class)
                .singleOrError();
    }

    /** Sends a gift to one user outside a live room; emits the sender's new balance. */
    public static Single<Float> sendGiftOutsideLive(int toUid, int giftId, int count, int fromBag) {
        return HttpClient.getInstance().rxObject(CommonHttpConsts.SEND_GIFT, HttpClient.params("touids", toUid,
                "giftid", giftId, "count", count, "stream", "", "liveuid", 0, "isbag", fromBag))
                .map(o -> o.getFloatValue("coin")).singleOrError();
    }

    /** Skins of a category (1 title, 2 entry effect, 3 mic frame) the user owns (page p). */
    public static Single<List<BagItem>> getUserOwnedAvatarSkin(int p, int skinCategoryId) {
        return HttpClient.getInstance().rxList(CommonHttpConsts.GET_USER_SKINS,
                HttpClient.params("p", p, "classid", skinCategoryId), BagItem.class).singleOrError();
    }

    public static Single<List<AvatarSkinInStore>> getAllAvatarSkinInStore(int skinCategoryId) {
        return HttpClient.getInstance().rxList(CommonHttpConsts.GET_SKIN_STORE,
                HttpClient.params("classid", skinCategoryId), AvatarSkinInStore.class).singleOrError();
    }

    /** Wears (use) or takes off an owned skin; wearing takes off the other one of its category. */
    public static Single<BaseUIResult> setSkinInUse(int skinId, boolean use) {
        return uiResult(CommonHttpConsts.SET_SKIN_IN_USE, HttpClient.params("skinid", skinId, "isuse", use ? 1 : 0));
    }

    /** Gifts the user has received, one entry per gift with its count. */
    public static Single<List<GiftOnWall>> getGiftWall(String uid) {
        return HttpClient.getInstance().rxList(CommonHttpConsts.GET_GIFT_WALL, HttpClient.params("touid", uid), GiftOnWall.class)
                .singleOrError();
    }

    private static Single<BaseUIResult> uiResult(String name, Map<String, String> params) {
        return HttpClient.getInstance().rxData(name, params)
                .map(data -> new BaseUIResult(data.getCode() == 0, data.getMsg()))
                .singleOrError();
    }
}
