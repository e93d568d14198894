package com.dortenex.main.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.http.CommonHttpConsts;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.http.HttpClient;
import com.dortenex.common.interfaces.CommonCallback;
import com.dortenex.common.utils.SpUtil;
import com.dortenex.main.bean.SalesBean;
import com.dortenex.main.bean.FootBean;
import com.dortenex.main.bean.SearchBean;
import com.dortenex.main.bean.VisitBean;
import com.dortenex.main.mvvm.model.CustomServiceTicket;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Requests of the main module (home, me page, orders, wallet, customer service, settings,
 * register / login). The interface name of each request is also its cancel tag.
 */
public class MainHttpUtil {

    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    private static void post(String name, Map<String, String> params, HttpCallback callback) {
        HttpClient.getInstance().post(name, params, callback);
    }

    /** The info array of the reply, as JSON objects. */
    private static Observable<List<JSONObject>> rxObjects(String name, Map<String, String> params) {
        return HttpClient.getInstance().rxInfo(name, params)
                .map(info -> {
                    List<JSONObject> list = new ArrayList<>();
                    for (Object o : info) {
                        list.add((JSONObject) o);
                    }
                    return list;
                });
    }

    /** Photo urls go as one comma-joined text; null or empty slots are left out. */
    private static String joinUrls(String[] urls) {
        StringBuilder sb = new StringBuilder();
        if (urls != null) {
            for (String url : urls) {
                if (url != null && !url.isEmpty()) {
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append(url);
                }
            }
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- account

    /** Sends a verification code to the phone (register or password reset). */
    public static void getRegisterCode(String callingCode, String phone, HttpCallback callback) {
        post(CommonHttpConsts.GET_REGISTER_CODE, HttpClient.params("calling_code", callingCode, "mobile", phone), callback);
    }

    /**
     * Registers the phone, or resets its password when it is already registered, and logs in.
     * info[0] = the user with token, isreg (1 = new account) and usersig.
     */
    public static void register(String callingCode, String phone, String code, String pwd, HttpCallback callback) {
        post(CommonHttpConsts.REGISTER, HttpClient.params("calling_code", callingCode, "mobile", phone,
                "code", code, "pass", pwd), callback);
    }

    /** Phone + password login; info[0] as for register. */
    public static void login(String callingCode, String phone, String pwd, HttpCallback callback) {
        post(CommonHttpConsts.USER_LOGIN, HttpClient.params("calling_code", callingCode, "mobile", phone, "pass", pwd), callback);
    }

    /**
     * The signed-in user's own data. Also refreshes the cached UserBean, the stored "userInfo"
     * and the me-page button groups, then hands the bean to the callback.
     */
    public static void getBaseInfo(final CommonCallback<UserBean> commonCallback) {
        post(CommonHttpConsts.GET_BASE_INFO, HttpClient.params(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    UserBean bean = JSON.toJavaObject(obj, UserBean.class);
                    CommonAppConfig appConfig = CommonAppConfig.getInstance();
                    appConfig.setUserBean(bean);
                    // A user with an approved skill is a seller (業務).
                    appConfig.setIsSelfSales(bean.getAuthNum() > 0);
                    appConfig.setUserItemGroupList(obj.getString("list"));
                    SpUtil.getInstance().setStringValue("userInfo", info[0]);
                    if (commonCallback != null) {
                        commonCallback.callback(bean);
                    }
                }
            }
        });
    }

    /** Profile fields as a JSON object text (sex, user_nickname, avatar, birthday, signature...). */
    public static void setUserProfile(String json, HttpCallback callback) {
        post(CommonHttpConsts.SET_USER_PROFILE, HttpClient.params("fields", json), callback);
    }

    /** Other profile fields (e.g. addr); info[0] holds the stored values of the sent keys. */
    public static void updateUserInfo(Map<String, String> fields, HttpCallback callback) {
        post(CommonHttpConsts.UPDATE_USER_INFO, HttpClient.params("fields", JSON.toJSONString(fields)), callback);
    }

