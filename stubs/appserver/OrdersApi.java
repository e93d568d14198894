// Part of the app server stand-in (the real app server is not available): the interfaces of
// MainHttpUtil for the skill and order screens.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Skills and orders screens: sellers of a skill, a seller's skill card, skill
 * applications, free-trial settings, recommended bosses, flash orders, sellers rating buyers.
 * Registered from MainApi.register. Skill applications live in table skill_auth
 * {uid, skillid, level, price, des, labels, status 0 reviewing / 2 refused, reason, addtime}.
 */
final class OrdersApi {

    private OrdersApi() {
    }

    static void register(AppServer server) {
        server.register("getSkillUser", OrdersApi::getSkillUser);
        server.register("getSkillHome", OrdersApi::getSkillHome);
        server.register("getSkillAuth", OrdersApi::getSkillAuth);
        server.register("setSkillAuth", OrdersApi::setSkillAuth);
        server.register("getFreeTrialSkill", OrdersApi::getFreeTrialSkill);
        server.register("getRecommendBoss", OrdersApi::getRecommendBoss);
        server.register("setFlashOrder", OrdersApi::setFlashOrder);
        server.register("setOrderUserComment", OrdersApi::setOrderUserComment);
    }

    /** Sellers of a class as SkillUserBean: sort 0 best rated, 1 most ordered, 2 cheapest. */
    private static Object getSkillUser(Req req) {
        State st = req.state;
        req.user();
        boolean freeOnly = req.integer("isfree", 0) == 1;
        List<JSONObject> skills = new ArrayList<>();
        for (JSONObject s : st.findAll("skills", "skillid", req.str("skillid"))) {
            if (!freeOnly || s.getIntValue("is_free_trial") == 1) {
                skills.add(s);
            }
        }
        int sort = req.integer("sort", 0);
        Comparator<JSONObject> c = sort == 2 ? Comparator.comparingInt(s -> s.getIntValue("price"))
                : sort == 1 ? Comparator.<JSONObject>comparingInt(s -> s.getIntValue("orders")).reversed()
                : Comparator.<JSONObject>comparingInt(s -> s.getIntValue("star")).reversed();
        skills.sort(c);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject s : skills) {
            JSONObject seller = st.user(s.get("uid"));
            if (seller != null) {
                JSONObject o = MainApi.salesJson(st, seller, s);
                o.put("sex", seller.getIntValue("sex"));
                o.put("last_login_time", seller.getLongValue("last_login_time"));
                list.add(o);
            }
        }
        return MainApi.page(list, req.integer("p", 1));
    }

    /** The seller's skill of class skillid; a skill row id is taken too (callers that only know it). */
    private static JSONObject skillOf(State st, String toUid, String skillId) {
        JSONObject s = MainApi.sellerSkill(st, toUid, skillId);
        if (s == null) {
            s = st.find("skills", "id", skillId);
        }
        if (s == null) {
            throw new ApiError(1001, "技能不存在");
        }
        return s;
    }

    private static Object getSkillHome(Req req) {
        State st = req.state;
        JSONObject me = req.user();
        JSONObject skill = skillOf(st, req.str("touid"), req.str("skillid"));
        JSONObject seller = st.user(skill.get("uid"));
        JSONObject user = MainApi.fullUser(st, seller);
        user.put("isattent", MainApi.isFollowing(st, me.get("id"), seller.get("id")) ? 1 : 0);
        List<JSONObject> rated = new ArrayList<>();
        for (JSONObject o : st.findAll("skill_orders", "touid", seller.get("id"))) {
            if (MainApi.same(o.get("skillid"), skill.get("skillid")) && o.getIntValue("status") == MainApi.STATUS_RATED) {
                rated.add(o);
            }
        }
        MainApi.newestFirst(rated);
        JSONArray comments = new JSONArray();
        for (JSONObject o : rated) {
            JSONObject c = new JSONObject();
            c.put("star", o.getIntValue("star"));
            c.put("content", o.getString("comment"));
            c.put("addtime", MainApi.time(o.getLongValue("addtime")));
            JSONObject buyer = st.user(o.get("uid"));
            c.put("userinfo", buyer == null ? null : MainApi.brief(st, buyer));
            comments.add(c);
        }
        JSONObject o = new JSONObject();
        o.put("user", user);
        o.put("skill", MainApi.skillJson(st, skill));
        o.put("comments", comments);
        return o;
    }

    /** Every class with my state: 1 passed (I have the skill), 0 reviewing, 2 refused, -1 none. */
    private static Object getSkillAuth(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject cls : MainApi.rows(st, "skill_classes")) {
            JSONObject o = MainApi.classJson(cls);
            JSONObject skill = MainApi.sellerSkill(st, u.get("id"), cls.get("id"));
            JSONObject apply = apply(st, u.get("id"), cls.get("id"));
            if (skill != null) {
                o.put("status", 1);
                o.put("skill", MainApi.skillJson(st, skill));
            } else if (apply != null) {
                o.put("status", apply.getIntValue("status"));
                o.put("reason", apply.getString("reason"));
            } else {
                o.put("status", -1);
            }
            list.add(o);
        }
        return list;
    }

    static JSONObject apply(State st, Object uid, Object classId) {
        for (JSONObject a : st.findAll("skill_auth", "uid", uid)) {
            if (MainApi.same(a.get("skillid"), classId)) {
                return a;
            }
        }
        return null;
    }

    /** Edits my skill of the class, or files (again) an application waiting for review. */
    private static Object setSkillAuth(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        JSONObject cls = st.need("skill_classes", req.str("skillid"), 1001, "技能不存在");
        int price = req.integer("price", 0);
        if (price < 1) {
            throw new ApiError(1001, "請設定價格");
        }
        String des = req.str("des").trim();
        if (des.isEmpty()) {
            throw new ApiError(1001, "請填寫技能介紹");
        }
        JSONArray labels = new JSONArray();
        for (String l : req.str("labels").split(",")) {
            if (!l.trim().isEmpty()) {
                labels.add(l.trim());
            }
        }
        JSONObject skill = MainApi.sellerSkill(st, u.get("id"), cls.get("id"));
        JSONObject row = skill != null ? skill : apply(st, u.get("id"), cls.get("id"));
        if (row == null) {
            row = new JSONObject();
            row.put("uid", u.getIntValue("id"));
            row.put("skillid", cls.getIntValue("id"));
            st.insert("skill_auth", row);
        }
        row.put("level", req.str("level"));
        row.put("price", price);
        row.put("des", des);
        row.put("labels", labels);
        if (skill != null) {
            req.msg = "修改成功";
            return MainApi.skillJson(st, skill);
        }
        row.put("skillname", cls.getString("name"));
        row.put("status", 0);
        row.put("reason", "");
        row.put("addtime", st.now());
        req.msg = "已提交審核";
        JSONObject o = MainApi.classJson(cls);
        o.put("status", 0);
        o.put("reason", "");
        return o;
    }

    private static Object getFreeTrialSkill(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject s : st.findAll("skills", "uid", u.get("id"))) {
            list.add(MainApi.skillJson(st, s));
        }
        return list;
    }

    /** Other users who spent on orders or gifts, the biggest spenders first. */
    private static Object getRecommendBoss(Req req) {
        State st = req.state;
        JSONObject me = req.user();
        Map<String, Long> spent = new HashMap<>();
        for (JSONObject o : MainApi.rows(st, "skill_orders")) {
            if (o.getIntValue("status") != MainApi.STATUS_REFUSED) {
                spent.merge(o.getString("uid"), MainApi.paid(o), Long::sum);
            }
        }
        for (JSONObject g : MainApi.rows(st, "gift_log")) {
            spent.merge(g.getString("uid"), g.getLongValue("total"), Long::sum);
        }
        spent.remove(me.getString("id"));
        List<String> uids = new ArrayList<>(spent.keySet());
        uids.sort(Comparator.<String>comparingLong(spent::get).reversed());
        List<JSONObject> list = new ArrayList<>();
        for (String uid : uids) {
            JSONObject u = st.user(uid);
            if (u != null && spent.get(uid) > 0) {
                JSONObject o = new JSONObject();
                o.put("uid", uid);
                o.put("nickname", u.getString("user_nickname"));
                o.put("avatar", u.getString("avatar"));
                long last = u.getLongValue("last_login_time");
                o.put("last_login_time", last == 0 ? "" : MainApi.time(last));
                list.add(o);
            }
        }
        return list;
    }

    /** A flash order; the reply tells how many sellers it reached. */
    private static Object setFlashOrder(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        JSONObject cls = st.need("skill_classes", req.str("skillid"), 1001, "請選擇技能");
        int num = req.integer("num", 1);
        if (num < 1) {
            throw new ApiError(1001, "數量至少為 1");
        }
        int sex = req.integer("sex", 0);
        int reached = 0;
        for (JSONObject s : st.findAll("skills", "skillid", cls.get("id"))) {
            JSONObject seller = st.user(s.get("uid"));
            if (seller != null && !MainApi.same(seller.get("id"), u.get("id"))
                    && (sex == 0 || seller.getIntValue("sex") == sex)) {
                reached++;
            }
        }
        JSONObject row = new JSONObject();
        row.put("uid", u.getIntValue("id"));
        row.put("skillid", cls.getIntValue("id"));
        row.put("level", req.str("level"));
        row.put("sex", sex);
        row.put("num", num);
        row.put("time", req.str("time"));
        row.put("des", req.str("des"));
        row.put("status", 0);
        row.put("reached", reached);
        row.put("addtime", st.now());
        st.insert("snap_orders", row);
        req.msg = "已發送給 " + reached + " 位大神";
        return row;
    }

    /** Only the seller, only once the order is done. */
    private static Object setOrderUserComment(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        JSONObject order = st.need("skill_orders", req.str("orderid"), 1020, "訂單不存在");
        if (!MainApi.same(order.get("touid"), u.get("id"))) {
            throw new ApiError(1021, "只有接單者可以評價下單者");
        }
        int status = order.getIntValue("status");
        if (status != MainApi.STATUS_DONE && status != MainApi.STATUS_RATED) {
            throw new ApiError(1024, "訂單完成後才能評價");
        }
        int star = req.integer("star");
        if (star < 1 || star > 5) {
            throw new ApiError(1001, "請選擇 1 到 5 顆星");
        }
        order.put("user_star", star);
        order.put("user_comment", req.str("content"));
        req.msg = "評價成功";
        return MainApi.orderJson(st, order);
    }
}
