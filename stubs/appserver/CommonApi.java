// Part of the app server stand-in (the real app server is not available): the interfaces of
// CommonHttpUtil.
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Registers the handlers of CommonHttpUtil's interfaces: config, invitation code, Google orders,
 * gifts, bag, follows, rankings, treasure chests and skins.
 */
public final class CommonApi {

    static final int BAG_GIFT = 0;
    static final int BAG_KEY = 2;
    static final int BAG_SKIN = 3;
    private static final int PAGE_SIZE = 50;

    private CommonApi() {
    }

    public static void register(AppServer server) {
        server.register("getConfig", req -> req.state.db.getJSONObject("config"));
        server.register("checkAgent", CommonApi::checkAgent);
        server.register("setAgent", CommonApi::setAgent);
        server.register("getGoogleOrder", CommonApi::getGoogleOrder);
        server.register("googleOrderComplete", CommonApi::googleOrderComplete);
        server.register("DelFirebasetoken", CommonApi::delFirebaseToken);
        server.register("App_Home_GetLatestOrderRec", CommonApi::latestOrders);
        server.register("setFreeTrialSkill", CommonApi::setFreeTrialSkill);
        server.register("getGiftList", CommonApi::getGiftList);
        server.register("sendGift", CommonApi::sendGift);
        server.register("setAttention", CommonApi::setAttention);
        server.register("getOverallRanking", CommonApi::getOverallRanking);
        server.register("getTreasureChestList", req -> req.state.findAll("chests", "category_id", req.str("categoryid")));
        server.register("openTreasureChest", CommonApi::openTreasureChest);
        server.register("getKeyBalance", CommonApi::getKeyBalance);
        server.register("buyTreasureChestKey", CommonApi::buyTreasureChestKey);
        server.register("getBalance", req -> one("coin", req.user().getLongValue("coin")));
        server.register("getBagItems", CommonApi::getBagItems);
        server.register("getUserSkins", CommonApi::getUserSkins);
        server.register("getSkinStore", req -> req.state.findAll("skins", "classid", req.integer("classid")));
        server.register("setSkinInUse", CommonApi::setSkinInUse);
        server.register("getGiftWall", CommonApi::getGiftWall);
        server.register("upload", req -> upload(server, req));
    }