    /** 0 offline, 3 online; info[0].online = the status now in force (2 while serving an order). */
    public static void setOnlineStatus(int statusIndex, HttpCallback callback) {
        post(CommonHttpConsts.SET_ONLINE_STATUS, HttpClient.params("online", statusIndex), callback);
    }

    /** info[0] = [{drip_alert, foot_alert, rank_hide}], 1 = that notification is off. */
    public static void getNotiDisabledSetting(HttpCallback callback) {
        post(CommonHttpConsts.GET_NOTI_DISABLED_SETTING, HttpClient.params(), callback);
    }

    /** settingType 1 snatch order, 2 profile visit, 5 identity hidden; info[0].ison = 1 when off. */
    public static void setNotiEnabled(int settingType, boolean enabled, HttpCallback callback) {
        post(CommonHttpConsts.SET_NOTI_ENABLED, HttpClient.params("type", settingType, "enabled", enabled ? 1 : 0), callback);
    }

    // ---------------------------------------------------------------- users

    /** Another user's page; records the visit. info[0] = the user with isattent and skills. */
    public static void getUserHome(String touid, HttpCallback callback) {
        post(CommonHttpConsts.GET_USER_HOME, HttpClient.params("touid", touid), callback);
    }

    /** Who visited me, newest first. */
    public static Observable<List<VisitBean>> getVisitList(int page) {
        return HttpClient.getInstance().rxList(CommonHttpConsts.GET_VISIT_LIST, HttpClient.params("p", page), VisitBean.class);
    }

    /** Whom I visited, newest first. */
    public static Observable<List<FootBean>> getFootList(int page) {
        return HttpClient.getInstance().rxList(CommonHttpConsts.GET_FOOT_LIST, HttpClient.params("p", page), FootBean.class);
    }

    /** Users that touid follows. */
    public static void getFollowList(String touid, int page, HttpCallback callback) {
        post(CommonHttpConsts.GET_FOLLOW_LIST, HttpClient.params("touid", touid, "p", page), callback);
    }

    /** Users following touid. */
    public static void getFansList(String touid, int page, HttpCallback callback) {
        post(CommonHttpConsts.GET_FANS_LIST, HttpClient.params("touid", touid, "p", page), callback);
    }

    /** Users whose name contains the key or whose id is the key. */
    public static Observable<List<SearchBean>> searchUser(String key) {
        return HttpClient.getInstance().rxList(CommonHttpConsts.SEARCH_USER, HttpClient.params("key", key), SearchBean.class);
    }

    /** searchUser for SearchActivity's CommonRefreshView (all matches on page 1). */
    public static void searchUser(String key, int page, HttpCallback callback) {
        post(CommonHttpConsts.SEARCH_USER, HttpClient.params("key", key, "p", page), callback);
    }

    /** My album, newest first: {id, thumb, status 0 in review / 1 passed, views}. */
    public static Observable<List<JSONObject>> getMyPhotos(int page) {
        return rxObjects(CommonHttpConsts.GET_MY_PHOTOS, HttpClient.params("p", page));
    }

    /** Adds an uploaded photo (its url) to my album, in review. */
    public static void addPhoto(String thumb, HttpCallback callback) {
        post(CommonHttpConsts.ADD_PHOTO, HttpClient.params("thumb", thumb), callback);
    }

    /** info[0] = {greeting}: the seller's greeting to new chats. */
    public static void getGreeting(HttpCallback callback) {
        post(CommonHttpConsts.GET_GREETING, HttpClient.params(), callback);
    }

    public static void setGreeting(String greeting, HttpCallback callback) {
        post(CommonHttpConsts.SET_GREETING, HttpClient.params("greeting", greeting), callback);
    }

    // ---------------------------------------------------------------- home, skills, sellers

    /** info[0] = {skilllist, slidelist, userinfo: {free_trial}}. */
    public static void getHome(String appsFlyerUid, HttpCallback callback) {
        post(CommonHttpConsts.GET_HOME, HttpClient.params("appsflyer_uid", appsFlyerUid), callback);
    }

