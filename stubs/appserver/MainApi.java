// Part of the app server stand-in (the real app server is not available): the interfaces of
// MainHttpUtil.
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Registers the handlers of MainHttpUtil's interfaces: account, profile, visits and follows,
 * home / skills / sellers, skill orders, wallet (coupons, statements, income, cash-out,
 * exchange), customer service tickets, notification settings and room managers.
 * Tables used besides the seeded ones: visits {uid visitor, touid, nums, addtime},
 * diamond_log {uid, type 0 blue/1 purple/2 golden, cash_type 0 in/1 out, coin, money, orderno,
 * touid, comment, addtime}, cash_outs, tickets, ticket_msgs, live_managers.
 * Order status: 1 waiting for the seller, 2 accepted, -1 refused, -2 done (to rate), 3 rated.
 */
public final class MainApi {

    static final int PAGE_SIZE = 20;

    static final int STATUS_WAIT = 1;
    static final int STATUS_ACCEPTED = 2;
    static final int STATUS_REFUSED = -1;
    static final int STATUS_DONE = -2;
    static final int STATUS_RATED = 3;

    static final int ONLINE_OFF = 0;
    static final int ONLINE_IN_ORDER = 2;
    static final int ONLINE_ON = 3;

    /** Me-page buttons only a seller gets, and those only a non-seller gets. */
    private static final Set<Integer> SELLER_ITEMS = new HashSet<>(Arrays.asList(5, 10, 11, 12));
    private static final Set<Integer> BUYER_ITEMS = new HashSet<>(Arrays.asList(4));

    private MainApi() {
    }

    public static void register(AppServer server) {
        server.register("getRegisterCode", MainApi::getRegisterCode);
        server.register("register", MainApi::register);
        server.register("userLogin", MainApi::login);
        server.register("getBaseInfo", req -> baseInfo(req.state, req.user()));
        server.register("setUserProfile", MainApi::setUserProfile);
        server.register("updateUserInfo", MainApi::updateUserInfo);
        server.register("setOnlineStatus", MainApi::setOnlineStatus);
        server.register("getNotiDisabledSetting", MainApi::getNotiSetting);
        server.register("setNotiEnabled", MainApi::setNotiEnabled);

        server.register("getUserHome", MainApi::getUserHome);
        server.register("getVisitList", req -> visitList(req, true));
        server.register("getFootList", req -> visitList(req, false));
        server.register("getFollowList", req -> followList(req, true));
        server.register("getFansList", req -> followList(req, false));
        server.register("searchUser", MainApi::searchUser);
        // greeting: a seller's automatic first message to new chats
        server.register("getgreeting", req -> one("greeting", req.user().getString("greeting") == null ? "" : req.user().getString("greeting")));
        server.register("setgreeting", MainApi::setGreeting);
        // album: photos {uid, thumb, status 0 in review / 1 passed, views, addtime}
        server.register("getMyPhotos", req -> {
            List<JSONObject> photos = req.state.findAll("photos", "uid", req.uid());
            newestFirst(photos);
            return page(photos, req.integer("p", 1));
        });
        server.register("addPhoto", MainApi::addPhoto);

        server.register("getHome", MainApi::getHome);
        server.register("getAllGameClass", MainApi::getAllGameClass);
        server.register("getMySkill", MainApi::getMySkill);
        server.register("getMainRecommSales", MainApi::getMainRecommSales);
        server.register("getSales", MainApi::getSales);
        server.register("getSelfSpendingLevel", MainApi::getSelfSpendingLevel);

        server.register("getMyOrderList", req -> orderList(req, true));
        server.register("getMyOrderList2", req -> orderList(req, false));
        server.register("setOrder", MainApi::setOrder);
        server.register("getOrderDetail", MainApi::getOrderDetail);
        server.register("orderAccept", req -> sellerStep(req, STATUS_WAIT, STATUS_ACCEPTED));
        server.register("orderRefuse", req -> sellerStep(req, STATUS_WAIT, STATUS_REFUSED));
        server.register("orderDone", req -> sellerStep(req, STATUS_ACCEPTED, STATUS_DONE));
        server.register("setOrderComment", MainApi::setOrderComment);
        OrdersApi.register(server); // skills and orders screens

        server.register("getCoupon", MainApi::getCoupon);
        server.register("getDiamondStatement", MainApi::getDiamondStatement);
        server.register("getProfit", MainApi::getProfit);
        server.register("cash_out", MainApi::cashOut);
        server.register("changeToBlueDiamond", MainApi::changeToBlueDiamond);
        WalletApi.register(server); // recharge packages, VIP

        server.register("getCustomerServiceTicketTypes", req -> req.state.table("ticket_types"));
        server.register("createCustomerServiceTicket", MainApi::createTicket);
        server.register("getCustomerServiceTickets", MainApi::getTickets);
        server.register("getTicketConversationList", MainApi::getTicketMessages);
        server.register("replyServiceTicket", MainApi::replyTicket);

        server.register("getLiveHostLists", req -> roomList(req, "live_managers"));
        server.register("addLiveHost", MainApi::addLiveHost);
        server.register("delLiveHost", req -> roomDelete(req, "live_managers"));
        server.register("getLiveTicketLists", req -> roomList(req, "live_kicked"));
        server.register("delLiveTicket", req -> roomDelete(req, "live_kicked"));
    }

    // ---------------------------------------------------------------- used by several handlers

    static JSONObject config(State st) {
        return st.db.getJSONObject("config");
    }