    /** Keeps the uploaded "file" part and answers the URL that serves it. */
    private static Object upload(AppServer server, Req req) {
        String uid = req.uid();
        byte[] bytes = req.files.get("file");
        if (bytes == null) {
            throw new ApiError(1001, "no file");
        }
        String original = req.str("file.filename");
        int dot = original.lastIndexOf('.');
        String name = uid + "_" + UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : original.substring(dot));
        return one("url", server.storeFile(name, bytes));
    }

    static JSONObject one(String key, Object value) {
        JSONObject o = new JSONObject();
        o.put(key, value);
        return o;
    }

    // ---------------------------------------------------------------- bag

    /** The user's bag row of that type and object, or null. */
    public static JSONObject bagRow(State st, Object uid, int type, Object objectId) {
        for (JSONObject row : st.findAll("bag", "uid", uid)) {
            if (row.getIntValue("type") == type && String.valueOf(objectId).equals(row.getString("object_id"))) {
                return row;
            }
        }
        return null;
    }

    /** Adds delta pieces to the user's bag (creating the row) and returns the new count. */
    public static long addToBag(State st, Object uid, int type, Object objectId, int classId, long delta, String way) {
        JSONObject row = bagRow(st, uid, type, objectId);
        if (row == null) {
            row = new JSONObject();
            row.put("uid", Integer.parseInt(String.valueOf(uid)));
            row.put("type", type);
            row.put("object_id", Integer.parseInt(String.valueOf(objectId)));
            row.put("class_id", classId);
            row.put("num", 0);
            row.put("is_use", 0);
            row.put("expire_date", "");
            row.put("wayToObtain", way);
            st.insert("bag", row);
        }
        return st.add(row, "num", delta);
    }

    // ---------------------------------------------------------------- invitation code

    private static Object checkAgent(Req req) {
        return one("isfill", req.user().getIntValue("agent_uid") > 0 ? 1 : 0);
    }

    private static Object setAgent(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        if (u.getIntValue("agent_uid") > 0) {
            throw new ApiError(1001, "已填寫過邀請碼");
        }
        JSONObject agent = st.find("users", "agent_code", req.str("code").toUpperCase());
        if (agent == null) {
            throw new ApiError(1002, "邀請碼不存在");
        }
        if (agent.getIntValue("id") == u.getIntValue("id")) {
            throw new ApiError(1003, "不能填寫自己的邀請碼");
        }
        u.put("agent_uid", agent.getIntValue("id"));
        JSONObject type = st.need("coupon_types", st.db.getJSONObject("config").get("invite_coupon_id"), 1004, "no coupon");
        JSONObject coupon = new JSONObject();
        coupon.put("uid", u.getIntValue("id"));
        coupon.put("type_id", type.getIntValue("id"));
        coupon.put("expire_date", type.getIntValue("valid_hours"));
        coupon.put("is_use", 0);
        coupon.put("addtime", st.now());
        coupon.put("coupon_title", type.getString("coupon_title"));
        coupon.put("coupon_thumb", type.getString("coupon_thumb"));
        coupon.put("minimum_charge", type.getIntValue("minimum_charge"));
        coupon.put("discount", type.getIntValue("discount"));
        coupon.put("referent", "");
        coupon.put("referent_img", "");
        st.insert("coupons", coupon);
        req.msg = "填寫成功";
        // the app reads the reply through Coupon(JSONObject): coupon_minimum_charge, coupon_discount
        JSONObject reply = (JSONObject) coupon.clone();
        reply.put("coupon_minimum_charge", coupon.getIntValue("minimum_charge"));
        reply.put("coupon_discount", coupon.getIntValue("discount"));
        return reply;
    }

    // ---------------------------------------------------------------- Google orders

    private static Object getGoogleOrder(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        JSONObject rule = null;
        for (Object o : st.db.getJSONObject("config").getJSONArray("charge_rules")) {
            if (MainApi.same(((JSONObject) o).get("coin"), req.str("coin"))) {
                rule = (JSONObject) o;
            }
        }
        if (rule == null) {
            throw new ApiError(1001, "bad parameter coin");
        }
        JSONObject to = req.has("touid") ? st.user(req.str("touid")) : u;
        if (to == null) {
            throw new ApiError(1002, "用戶不存在");
        }
        JSONObject order = new JSONObject();
        order.put("uid", u.getIntValue("id"));
        order.put("touid", to.getIntValue("id"));
        order.put("coin", rule.getIntValue("coin"));
        order.put("money", rule.getString("money"));
        order.put("google_id", rule.getString("google_id"));
        order.put("status", 0);
        order.put("addtime", st.now());
        st.insert("orders", order);
        order.put("orderid", "GP" + st.now() + "_" + order.getIntValue("id"));
        return one("orderid", order.getString("orderid"));
    }

    private static Object googleOrderComplete(Req req) {
        State st = req.state;
        JSONObject order = st.find("orders", "orderid", req.str("orderid"));
        if (order == null || !MainApi.same(order.get("uid"), req.uid())) {
            throw new ApiError(1001, "訂單不存在");
        }
        JSONObject to = st.user(order.get("touid"));
        JSONObject bought = JSON.parseObject(req.str("original_json"));
        if (order.getIntValue("status") == 1) {
            req.msg = "訂單已完成";
        } else if (bought == null || !order.getString("google_id").equals(bought.getString("productId"))
                || !Integer.valueOf(0).equals(bought.getInteger("purchaseState"))) {
            throw new ApiError(1002, "購買資料不符");
        } else {
            order.put("status", 1);
            order.put("google_orderid", req.str("google_orderid"));
            order.put("original_json", req.str("original_json"));
            order.put("signature", req.str("signature"));
            st.add(to, "coin", order.getLongValue("coin"));
            MainApi.log(st, to.get("id"), 0, 0, order.getLongValue("coin"), order.getLongValue("money"),
                    order.get("uid"), order.getString("orderid"), "儲值"); // blue statement
            req.msg = "儲值成功";
        }
        return one("coin", to.getLongValue("coin"));
    }

    private static Object delFirebaseToken(Req req) {
        JSONObject u = req.user();
        if (req.str("firebase_token").equals(u.getString("firebase_token"))) {
            u.remove("firebase_token");
        }
        return null;
    }

    // ---------------------------------------------------------------- orders and skills

    private static Object latestOrders(Req req) {
        State st = req.state;
        req.user();
        List<JSONObject> orders = new ArrayList<>();
        for (Object o : st.table("skill_orders")) {
            orders.add((JSONObject) o);
        }
        orders.sort((a, b) -> Long.compare(b.getLongValue("addtime"), a.getLongValue("addtime")));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject order : orders.subList(0, Math.min(10, orders.size()))) {
            JSONObject buyer = st.user(order.get("uid"));
            if (buyer == null) {
                continue;
            }
            JSONObject r = new JSONObject();
            r.put("id", order.get("id"));
            r.put("uid", buyer.get("id"));
            r.put("avatar", buyer.getString("avatar"));
            r.put("user_nickname", buyer.getString("user_nickname"));
            r.put("skillname", order.getString("skillname"));
            r.put("num", order.get("num"));
            r.put("content", buyer.getString("user_nickname") + " 下單了 " + order.getString("skillname")
                    + " x" + order.getIntValue("num"));
            list.add(r);
        }
        return list;
    }

    private static Object setFreeTrialSkill(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        int skillId = req.integer("skillid");
        boolean free = req.integer("isfree") == 1;
        for (JSONObject skill : st.findAll("skills", "uid", u.get("id"))) {
            if (skill.getIntValue("skillid") == skillId) {
                skill.put("is_free_trial", free ? 1 : 0);
                req.msg = free ? "已開啟免費體驗" : "已關閉免費體驗";
                return null;
            }
        }
        throw new ApiError(1001, "未擁有該技能");
    }

    // ---------------------------------------------------------------- gifts

    private static Object getGiftList(Req req) {
        JSONObject u = req.user();
        JSONObject o = new JSONObject();
        o.put("list", req.state.table("gifts"));
        o.put("coin", u.getLongValue("coin"));
        return o;
    }

    private static Object sendGift(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        JSONObject gift = st.need("gifts", req.integer("giftid"), 1001, "禮物不存在");
        int count = req.integer("count");
        if (count <= 0) {
            throw new ApiError(1001, "bad parameter count");
        }
        List<JSONObject> receivers = new ArrayList<>();
        for (String id : req.str("touids").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JSONObject to = st.user(id.trim());
            if (to == null) {
                throw new ApiError(1002, "用戶不存在");
            }
            if (to.getIntValue("id") == u.getIntValue("id")) {
                throw new ApiError(1002, "不能送禮物給自己");
            }
            receivers.add(to);
        }
        if (receivers.isEmpty()) {
            throw new ApiError(1002, "請選擇送禮對象");
        }
        long pieces = (long) count * receivers.size();
        long value = gift.getLongValue("needcoin") * count;
        if (req.integer("isbag", 0) == 1) {
            JSONObject row = bagRow(st, u.get("id"), BAG_GIFT, gift.get("id"));
            if (row == null || row.getLongValue("num") < pieces) {
                throw new ApiError(1004, "背包禮物數量不足");
            }
            st.add(row, "num", -pieces);
        } else {
            if (u.getLongValue("coin") < value * receivers.size()) {
                throw new ApiError(1003, "餘額不足");
            }
            st.add(u, "coin", -value * receivers.size());
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        for (JSONObject to : receivers) {
            st.add(to, "votes", value);
            JSONObject log = new JSONObject();
            log.put("uid", u.getIntValue("id"));
            log.put("touid", to.getIntValue("id"));
            log.put("giftid", gift.getIntValue("id"));
            log.put("num", count);
            log.put("total", value);
            log.put("stream", req.str("stream"));
            log.put("liveuid", req.str("liveuid"));
            log.put("isbag", req.integer("isbag", 0));
            log.put("gifttoken", token);
            log.put("addtime", st.now());
            st.insert("gift_log", log);
        }
        JSONObject o = new JSONObject();
        o.put("coin", u.getLongValue("coin"));
        o.put("gifttoken", token);
        req.msg = "贈送成功";
        return o;
    }

    private static Object getGiftWall(Req req) {
        State st = req.state;
        Map<Integer, JSONObject> wall = new LinkedHashMap<>();
        for (JSONObject log : st.findAll("gift_log", "touid", req.str("touid"))) {
            int giftId = log.getIntValue("giftid");
            JSONObject item = wall.get(giftId);
            if (item == null) {
                JSONObject gift = st.find("gifts", "id", giftId);
                item = new JSONObject();
                item.put("id", giftId);
                item.put("giftname", gift == null ? "" : gift.getString("giftname"));
                item.put("gifticon", gift == null ? "" : gift.getString("gifticon"));
                item.put("count", 0);
                wall.put(giftId, item);
            }
            st.add(item, "count", log.getLongValue("num"));
        }
        return new ArrayList<>(wall.values());
    }

    // ---------------------------------------------------------------- follows, rankings

    private static Object setAttention(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        JSONObject to = st.user(req.str("touid"));
        if (to == null) {
            throw new ApiError(1001, "用戶不存在");
        }
        if (to.getIntValue("id") == u.getIntValue("id")) {
            throw new ApiError(1002, "不能關注自己");
        }
        JSONArray follows = st.table("follows");
        for (JSONObject f : st.findAll("follows", "uid", u.get("id"))) {
            if (f.getIntValue("touid") == to.getIntValue("id")) {
                follows.remove(f);
                return one("isattent", 0);
            }
        }
        JSONObject f = new JSONObject();
        f.put("uid", u.getIntValue("id"));
        f.put("touid", to.getIntValue("id"));
        f.put("addtime", st.now());
        follows.add(f);
        return one("isattent", 1);
    }

    /**
     * type 1 charm (gift value received), 2 popularity (gifts received), 3 wealth (gift value sent),
     * 4 luck (value won from chests); time 1 all time, 2 last 7 days, 3 last 30 days.
     */
    private static Object getOverallRanking(Req req) {
        State st = req.state;
        int type = req.integer("type");
        int time = req.integer("time", 1);
        int count = req.integer("count", 10);
        long since = time == 2 ? st.now() - 7 * 86400L : time == 3 ? st.now() - 30 * 86400L : 0;
        String table = type == 4 ? "chest_log" : "gift_log";
        String who = type == 1 || type == 2 ? "touid" : "uid";
        String amount = type == 2 ? "num" : type == 4 ? "value" : "total";
        String unit = type == 1 ? "魅力值" : type == 2 ? "人氣值" : type == 3 ? "財富值" : "幸運值";
        Map<String, Long> totals = new HashMap<>();
        for (Object o : st.table(table)) {
            JSONObject row = (JSONObject) o;
            if (row.getLongValue("addtime") >= since) {
                totals.merge(row.getString(who), row.getLongValue(amount), Long::sum);
            }
        }
        return ranking(st, totals, count, unit);
    }

    /**
     * The first count users of totals (uid to amount), highest first, as ranking rows; users who
     * hide from rankings are left out.
     */
    static List<JSONObject> ranking(State st, Map<String, Long> totals, int count, String unit) {
        List<Map.Entry<String, Long>> sorted = new ArrayList<>(totals.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<JSONObject> list = new ArrayList<>();
        for (Map.Entry<String, Long> e : sorted) {
            if (list.size() >= count) {
                break;
            }
            JSONObject u = st.user(e.getKey());
            if (u == null || u.getIntValue("rank_hide") == 1) {
                continue;
            }
            JSONObject r = new JSONObject();
            r.put("uid", u.getString("id"));
            r.put("totals", String.valueOf(e.getValue()));
            r.put("nickname", u.getString("user_nickname"));
            r.put("avatar", u.getString("avatar"));
            r.put("level_img", "");
            r.put("lord_img", "");
            r.put("unit", unit);
            list.add(r);
        }
        return list;
    }

    // ---------------------------------------------------------------- treasure chests

    private static Object getKeyBalance(Req req) {
        JSONObject row = bagRow(req.state, req.uid(), BAG_KEY, req.str("categoryid"));
        return one("num", row == null ? 0 : row.getLongValue("num"));
    }

    private static Object buyTreasureChestKey(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        JSONObject category = st.need("chest_categories", req.str("categoryid"), 1001, "寶箱不存在");
        int count = req.integer("count");
        if (count <= 0) {
            throw new ApiError(1001, "bad parameter count");
        }
        long cost = Math.round(category.getDoubleValue("key_price") * count);
        if (u.getLongValue("coin") < cost) {
            throw new ApiError(1003, "藍鑽餘額不足");
        }
        st.add(u, "coin", -cost);
        MainApi.log(st, u.get("id"), 0, 1, cost, cost, "", "", "購買寶箱鑰匙"); // blue statement
        long num = addToBag(st, u.get("id"), BAG_KEY, category.get("id"), 0, count, "購買");
        JSONObject o = new JSONObject();
        o.put("num", num);
        o.put("coin", u.getLongValue("coin"));
        req.msg = "購買成功";
        return o;
    }

    private static Object openTreasureChest(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        JSONObject chest = st.need("chests", req.str("boxid"), 1001, "寶箱不存在");
        int need = chest.getIntValue("open_num");
        JSONObject keys = bagRow(st, u.get("id"), BAG_KEY, chest.get("category_id"));
        if (keys == null || keys.getLongValue("num") < need) {
            throw new ApiError(1005, "鑰匙不足");
        }
        List<JSONObject> prizes = st.findAll("chest_prizes", "chest_id", chest.get("id"));
        int sum = 0;
        for (JSONObject p : prizes) {
            sum += p.getIntValue("weight");
        }
        if (sum <= 0) {
            throw new ApiError(1006, "寶箱沒有獎品");
        }
        int draw = st.random.nextInt(sum);
        JSONObject prize = prizes.get(prizes.size() - 1);
        for (JSONObject p : prizes) {
            draw -= p.getIntValue("weight");
            if (draw < 0) {
                prize = p;
                break;
            }
        }
        JSONObject gift = st.need("gifts", prize.get("gift_id"), 1006, "獎品不存在");
        st.add(keys, "num", -need);
        addToBag(st, u.get("id"), BAG_GIFT, gift.get("id"), 0, 1, "寶箱開出");
        JSONObject log = new JSONObject();
        log.put("uid", u.getIntValue("id"));
        log.put("chest_id", chest.getIntValue("id"));
        log.put("gift_id", gift.getIntValue("id"));
        log.put("value", gift.getLongValue("needcoin"));
        log.put("liveuid", req.str("liveuid"));
        log.put("addtime", st.now());
        st.insert("chest_log", log);
        JSONObject o = new JSONObject();
        o.put("box_id", chest.getString("id"));
        o.put("box_swf", chest.getString("swf"));
        o.put("box_swftype", chest.getString("swftype"));
        o.put("id", gift.getString("id"));
        o.put("giftname", gift.getString("giftname"));
        o.put("needcoin", gift.getString("needcoin"));
        o.put("gifticon", gift.getString("gifticon"));
        return o;
    }

    // ---------------------------------------------------------------- bag and skins

    private static List<JSONObject> page(List<JSONObject> rows, int p) {
        int from = Math.max(0, (p - 1) * PAGE_SIZE);
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    private static Object getBagItems(Req req) {
        State st = req.state;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : st.findAll("bag", "uid", req.uid())) {
            if (row.getIntValue("type") != BAG_GIFT || row.getLongValue("num") <= 0) {
                continue;
            }
            JSONObject gift = st.find("gifts", "id", row.get("object_id"));
            if (gift == null) {
                continue;
            }
            JSONObject o = (JSONObject) row.clone();
            o.put("name", gift.getString("giftname"));
            o.put("icon", gift.getString("gifticon"));
            o.put("swf", gift.getString("swf"));
            o.put("price", gift.getString("needcoin"));
            list.add(o);
        }
        return page(list, req.integer("p", 1));
    }

    private static Object getUserSkins(Req req) {
        State st = req.state;
        int classId = req.integer("classid");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : st.findAll("bag", "uid", req.uid())) {
            if (row.getIntValue("type") != BAG_SKIN || row.getIntValue("class_id") != classId) {
                continue;
            }
            JSONObject skin = st.find("skins", "id", row.get("object_id"));
            if (skin == null) {
                continue;
            }
            JSONObject o = (JSONObject) row.clone();
            o.put("name", skin.getString("name"));
            o.put("icon", skin.getString("thumb"));
            o.put("swf", skin.getString("swf"));
            o.put("swftype", skin.getString("swftype"));
            list.add(o);
        }
        return page(list, req.integer("p", 1));
    }

    private static Object setSkinInUse(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        JSONObject row = bagRow(st, u.get("id"), BAG_SKIN, req.integer("skinid"));
        if (row == null) {
            throw new ApiError(1001, "未擁有該裝扮");
        }
        boolean use = req.integer("isuse") == 1;
        if (use) {
            for (JSONObject other : st.findAll("bag", "uid", u.get("id"))) {
                if (other.getIntValue("type") == BAG_SKIN && other.getIntValue("class_id") == row.getIntValue("class_id")) {
                    other.put("is_use", 0);
                }
            }
        }
        row.put("is_use", use ? 1 : 0);
        req.msg = use ? "使用成功" : "已卸下";
        return null;
    }
}