    /** info = groups {name, list: [skill class]}. */
    public static void getAllGameClass(HttpCallback callback) {
        post(CommonHttpConsts.GET_ALL_GAME_CLASS, HttpClient.params(), callback);
    }

    /** The groups {name, list: [skill class]}. */
    public static Observable<List<JSONObject>> getAllGameClass() {
        return rxObjects(CommonHttpConsts.GET_ALL_GAME_CLASS, HttpClient.params());
    }

    /** info = the signed-in user's own skills. */
    public static void getMySkill(int page, HttpCallback callback) {
        post(CommonHttpConsts.GET_MY_SKILL, HttpClient.params("p", page), callback);
    }

    /** Recommended sellers: one section {skill_id, skill_name, userList} per skill class. */
    public static Observable<List<JSONObject>> getMainRecommSales(int page, int type) {
        return rxObjects(CommonHttpConsts.GET_MAIN_RECOMM_SALES, HttpClient.params("p", page, "type", type));
    }

    /** Sellers of a skill class (salesType = skill class id, 0 = all). */
    public static Observable<List<SalesBean>> getSales(int page, int salesType) {
        return HttpClient.getInstance().rxList(CommonHttpConsts.GET_SALES, HttpClient.params("p", page, "type", salesType), SalesBean.class);
    }

    /** info = UserSpendingLevel objects: type 1 orders, 2 gifts. */
    public static void getSelfSpendingLevel(HttpCallback callback) {
        post(CommonHttpConsts.GET_SELF_SPENDING_LEVEL, HttpClient.params(), callback);
    }

    // ---------------------------------------------------------------- orders

    /** Orders of the first page: info[0] = {listing: running orders, list: the others}. */
    public static void getMyOrderList(int orderType, HttpCallback callback) {
        post(CommonHttpConsts.GET_MY_ORDER_LIST, HttpClient.params("type", orderType), callback);
    }

    /** The finished orders after the first page. */
    public static void getMyOrderList2(int orderType, HttpCallback callback) {
        post(CommonHttpConsts.GET_MY_ORDER_LIST2, HttpClient.params("type", orderType), callback);
    }

    /** Orders num units of the seller's skill, paid in blue diamonds (minus the coupon). */
    public static void setOrder(String touid, String skillId, int num, String couponId, HttpCallback callback) {
        post(CommonHttpConsts.SET_ORDER, HttpClient.params("touid", touid, "skillid", skillId, "num", num,
                "couponid", couponId), callback);
    }

    public static void getOrderDetail(String orderId, HttpCallback callback) {
        post(CommonHttpConsts.GET_ORDER_DETAIL, HttpClient.params("orderid", orderId), callback);
    }

    /** Seller only. */
    public static void orderAccept(String orderId, HttpCallback callback) {
        post(CommonHttpConsts.ACCEPT_ORDER, HttpClient.params("orderid", orderId), callback);
    }

    /** Seller only; the buyer gets the payment back. */
    public static void orderRefuse(String orderId, HttpCallback callback) {
        post(CommonHttpConsts.REFUSE_ORDER, HttpClient.params("orderid", orderId), callback);
    }

    /** Seller marks an accepted order as served. */
    public static void orderDone(String orderId, HttpCallback callback) {
        post(CommonHttpConsts.FINISH_ORDER, HttpClient.params("orderid", orderId), callback);
    }

    /** Buyer rates a finished order (star 1..5). */
    public static void setOrderComment(String orderId, int star, String content, HttpCallback callback) {
        post(CommonHttpConsts.SET_ORDER_COMMENT, HttpClient.params("orderid", orderId, "star", star, "content", content), callback);
    }

    // ---------------------------------------------------------------- skills and orders