    static List<JSONObject> rows(State st, String table) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : st.table(table)) {
            list.add((JSONObject) o);
        }
        return list;
    }

    /** Page p (from 1) of the list. */
    static <T> List<T> page(List<T> list, int p) {
        int from = Math.max(0, (p - 1) * PAGE_SIZE);
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    static void newestFirst(List<JSONObject> list) {
        list.sort((a, b) -> Long.compare(b.getLongValue("addtime"), a.getLongValue("addtime")));
    }

    static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(seconds * 1000));
    }

    static boolean same(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    static JSONObject one(String key, Object value) {
        JSONObject o = new JSONObject();
        o.put(key, value);
        return o;
    }

    static boolean isSeller(State st, JSONObject u) {
        return u.getIntValue("is_seller") == 1 || !st.findAll("skills", "uid", u.get("id")).isEmpty();
    }

    /** 2 while the user serves an accepted order, else the chosen status (online by default). */
    static int online(State st, JSONObject u) {
        for (JSONObject o : st.findAll("skill_orders", "touid", u.get("id"))) {
            if (o.getIntValue("status") == STATUS_ACCEPTED) {
                return ONLINE_IN_ORDER;
            }
        }
        return u.containsKey("online") ? u.getIntValue("online") : ONLINE_ON;
    }

    /** The short user shape of lists (VisitBean.UserInfo, SearchBean...). */
    static JSONObject brief(State st, JSONObject u) {
        JSONObject o = new JSONObject();
        o.put("id", u.getString("id"));
        o.put("uid", u.getString("id"));
        o.put("user_nickname", u.getString("user_nickname"));
        o.put("avatar", u.getString("avatar"));
        o.put("avatar_thumb", u.getString("avatar_thumb"));
        o.put("sex", u.getIntValue("sex"));
        o.put("age", u.getString("age"));
        o.put("online", String.valueOf(online(st, u)));
        return o;
    }

    /** A user as the UserBean reads it, with counts. */
    static JSONObject fullUser(State st, JSONObject u) {
        JSONObject o = st.publicUser(u);
        Object id = u.get("id");
        o.put("id", String.valueOf(id));
        o.put("coin", String.valueOf(u.getLongValue("coin")));
        o.put("follows", st.findAll("follows", "uid", id).size());
        o.put("fans", st.findAll("follows", "touid", id).size());
        o.put("visit_nums", st.findAll("visits", "touid", id).size());
        o.put("view_nums", st.findAll("visits", "uid", id).size());
        o.put("online", String.valueOf(online(st, u)));
        o.put("auth_num", st.findAll("skills", "uid", id).size());
        o.put("total_income", u.getLongValue("votes") + u.getLongValue("votes_order"));
        return o;
    }

    /** The signed-in user's own data: fullUser, unseen visits and the me-page button groups. */
    static JSONObject baseInfo(State st, JSONObject u) {
        JSONObject o = fullUser(st, u);
        int newNums = 0;
        for (JSONObject v : st.findAll("visits", "touid", u.get("id"))) {
            if (v.getLongValue("addtime") > u.getLongValue("visit_seen_time")) {
                newNums++;
            }
        }
        o.put("new_nums", newNums);
        boolean seller = isSeller(st, u);
        JSONArray groups = new JSONArray();
        JSONArray items = config(st).getJSONArray("me_items");
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                JSONArray group = new JSONArray();
                for (Object item : items.getJSONArray(i)) {
                    int id = ((JSONObject) item).getIntValue("id");
                    if (seller ? !BUYER_ITEMS.contains(id) : !SELLER_ITEMS.contains(id)) {
                        group.add(item);
                    }
                }
                groups.add(group);
            }
        }
        o.put("list", groups);
        return o;
    }

    /** The reply of register / login: the user with a fresh token. */
    static JSONObject loginInfo(State st, JSONObject u, boolean isNew) {
        String token = st.newToken(u);
        JSONObject o = fullUser(st, u);
        o.put("token", token);
        o.put("isreg", isNew ? 1 : 0);
        o.put("usersig", State.md5("im" + u.get("id") + token));
        return o;
    }

    static JSONObject skillClass(State st, Object classId) {
        return st.find("skill_classes", "id", classId);
    }

    /** A seller's skill row as SkillBean reads it. */
    static JSONObject skillJson(State st, JSONObject skill) {
        JSONObject cls = skillClass(st, skill.get("skillid"));
        JSONObject o = new JSONObject();
        o.put("id", skill.getString("id"));
        o.put("uid", skill.getString("uid"));
        o.put("skillId", skill.getString("skillid"));
        o.put("skillName", skill.getString("skillname"));
        String level = skill.getString("level");
        o.put("skillName2", level == null || level.isEmpty() ? skill.getString("skillname")
                : skill.getString("skillname") + " " + level);
        o.put("skillThumb", cls == null ? "" : cls.getString("thumb"));
        o.put("skillLevel", level);
        o.put("starLevel", String.valueOf(skill.getIntValue("star")));
        o.put("starCount", skill.getIntValue("star"));
        o.put("skillPrice", String.valueOf(skill.getIntValue("price")));
        o.put("unit", cls == null ? "" : cls.getString("unit"));
        o.put("orderNum", String.valueOf(skill.getIntValue("orders")));
        o.put("des", skill.getString("des"));
        o.put("labels", skill.getJSONArray("labels") == null ? new JSONArray() : skill.getJSONArray("labels"));
        o.put("skillVoice", skill.getString("voice") == null ? "" : skill.getString("voice"));
        o.put("skillVoiceDuration", skill.getIntValue("voice_duration"));
        o.put("commentTag", skill.getString("comment_tag") == null ? "" : skill.getString("comment_tag"));
        o.put("freeTrial", skill.getIntValue("is_free_trial") == 1);
        o.put("rating_count", skill.getIntValue("rating_count"));
        return o;
    }

    static JSONObject sellerSkill(State st, Object uid, Object classId) {
        for (JSONObject s : st.findAll("skills", "uid", uid)) {
            if (same(s.get("skillid"), classId)) {
                return s;
            }
        }
        return null;
    }

    /** A seller of a skill as SalesBean reads it. */
    static JSONObject salesJson(State st, JSONObject seller, JSONObject skill) {
        JSONObject o = new JSONObject();
        o.put("id", seller.getString("id"));
        o.put("user_nickname", seller.getString("user_nickname"));
        o.put("avatar", seller.getString("avatar"));
        o.put("online", String.valueOf(online(st, seller)));
        o.put("dress", one("dress_img", ""));
        o.put("skill", skillJson(st, skill));
        return o;
    }

    /** An order as OrderBean reads it (liveUserInfo = the seller, userinfo = the buyer). */
    static JSONObject orderJson(State st, JSONObject order) {
        JSONObject o = new JSONObject();
        o.put("id", order.getString("id"));
        o.put("uid", order.getString("uid"));
        o.put("liveuid", order.getString("touid"));
        o.put("status", order.getIntValue("status"));
        JSONObject seller = st.user(order.get("touid"));
        JSONObject buyer = st.user(order.get("uid"));
        o.put("liveUserInfo", seller == null ? null : fullUser(st, seller));
        o.put("userinfo", buyer == null ? null : brief(st, buyer));
        JSONObject skill = sellerSkill(st, order.get("touid"), order.get("skillid"));
        o.put("skillBean", skill == null ? null : skillJson(st, skill));
        o.put("num", order.getIntValue("num"));
        o.put("total", order.getIntValue("total"));
        o.put("pay", order.containsKey("pay") ? order.getIntValue("pay") : order.getIntValue("total"));
        o.put("addtime", time(order.getLongValue("addtime")));
        o.put("star", order.getIntValue("star"));
        o.put("comment", order.getString("comment") == null ? "" : order.getString("comment"));
        return o;
    }

    static void log(State st, Object uid, int type, int cashType, long coin, long money, Object touid,
                    String orderno, String comment) {
        JSONObject row = new JSONObject();
        row.put("uid", uid);
        row.put("type", type);
        row.put("cash_type", cashType);
        row.put("coin", coin);
        row.put("money", money);
        row.put("touid", touid == null ? "" : touid);
        row.put("orderno", orderno == null ? "" : orderno);
        row.put("comment", comment);
        row.put("addtime", st.now());
        st.insert("diamond_log", row);
    }

    // ---------------------------------------------------------------- account

    private static Object getRegisterCode(Req req) {
        String phone = req.str("mobile").trim();
        if (phone.isEmpty()) {
            throw new ApiError(1001, "請輸入手機號");
        }
        req.state.sendCode(phone);
        req.msg = "驗證碼已發送";
        return null;
    }

    /** Registers a new phone, or resets the password of a known one; both log in. */
    private static Object register(Req req) {
        State st = req.state;
        String phone = req.str("mobile").trim();
        String pass = req.str("pass");
        if (pass.isEmpty()) {
            throw new ApiError(1001, "請輸入密碼");
        }
        if (!st.checkCode(phone, req.str("code"))) {
            throw new ApiError(1002, "驗證碼錯誤");
        }
        JSONObject u = st.userByPhone(phone);
        boolean isNew = u == null;
        if (isNew) {
            String tail = phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
            u = st.createUser(phone, pass, "用戶" + tail);
            req.msg = "註冊成功";
        } else {
            u.put("password", State.md5(pass));
            req.msg = "密碼已重設";
        }
        return loginInfo(st, u, isNew);
    }

    private static Object login(Req req) {
        State st = req.state;
        JSONObject u = st.userByPhone(req.str("mobile").trim());
        if (u == null) {
            throw new ApiError(1001, "該手機號尚未註冊");
        }
        if (!st.passwordMatches(u, req.str("pass"))) {
            throw new ApiError(1002, "密碼錯誤");
        }
        req.msg = "登入成功";
        return loginInfo(st, u, false);
    }

    /** Profile keys a user may set, with what the server derives from them. */
    private static void setField(JSONObject u, String key, String value) {
        switch (key) {
            case "sex":
                int sex;
                try {
                    sex = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    sex = 0;
                }
                if (sex != 1 && sex != 2) {
                    throw new ApiError(1001, "請選擇性別");
                }
                u.put("sex", sex);
                break;
            case "user_nickname":
                if (value.trim().isEmpty()) {
                    throw new ApiError(1001, "暱稱不能為空");
                }
                u.put("user_nickname", value.trim());
                break;
            case "avatar":
                u.put("avatar", value);
                u.put("avatar_thumb", value);
                break;
            case "birthday":
                u.put("birthday", value);
                u.put("age", age(value));
                u.put("constellation", constellation(value));
                break;
            case "addr":
            case "city":
                u.put("addr", value);
                u.put("city", value);
                break;
            case "signature":
            case "avatar_thumb":
            case "profession":
                u.put(key, value);
                break;
            default:
                throw new ApiError(1001, "不支援的欄位 " + key);
        }
    }

    /** Age in years from "yyyy-MM-dd", "" when unreadable. */
    static String age(String birthday) {
        try {
            String[] p = birthday.split("-");
            java.util.Calendar now = java.util.Calendar.getInstance();
            int age = now.get(java.util.Calendar.YEAR) - Integer.parseInt(p[0]);
            int month = Integer.parseInt(p[1]);
            int day = Integer.parseInt(p[2]);
            int nowMonth = now.get(java.util.Calendar.MONTH) + 1;
            if (nowMonth < month || (nowMonth == month && now.get(java.util.Calendar.DAY_OF_MONTH) < day)) {
                age--;
            }
            return String.valueOf(age);
        } catch (Exception e) {
            return "";
        }
    }

    private static final int[] SIGN_START_DAY = {20, 19, 21, 20, 21, 21, 23, 23, 23, 23, 22, 22};
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "雙魚座", "牡羊座", "金牛座", "雙子座",
            "巨蟹座", "獅子座", "處女座", "天秤座", "天蠍座", "射手座", "摩羯座"};

    static String constellation(String birthday) {
        try {
            String[] p = birthday.split("-");
            int month = Integer.parseInt(p[1]);
            int day = Integer.parseInt(p[2]);
            return day < SIGN_START_DAY[month - 1] ? SIGNS[month - 1] : SIGNS[month];
        } catch (Exception e) {
            return "";
        }
    }

    private static Object setUserProfile(Req req) {
        JSONObject u = req.user();
        JSONObject fields = JSON.parseObject(req.str("fields"));
        if (fields == null || fields.isEmpty()) {
            throw new ApiError(1001, "沒有要修改的資料");
        }
        for (String key : fields.keySet()) {
            setField(u, key, fields.getString(key));
        }
        req.msg = "設定成功";
        return fullUser(req.state, u);
    }

    private static Object updateUserInfo(Req req) {
        JSONObject u = req.user();
        JSONObject fields = JSON.parseObject(req.str("fields"));
        if (fields == null || fields.isEmpty()) {
            throw new ApiError(1001, "沒有要修改的資料");
        }
        JSONObject o = new JSONObject();
        for (String key : fields.keySet()) {
            setField(u, key, fields.getString(key));
            o.put(key, u.get(key));
        }
        req.msg = "修改成功";
        return o;
    }

    private static Object setOnlineStatus(Req req) {
        JSONObject u = req.user();
        int status = req.integer("online");
        if (status != ONLINE_OFF && status != ONLINE_ON) {
            throw new ApiError(1001, "無法設定此狀態");
        }
        u.put("online", status);
        int now = online(req.state, u);
        req.msg = now == ONLINE_IN_ORDER ? "接單中狀態無法自行更改" : "狀態已更新";
        return one("online", now);
    }

    private static final String[] NOTI_FIELDS = {null, "drip_alert", "foot_alert", null, null, "rank_hide"};

    private static Object getNotiSetting(Req req) {
        JSONObject u = req.user();
        JSONObject o = new JSONObject();
        o.put("drip_alert", u.getIntValue("drip_alert"));
        o.put("foot_alert", u.getIntValue("foot_alert"));
        o.put("rank_hide", u.getIntValue("rank_hide"));
        JSONArray inner = new JSONArray();
        inner.add(o);
        // info[0] is itself an array holding the settings object
        JSONArray info = new JSONArray();
        info.add(inner);
        return info;
    }

    private static Object setNotiEnabled(Req req) {
        JSONObject u = req.user();
        int type = req.integer("type");
        String field = type > 0 && type < NOTI_FIELDS.length ? NOTI_FIELDS[type] : null;
        if (field == null) {
            throw new ApiError(1001, "未知的設定");
        }
        int off = req.integer("enabled") == 1 ? 0 : 1;
        u.put(field, off);
        req.msg = "設定成功";
        return one("ison", off);
    }

    // ---------------------------------------------------------------- users

    private static Object getUserHome(Req req) {
        State st = req.state;
        JSONObject me = req.user();
        JSONObject to = st.user(req.str("touid"));
        if (to == null) {
            throw new ApiError(1001, "用戶不存在");
        }
        if (!same(me.get("id"), to.get("id"))) {
            JSONObject visit = null;
            for (JSONObject v : st.findAll("visits", "uid", me.get("id"))) {
                if (same(v.get("touid"), to.get("id"))) {
                    visit = v;
                }
            }
            if (visit == null) {
                visit = new JSONObject();
                visit.put("uid", me.getIntValue("id"));
                visit.put("touid", to.getIntValue("id"));
                visit.put("nums", 0);
                st.insert("visits", visit);
            }
            st.add(visit, "nums", 1);
            visit.put("addtime", st.now());
        }
        JSONObject o = fullUser(st, to);
        o.put("isattent", isFollowing(st, me.get("id"), to.get("id")) ? 1 : 0);
        o.put("des", to.getString("signature"));
        JSONArray skills = new JSONArray();
        for (JSONObject s : st.findAll("skills", "uid", to.get("id"))) {
            skills.add(skillJson(st, s));
        }
        o.put("skills", skills);
        o.put("order_ranking", orderRanking(st, to.get("id")));
        return o;
    }

    /**
     * The customers who paid most for uid's skills, highest first; refused orders don't count, and
     * users who hide from rankings are left out.
     */
    private static List<JSONObject> orderRanking(State st, Object uid) {
        Map<String, Long> paid = new HashMap<>();
        for (JSONObject order : st.findAll("skill_orders", "touid", uid)) {
            if (order.getIntValue("status") != STATUS_REFUSED) {
                paid.merge(order.getString("uid"), paid(order), Long::sum);
            }
        }
        return CommonApi.ranking(st, paid, Integer.MAX_VALUE, config(st).getString("name_coin"));
    }

    /** What the customer paid for an order: its pay, or its total where it was stored without one. */
    static long paid(JSONObject order) {
        return order.containsKey("pay") ? order.getLongValue("pay") : order.getLongValue("total");
    }

    static boolean isFollowing(State st, Object uid, Object touid) {
        for (JSONObject f : st.findAll("follows", "uid", uid)) {
            if (same(f.get("touid"), touid)) {
                return true;
            }
        }
        return false;
    }

    /** Visitors of me (toMe) or the users I visited. */
    private static Object visitList(Req req, boolean toMe) {
        State st = req.state;
        JSONObject me = req.user();
        List<JSONObject> visits = st.findAll("visits", toMe ? "touid" : "uid", me.get("id"));
        newestFirst(visits);
        if (toMe) {
            me.put("visit_seen_time", st.now());
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject v : page(visits, req.integer("p", 1))) {
            JSONObject other = st.user(v.get(toMe ? "uid" : "touid"));
            if (other == null) {
                continue;
            }
            JSONObject o = new JSONObject();
            o.put("userinfo", brief(st, other));
            o.put("datetime", time(v.getLongValue("addtime")));
            o.put("nums", v.getIntValue("nums"));
            list.add(o);
        }
        return list;
    }

    /** Whom touid follows (follows) or who follows touid; isattent = do I follow that user. */
    private static Object followList(Req req, boolean follows) {
        State st = req.state;
        JSONObject me = req.user();
        String touid = req.has("touid") ? req.str("touid") : me.getString("id");
        List<JSONObject> rows = st.findAll("follows", follows ? "uid" : "touid", touid);
        newestFirst(rows);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject f : page(rows, req.integer("p", 1))) {
            JSONObject other = st.user(f.get(follows ? "touid" : "uid"));
            if (other == null) {
                continue;
            }
            JSONObject o = brief(st, other);
            o.put("signature", other.getString("signature"));
            o.put("isattent", isFollowing(st, me.get("id"), other.get("id")) ? 1 : 0);
            list.add(o);
        }
        return list;
    }

    private static Object addPhoto(Req req) {
        String thumb = req.str("thumb");
        if (thumb.isEmpty()) {
            throw new ApiError(1001, "請選擇照片");
        }
        JSONObject row = new JSONObject();
        row.put("uid", req.uid());
        row.put("thumb", thumb);
        row.put("status", 0);
        row.put("views", 0);
        row.put("addtime", req.state.now());
        req.state.insert("photos", row);
        req.msg = "上傳成功，審核中";
        return row;
    }

    private static Object setGreeting(Req req) {
        JSONObject u = req.user();
        String greeting = req.str("greeting").trim();
        if (greeting.length() > 100) {
            throw new ApiError(1001, "打招呼內容最多100字");
        }
        u.put("greeting", greeting);
        req.msg = "設定成功";
        return one("greeting", greeting);
    }

    private static Object searchUser(Req req) {
        State st = req.state;
        JSONObject me = req.user();
        String key = req.str("key").trim().toLowerCase(Locale.ROOT);
        if (key.isEmpty()) {
            throw new ApiError(1001, "請輸入搜尋內容");
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject u : rows(st, "users")) {
            if (same(u.get("id"), me.get("id"))) {
                continue;
            }
            String name = u.getString("user_nickname");
            if (key.equals(u.getString("id")) || (name != null && name.toLowerCase(Locale.ROOT).contains(key))) {
                list.add(brief(st, u));
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- home, skills, sellers

    static JSONObject classJson(JSONObject cls) {
        JSONObject o = new JSONObject();
        o.put("id", cls.getString("id"));
        o.put("name", cls.getString("name"));
        o.put("thumb", cls.getString("thumb"));
        o.put("unit", cls.getString("unit"));
        return o;
    }

    static boolean usedFreeTrial(State st, Object uid) {
        for (JSONObject o : st.findAll("skill_orders", "uid", uid)) {
            if (o.getIntValue("free_trial") == 1 && o.getIntValue("status") != STATUS_REFUSED) {
                return true;
            }
        }
        return false;
    }

    private static Object getHome(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        if (req.has("appsflyer_uid")) {
            u.put("appsflyer_uid", req.str("appsflyer_uid"));
        }
        JSONArray skills = new JSONArray();
        for (JSONObject cls : rows(st, "skill_classes")) {
            skills.add(classJson(cls));
        }
        JSONArray slides = new JSONArray();
        for (JSONObject b : rows(st, "banners")) {
            JSONObject o = new JSONObject();
            o.put("image", b.getString("slide_pic"));
            o.put("url", b.getString("slide_url"));
            slides.add(o);
        }
        JSONObject o = new JSONObject();
        o.put("skilllist", skills);
        o.put("slidelist", slides);
        o.put("userinfo", one("free_trial", usedFreeTrial(st, u.get("id")) ? "1" : "0"));
        return o;
    }

    /** Skill classes by the groups of table class_groups; classes in no group go under "其他". */
    private static Object getAllGameClass(Req req) {
        State st = req.state;
        req.user();
        List<JSONObject> groups = new ArrayList<>();
        Set<String> grouped = new HashSet<>();
        for (JSONObject g : rows(st, "class_groups")) {
            JSONArray list = new JSONArray();
            for (Object id : g.getJSONArray("class_ids")) {
                JSONObject cls = skillClass(st, id);
                if (cls != null) {
                    list.add(classJson(cls));
                    grouped.add(cls.getString("id"));
                }
            }
            JSONObject o = new JSONObject();
            o.put("name", g.getString("name"));
            o.put("list", list);
            groups.add(o);
        }
        JSONArray rest = new JSONArray();
        for (JSONObject cls : rows(st, "skill_classes")) {
            if (!grouped.contains(cls.getString("id"))) {
                rest.add(classJson(cls));
            }
        }
        if (!rest.isEmpty()) {
            JSONObject o = new JSONObject();
            o.put("name", "其他");
            o.put("list", rest);
            groups.add(o);
        }
        return groups;
    }

    private static Object getMySkill(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject s : page(st.findAll("skills", "uid", u.get("id")), req.integer("p", 1))) {
            JSONObject cls = skillClass(st, s.get("skillid"));
            JSONObject o = new JSONObject();
            o.put("id", s.getString("id"));
            o.put("skillid", s.getString("skillid"));
            o.put("skillname", s.getString("skillname"));
            o.put("thumb", cls == null ? "" : cls.getString("thumb"));
            o.put("price", s.getIntValue("price"));
            o.put("unit", cls == null ? "" : cls.getString("unit"));
            o.put("level", s.getString("level"));
            o.put("status", 1);
            list.add(o);
        }
        return list;
    }

    /** Sellers of a class, best rated and most ordered first. */
    static List<JSONObject> sellersOf(State st, Object classId) {
        List<JSONObject> skills = new ArrayList<>();
        for (JSONObject s : rows(st, "skills")) {
            if (classId == null || same(s.get("skillid"), classId)) {
                skills.add(s);
            }
        }
        skills.sort(Comparator.<JSONObject>comparingInt(s -> s.getIntValue("star"))
                .thenComparingInt(s -> s.getIntValue("orders")).reversed());
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject s : skills) {
            JSONObject seller = st.user(s.get("uid"));
            if (seller != null) {
                list.add(salesJson(st, seller, s));
            }
        }
        return list;
    }

    private static Object getMainRecommSales(Req req) {
        State st = req.state;
        req.user();
        int type = req.integer("type", 0);
        List<JSONObject> sections = new ArrayList<>();
        if (req.integer("p", 1) > 1) {
            return sections;
        }
        for (JSONObject cls : rows(st, "skill_classes")) {
            if (type != 0 && cls.getIntValue("id") != type) {
                continue;
            }
            List<JSONObject> users = sellersOf(st, cls.get("id"));
            if (users.isEmpty()) {
                continue;
            }
            JSONObject o = new JSONObject();
            o.put("skill_id", cls.getIntValue("id"));
            o.put("skill_name", cls.getString("name"));
            o.put("userList", users);
            sections.add(o);
        }
        return sections;
    }

    private static Object getSales(Req req) {
        req.user();
        int type = req.integer("type", 0);
        return page(sellersOf(req.state, type == 0 ? null : type), req.integer("p", 1));
    }

    /** Order spending (finished orders bought) and gift spending, against config spending_levels. */
    private static Object getSelfSpendingLevel(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        long orderSpent = 0;
        for (JSONObject o : st.findAll("skill_orders", "uid", u.get("id"))) {
            int status = o.getIntValue("status");
            if (status == STATUS_DONE || status == STATUS_RATED) {
                orderSpent += paid(o);
            }
        }
        long giftSpent = 0;
        for (JSONObject g : st.findAll("gift_log", "uid", u.get("id"))) {
            giftSpent += g.getLongValue("total");
        }
        List<JSONObject> list = new ArrayList<>();
        list.add(level(st, 1, orderSpent));
        list.add(level(st, 2, giftSpent));
        return list;
    }

    private static JSONObject level(State st, int type, long spent) {
        JSONArray levels = config(st).getJSONArray("spending_levels");
        int current = 0;
        for (int i = 0; i < levels.size(); i++) {
            if (spent >= levels.getJSONObject(i).getLongValue("threshold")) {
                current = i;
            }
        }
        JSONObject next = levels.getJSONObject(Math.min(current + 1, levels.size() - 1));
        JSONObject o = new JSONObject();
        o.put("type", type);
        o.put("levelTitle", levels.getJSONObject(current).getString("title"));
        o.put("nextLevelTitle", next.getString("title"));
        o.put("totalSpending", spent);
        o.put("levelThreshold", next.getLongValue("threshold"));
        return o;
    }

    // ---------------------------------------------------------------- orders

    /** type 0 = orders I placed, 1 = orders I received. */
    private static Object orderList(Req req, boolean firstPage) {
        State st = req.state;
        JSONObject u = req.user();
        List<JSONObject> mine = st.findAll("skill_orders", req.integer("type") == 1 ? "touid" : "uid", u.get("id"));
        newestFirst(mine);
        List<JSONObject> running = new ArrayList<>();
        List<JSONObject> others = new ArrayList<>();
        for (JSONObject o : mine) {
            int status = o.getIntValue("status");
            (status == STATUS_WAIT || status == STATUS_ACCEPTED ? running : others).add(orderJson(st, o));
        }
        if (!firstPage) {
            return others.size() > PAGE_SIZE ? others.subList(PAGE_SIZE, others.size()) : null;
        }
        JSONObject o = new JSONObject();
        o.put("listing", running);
        o.put("list", page(others, 1));
        return o;
    }

    private static Object setOrder(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        JSONObject seller = st.user(req.str("touid"));
        if (seller == null) {
            throw new ApiError(1001, "用戶不存在");
        }
        if (same(seller.get("id"), u.get("id"))) {
            throw new ApiError(1002, "不能向自己下單");
        }
        JSONObject skill = sellerSkill(st, seller.get("id"), req.str("skillid"));
        if (skill == null) {
            throw new ApiError(1003, "對方沒有這項技能");
        }
        int num = req.integer("num");
        if (num < 1) {
            throw new ApiError(1001, "數量至少為 1");
        }
        long total = (long) skill.getIntValue("price") * num;
        long pay = total;
        JSONObject coupon = null;
        boolean freeTrial = false;
        if (skill.getIntValue("is_free_trial") == 1 && !usedFreeTrial(st, u.get("id"))) {
            freeTrial = true;
            pay = 0;
        } else if (req.has("couponid")) {
            coupon = st.find("coupons", "id", req.str("couponid"));
            if (coupon == null || !same(coupon.get("uid"), u.get("id")) || coupon.getIntValue("is_use") == 1
                    || couponHoursLeft(st, coupon) <= 0) {
                throw new ApiError(1005, "優惠券無法使用");
            }
            if (total < coupon.getIntValue("minimum_charge")) {
                throw new ApiError(1005, "未達優惠券最低消費");
            }
            pay = Math.max(0, total - coupon.getIntValue("discount"));
        }
        if (u.getLongValue("coin") < pay) {
            throw new ApiError(1004, "餘額不足");
        }
        st.add(u, "coin", -pay);
        if (coupon != null) {
            coupon.put("is_use", 1);
        }
        JSONObject order = new JSONObject();
        order.put("uid", u.getIntValue("id"));
        order.put("touid", seller.getIntValue("id"));
        order.put("skillid", skill.getIntValue("skillid"));
        order.put("skillname", skill.getString("skillname"));
        order.put("num", num);
        order.put("total", total);
        order.put("pay", pay);
        order.put("coupon_id", coupon == null ? 0 : coupon.getIntValue("id"));
        order.put("free_trial", freeTrial ? 1 : 0);
        order.put("status", STATUS_WAIT);
        order.put("addtime", st.now());
        st.insert("skill_orders", order);
        log(st, u.get("id"), 0, 1, pay, pay, seller.get("id"), order.getString("id"), "下單 " + skill.getString("skillname"));
        req.msg = "下單成功";
        return orderJson(st, order);
    }

    private static JSONObject myOrder(Req req) {
        JSONObject u = req.user();
        JSONObject order = req.state.need("skill_orders", req.str("orderid"), 1020, "訂單不存在");
        if (!same(order.get("uid"), u.get("id")) && !same(order.get("touid"), u.get("id"))) {
            throw new ApiError(1020, "訂單不存在");
        }
        return order;
    }

    private static Object getOrderDetail(Req req) {
        return orderJson(req.state, myOrder(req));
    }

    /** Accept, refuse or finish: only the seller, only from the expected status. */
    private static Object sellerStep(Req req, int from, int to) {
        State st = req.state;
        JSONObject order = myOrder(req);
        if (!same(order.get("touid"), req.uid())) {
            throw new ApiError(1021, "只有接單者可以處理這筆訂單");
        }
        if (order.getIntValue("status") != from) {
            throw new ApiError(1022, "訂單狀態已變更");
        }
        order.put("status", to);
        long pay = paid(order);
        if (to == STATUS_REFUSED) {
            JSONObject buyer = st.user(order.get("uid"));
            st.add(buyer, "coin", pay);
            log(st, buyer.get("id"), 0, 0, pay, pay, order.get("touid"), order.getString("id"), "訂單被拒退款");
            JSONObject coupon = st.find("coupons", "id", order.get("coupon_id"));
            if (coupon != null) {
                coupon.put("is_use", 0);
            }
            req.msg = "已拒絕訂單";
        } else if (to == STATUS_DONE) {
            JSONObject seller = st.user(order.get("touid"));
            st.add(seller, "votes_order", pay);
            log(st, seller.get("id"), 1, 0, pay, pay, order.get("uid"), order.getString("id"), "訂單收益");
            JSONObject skill = sellerSkill(st, order.get("touid"), order.get("skillid"));
            if (skill != null) {
                st.add(skill, "orders", 1);
            }
            order.put("donetime", st.now());
            req.msg = "訂單已完成";
        } else {
            order.put("accepttime", st.now());
            req.msg = "已接單";
        }
        return orderJson(st, order);
    }

    /** Only the buyer, only a finished order; the skill's star becomes the mean of its ratings. */
    private static Object setOrderComment(Req req) {
        State st = req.state;
        JSONObject order = myOrder(req);
        if (!same(order.get("uid"), req.uid())) {
            throw new ApiError(1023, "只有下單者可以評價");
        }
        if (order.getIntValue("status") != STATUS_DONE) {
            throw new ApiError(1024, "訂單完成後才能評價");
        }
        int star = req.integer("star");
        if (star < 1 || star > 5) {
            throw new ApiError(1001, "請選擇 1 到 5 顆星");
        }
        order.put("status", STATUS_RATED);
        order.put("star", star);
        order.put("comment", req.str("content"));
        JSONObject skill = sellerSkill(st, order.get("touid"), order.get("skillid"));
        if (skill != null) {
            int count = 0;
            int sum = 0;
            for (JSONObject o : st.findAll("skill_orders", "touid", order.get("touid"))) {
                if (same(o.get("skillid"), order.get("skillid")) && o.getIntValue("status") == STATUS_RATED) {
                    count++;
                    sum += o.getIntValue("star");
                }
            }
            skill.put("star", Math.round((float) sum / count));
            skill.put("rating_count", count);
        }
        req.msg = "評價成功";
        return orderJson(st, order);
    }

    // ---------------------------------------------------------------- wallet

    /** Hours a coupon has left: its valid hours less the hours since it was given. */
    static long couponHoursLeft(State st, JSONObject coupon) {
        return coupon.getLongValue("expire_date") - (st.now() - coupon.getLongValue("addtime")) / 3600;
    }

    private static Object getCoupon(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        boolean expired = req.integer("type", 0) == 1;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : st.findAll("coupons", "uid", u.get("id"))) {
            long left = couponHoursLeft(st, c);
            if (expired ? left <= 0 : left > 0 && c.getIntValue("is_use") == 0) {
                JSONObject o = (JSONObject) c.clone();
                o.put("expire_date", Math.max(0, left));
                list.add(o);
            }
        }
        Collections.reverse(list);
        return page(list, req.integer("p", 1));
    }

    /** type 0 blue, 1 purple (order income), 2 golden (gift income); gifts come from gift_log. */
    private static Object getDiamondStatement(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        int type = req.integer("type");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : st.findAll("diamond_log", "uid", u.get("id"))) {
            if (r.getIntValue("type") == type) {
                rows.add(r);
            }
        }
        if (type == 0 || type == 2) {
            for (JSONObject g : st.findAll("gift_log", type == 0 ? "uid" : "touid", u.get("id"))) {
                JSONObject r = new JSONObject();
                r.put("uid", g.get("uid"));
                r.put("touid", g.get("touid"));
                r.put("orderno", "");
                r.put("cash_type", type == 0 ? 1 : 0);
                r.put("coin", g.getLongValue("total"));
                r.put("money", g.getLongValue("total"));
                r.put("comment", type == 0 ? "送出禮物" : "收到禮物");
                r.put("addtime", g.getLongValue("addtime"));
                rows.add(r);
            }
        }
        newestFirst(rows);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : page(rows, req.integer("p", 1))) {
            JSONObject o = new JSONObject();
            o.put("uid", String.valueOf(r.get("uid")));
            o.put("touid", String.valueOf(r.get("touid")));
            o.put("orderno", r.getString("orderno"));
            o.put("cash_type", r.getIntValue("cash_type"));
            o.put("money", String.valueOf(r.getLongValue("money")));
            o.put("coin", String.valueOf(r.getLongValue("coin")));
            o.put("comment", r.getString("comment"));
            o.put("addtime", time(r.getLongValue("addtime")));
            list.add(o);
        }
        return list;
    }

    private static Object getProfit(Req req) {
        JSONObject u = req.user();
        JSONObject c = config(req.state);
        JSONObject o = new JSONObject();
        o.put("votes", String.valueOf(u.getLongValue("votes")));
        o.put("votes_order", String.valueOf(u.getLongValue("votes_order")));
        o.put("min_get_money", c.getIntValue("cash_out_min"));
        o.put("max_get_money", c.getIntValue("cash_out_max"));
        return o;
    }

    /** Takes money from the income of the type (1 order, 2 gift, 3 order first then gift). */
    private static void takeIncome(State st, JSONObject u, int type, long money) {
        long order = u.getLongValue("votes_order");
        long gift = u.getLongValue("votes");
        long available = type == 1 ? order : type == 2 ? gift : order + gift;
        if (money > available) {
            throw new ApiError(1031, "金額超過可用收益");
        }
        long fromOrder = type == 2 ? 0 : Math.min(order, money);
        long fromGift = money - fromOrder;
        st.add(u, "votes_order", -fromOrder);
        st.add(u, "votes", -fromGift);
        if (fromOrder > 0) {
            log(st, u.get("id"), 1, 1, fromOrder, fromOrder, "", "", null);
        }
        if (fromGift > 0) {
            log(st, u.get("id"), 2, 1, fromGift, fromGift, "", "", null);
        }
    }

    private static long money(Req req) {
        try {
            long money = (long) Float.parseFloat(req.str("money").trim());
            if (money > 0) {
                return money;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new ApiError(1001, "請輸入正確金額");
    }

    private static Object cashOut(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        int type = req.integer("type");
        if (type < 1 || type > 3) {
            throw new ApiError(1001, "請選擇提領來源");
        }
        long money = money(req);
        JSONObject c = config(st);
        if (money < c.getIntValue("cash_out_min") || money > c.getIntValue("cash_out_max")) {
            throw new ApiError(1032, "提領金額需介於 " + c.getIntValue("cash_out_min") + " 與 "
                    + c.getIntValue("cash_out_max") + " 之間");
        }
        int logStart = st.nextId("diamond_log");
        takeIncome(st, u, type, money);
        for (JSONObject r : rows(st, "diamond_log")) {
            if (r.getIntValue("id") >= logStart) {
                r.put("comment", "提領");
            }
        }
        JSONObject row = new JSONObject();
        row.put("uid", u.getIntValue("id"));
        row.put("money", money);
        row.put("type", type);
        row.put("status", 0);
        row.put("addtime", st.now());
        st.insert("cash_outs", row);
        req.msg = "提領申請已送出";
        return getProfit(req);
    }

    /** Income (1 order, 2 gift) to blue diamonds at config exchange_rate diamonds per TWD. */
    private static Object changeToBlueDiamond(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        int type = req.integer("type");
        if (type != 1 && type != 2) {
            throw new ApiError(1001, "請選擇收益類型");
        }
        long money = money(req);
        int logStart = st.nextId("diamond_log");
        takeIncome(st, u, type, money);
        for (JSONObject r : rows(st, "diamond_log")) {
            if (r.getIntValue("id") >= logStart) {
                r.put("comment", "兌換藍鑽");
            }
        }
        long coin = Math.round(money * config(st).getDoubleValue("exchange_rate"));
        st.add(u, "coin", coin);
        log(st, u.get("id"), 0, 0, coin, money, "", "", "收益兌換");
        req.msg = "兌換成功";
        JSONObject o = (JSONObject) getProfit(req);
        o.put("coin", String.valueOf(u.getLongValue("coin")));
        return o;
    }

    // ---------------------------------------------------------------- customer service

    /** Ticket status: 0 waiting, 1 being handled, 2 done. */
    private static Object createTicket(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        JSONObject type = st.find("ticket_types", "id", req.str("typeid"));
        if (type == null) {
            throw new ApiError(1001, "請選擇問題類型");
        }
        if (req.str("title").trim().isEmpty() || req.str("content").trim().isEmpty()) {
            throw new ApiError(1001, "請填寫標題和內容");
        }
        JSONObject t = new JSONObject();
        t.put("uid", u.getIntValue("id"));
        t.put("typeid", type.getIntValue("id"));
        t.put("title", req.str("title"));
        t.put("status", 0);
        t.put("addtime", st.now());
        t.put("oktime", 0);
        t.put("isRead", 1);
        st.insert("tickets", t);
        t.put("orderno", "CS" + t.getLongValue("addtime") + t.getIntValue("id"));
        addTicketMessage(st, t, u, req.str("content"), req.str("thumbs"));
        req.msg = "已送出，客服將盡快回覆";
        return ticketJson(st, t);
    }

    private static void addTicketMessage(State st, JSONObject ticket, JSONObject u, String content, String thumbs) {
        JSONObject m = new JSONObject();
        m.put("ticket_id", ticket.getIntValue("id"));
        m.put("uid", u.getString("id"));
        m.put("title", ticket.getString("title"));
        m.put("content", content);
        String[] urls = thumbs.isEmpty() ? new String[0] : thumbs.split(",");
        for (int i = 0; i < 3; i++) {
            m.put("thumb" + (i + 1), i < urls.length ? urls[i] : "");
        }
        m.put("addtime", st.now());
        st.insert("ticket_msgs", m);
    }

    static JSONObject ticketJson(State st, JSONObject t) {
        JSONObject type = st.find("ticket_types", "id", t.get("typeid"));
        JSONObject o = new JSONObject();
        o.put("id", t.getIntValue("id"));
        o.put("orderno", t.getString("orderno"));
        o.put("title", t.getString("title"));
        o.put("status", t.getIntValue("status"));
        o.put("orderType", type == null ? "" : type.getString("name"));
        o.put("addtime", time(t.getLongValue("addtime")));
        o.put("oktime", t.getLongValue("oktime") == 0 ? "" : time(t.getLongValue("oktime")));
        o.put("isRead", t.getIntValue("isRead"));
        return o;
    }

    private static Object getTickets(Req req) {
        State st = req.state;
        List<JSONObject> tickets = st.findAll("tickets", "uid", req.uid());
        newestFirst(tickets);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : tickets) {
            list.add(ticketJson(st, t));
        }
        return list;
    }

    private static JSONObject myTicket(Req req) {
        JSONObject t = req.state.find("tickets", "id", req.str("ticketid"));
        if (t == null || !same(t.get("uid"), req.uid())) {
            throw new ApiError(1040, "工單不存在");
        }
        return t;
    }

    private static Object getTicketMessages(Req req) {
        State st = req.state;
        JSONObject t = myTicket(req);
        t.put("isRead", 1);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : st.findAll("ticket_msgs", "ticket_id", t.get("id"))) {
            JSONObject o = (JSONObject) m.clone();
            o.remove("ticket_id");
            o.put("addtime", time(m.getLongValue("addtime")));
            list.add(o);
        }
        return list;
    }

    private static Object replyTicket(Req req) {
        JSONObject t = myTicket(req);
        if (t.getIntValue("status") == 2) {
            throw new ApiError(1041, "工單已結案，無法回覆");
        }
        if (req.str("content").trim().isEmpty()) {
            throw new ApiError(1001, "請填寫回覆內容");
        }
        addTicketMessage(req.state, t, req.user(), req.str("content"), req.str("thumbs"));
        req.msg = "回覆成功";
        return null;
    }

    // ---------------------------------------------------------------- room managers, kicked users

    private static Object roomList(Req req, String table) {
        State st = req.state;
        List<JSONObject> rows = st.findAll(table, "liveuid", req.uid());
        newestFirst(rows);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : page(rows, req.integer("p", 1))) {
            JSONObject u = st.user(r.get("uid"));
            if (u == null) {
                continue;
            }
            JSONObject o = brief(st, u);
            o.put("id", r.getString("id"));
            list.add(o);
        }
        return list;
    }

    private static Object addLiveHost(Req req) {
        State st = req.state;
        String me = req.uid();
        JSONObject to = st.user(req.str("touid"));
        if (to == null) {
            throw new ApiError(1001, "用戶不存在");
        }
        if (same(to.get("id"), me)) {
            throw new ApiError(1002, "不能設定自己為管理員");
        }
        if (LiveApi.isManager(st, me, to.getString("id"))) {
            throw new ApiError(1003, "對方已經是管理員");
        }
        JSONObject row = new JSONObject();
        row.put("liveuid", me);
        row.put("uid", to.getString("id"));
        row.put("addtime", st.now());
        st.insert("live_managers", row);
        req.msg = "已設為管理員";
        return one("status", 0);
    }

    private static Object roomDelete(Req req, String table) {
        State st = req.state;
        JSONObject row = st.find(table, "id", req.str("id"));
        if (row == null || !same(row.get("liveuid"), req.uid())) {
            throw new ApiError(1001, "記錄不存在");
        }
        st.table(table).remove(row);
        return one("status", 0);
    }
}