    /** Sellers of one skill class; sort 0 best rated, 1 most ordered, 2 cheapest; isfree 1 = free trial only. */
    public static void getSkillUser(String skillId, int page, int sort, boolean isFree, HttpCallback callback) {
        post(CommonHttpConsts.GET_SKILL_USER, HttpClient.params("skillid", skillId, "p", page, "sort", sort,
                "isfree", isFree ? 1 : 0), callback);
    }

    /** info[0] = {user (with isattent), skill, comments: [{star, content, addtime, userinfo}]}. */
    public static void getSkillHome(String toUid, String skillId, HttpCallback callback) {
        post(CommonHttpConsts.GET_SKILL_HOME, HttpClient.params("touid", toUid, "skillid", skillId), callback);
    }

    /** Every skill class with my application state: status -1 none, 0 reviewing, 1 passed, 2 refused (reason). */
    public static void getSkillAuth(HttpCallback callback) {
        post(CommonHttpConsts.GET_SKILL_AUTH, HttpClient.params(), callback);
    }

    /** Applies for (or edits) my skill of a class. */
    public static void setSkillAuth(String skillId, String level, String price, String des, String labels,
                                    HttpCallback callback) {
        post(CommonHttpConsts.SET_SKILL_AUTH, HttpClient.params("skillid", skillId, "level", level, "price", price,
                "des", des, "labels", labels), callback);
    }

    /** My skills as SkillBean, with their free-trial flags. */
    public static void getFreeTrialSkill(HttpCallback callback) {
        post(CommonHttpConsts.GET_FREE_TRIAL_SKILL, HttpClient.params(), callback);
    }

    /** Buyers who spent most on orders and gifts, for sellers to greet. */
    public static Observable<List<com.dortenex.common.mvvm.model.BossCardInfo>> getRecommendBoss() {
        return HttpClient.getInstance().rxList(CommonHttpConsts.GET_RECOMMEND_BOSS, HttpClient.params(),
                com.dortenex.common.mvvm.model.BossCardInfo.class);
    }

    /** A flash order broadcast to every seller of the class that fits level and sex (0 any). */
    public static void setFlashOrder(String skillId, String level, int sex, int num, String time, String des,
                                     HttpCallback callback) {
        post(CommonHttpConsts.SET_FLASH_ORDER, HttpClient.params("skillid", skillId, "level", level, "sex", sex, "num", num,
                "time", time, "des", des), callback);
    }

    /** The seller rates the buyer of a finished order (star 1..5). */
    public static void setOrderUserComment(String orderId, int star, String content, HttpCallback callback) {
        post(CommonHttpConsts.SET_ORDER_USER_COMMENT, HttpClient.params("orderid", orderId, "star", star, "content", content), callback);
    }

    // ---------------------------------------------------------------- wallet

    /** couponType 0 usable, 1 expired. */
    public static void getCoupon(int page, int couponType, HttpCallback callback) {
        post(CommonHttpConsts.GET_COUPON, HttpClient.params("p", page, "type", couponType), callback);
    }

    /** diamondTypeIndex 0 blue, 1 purple (order income), 2 golden (gift income). */
    public static void getDiamondStatement(int diamondTypeIndex, int page, HttpCallback callback) {
        post(CommonHttpConsts.GET_DIAMOND_STATEMENT, HttpClient.params("type", diamondTypeIndex, "p", page), callback);
    }

    /** info[0] = {votes (gift income), votes_order (order income), min_get_money, max_get_money}. */
    public static void getProfit(HttpCallback callback) {
        post(CommonHttpConsts.GET_PROFIT, HttpClient.params(), callback);
    }

    /** cashOutType 1 order income, 2 gift income, 3 both. */
    public static void cashOut(String amount, int cashOutType, HttpCallback callback) {
        post(CommonHttpConsts.CASH_OUT, HttpClient.params("money", amount, "type", cashOutType), callback);
    }

    /** Turns amount TWD of income (1 order, 2 gift) into blue diamonds. */
    public static void changeToBlueDiamond(int diamondTypeIndex, int amount, HttpCallback callback) {
        post(CommonHttpConsts.CHANGE_TO_BLUE_DIAMOND, HttpClient.params("type", diamondTypeIndex, "money", amount), callback);
    }

    /** info[0] = {coin, name_coin, rules: [{id, name, coin, money, google_id, thumb}]} (recharge packages). */
    public static void getChargeRules(HttpCallback callback) {
        post(CommonHttpConsts.GET_CHARGE_RULES, HttpClient.params(), callback);
    }

    /** info[0] = {coin, isvip, vip_end, price, days, list: [{icon, tip1, tip2}]}. */
    public static void getVipInfo(HttpCallback callback) {
        post(CommonHttpConsts.GET_VIP_INFO, HttpClient.params(), callback);
    }

    /** Buys VIP days with coins; info[0] as getVipInfo. */
    public static void buyVip(HttpCallback callback) {
        post(CommonHttpConsts.BUY_VIP, HttpClient.params(), callback);
    }

    // ---------------------------------------------------------------- customer service

    public static void getCustomerServiceTicketTypes(HttpCallback callback) {
        post(CommonHttpConsts.GET_CUSTOMER_SERVICE_TICKET_TYPES, HttpClient.params(), callback);
    }

    public static void createCustomerServiceTicket(int typeId, String title, String content, String[] photoUrls,
                                                   HttpCallback callback) {
        post(CommonHttpConsts.CREATE_CUSTOMER_SERVICE_TICKET, HttpClient.params("typeid", typeId, "title", title,
                "content", content, "thumbs", joinUrls(photoUrls)), callback);
    }

    /** The signed-in user's tickets, newest first. */
    public static Observable<List<CustomServiceTicket>> getCustomerServiceTickets() {
        return HttpClient.getInstance().rxList(CommonHttpConsts.GET_CUSTOMER_SERVICE_TICKETS, HttpClient.params(), CustomServiceTicket.class);
    }

    public static void getTicketConversationList(int ticketId, HttpCallback callback) {
        post(CommonHttpConsts.GET_TICKET_CONVERSATION_LIST, HttpClient.params("ticketid", ticketId), callback);
    }

    public static void replyServiceTicket(int ticketId, String content, String[] photoUrls, HttpCallback callback) {
        post(CommonHttpConsts.REPLY_SERVICE_TICKET, HttpClient.params("ticketid", ticketId, "content", content,
                "thumbs", joinUrls(photoUrls)), callback);
    }

    // ---------------------------------------------------------------- room management

    /** Managers of my room; id = the entry, uid = the user. */
    public static Observable<List<SearchBean>> getLiveHostLists(int page) {
        return HttpClient.getInstance().rxList(CommonHttpConsts.GET_LIVE_HOST_LISTS, HttpClient.params("p", page), SearchBean.class);
    }

    /** 0 = added. */
    public static Observable<Integer> addLiveHost(String touid) {
        return HttpClient.getInstance().rxObject(CommonHttpConsts.ADD_LIVE_HOST, HttpClient.params("touid", touid))
                .map(o -> o.getIntValue("status"));
    }

    /** id = the entry of getLiveHostLists; 0 = removed. */
    public static Observable<Integer> delLiveHost(String id) {
        return HttpClient.getInstance().rxObject(CommonHttpConsts.DEL_LIVE_HOST, HttpClient.params("id", id))
                .map(o -> o.getIntValue("status"));
    }

    /** Users kicked out of my room. */
    public static Observable<List<SearchBean>> getLiveTicketLists(int page) {
        return HttpClient.getInstance().rxList(CommonHttpConsts.GET_LIVE_TICKET_LISTS, HttpClient.params("p", page), SearchBean.class);
    }

    /** Lets a kicked user back in; 0 = done. */
    public static Observable<Integer> delLiveTicket(String id) {
        return HttpClient.getInstance().rxObject(CommonHttpConsts.DEL_LIVE_TICKET, HttpClient.params("id", id))
                .map(o -> o.getIntValue("status"));
    }
}
