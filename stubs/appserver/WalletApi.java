// Part of the app server stand-in (the real app server is not available): recharge packages and
// VIP of the wallet screens. Registered from MainApi.register.
package appserver;

import com.alibaba.fastjson.JSONObject;

/**
 * getChargeRules: the balance and the Google Play packages of config charge_rules.
 * getVipInfo / buyVip: VIP privileges of config vip_privileges; buying pays config vip_price coins
 * for vip_days more days (user field vip_end, seconds). Coin moves are logged in diamond_log.
 */
final class WalletApi {

    private WalletApi() {
    }

    static void register(AppServer server) {
        server.register("getChargeRules", WalletApi::getChargeRules);
        server.register("getVipInfo", WalletApi::getVipInfo);
        server.register("buyVip", WalletApi::buyVip);
    }

    private static Object getChargeRules(Req req) {
        JSONObject u = req.user();
        JSONObject c = MainApi.config(req.state);
        JSONObject o = new JSONObject();
        o.put("coin", String.valueOf(u.getLongValue("coin")));
        o.put("name_coin", c.getString("name_coin"));
        o.put("rules", c.getJSONArray("charge_rules"));
        return o;
    }

    private static Object getVipInfo(Req req) {
        JSONObject u = req.user();
        State st = req.state;
        JSONObject c = MainApi.config(st);
        long end = u.getLongValue("vip_end");
        JSONObject o = new JSONObject();
        o.put("coin", String.valueOf(u.getLongValue("coin")));
        o.put("isvip", end > st.now() ? 1 : 0);
        o.put("vip_end", end > st.now() ? MainApi.time(end) : "");
        o.put("price", c.getIntValue("vip_price"));
        o.put("days", c.getIntValue("vip_days"));
        o.put("list", c.getJSONArray("vip_privileges"));
        return o;
    }

    private static Object buyVip(Req req) {
        State st = req.state;
        JSONObject u = req.user();
        JSONObject c = MainApi.config(st);
        long price = c.getLongValue("vip_price");
        if (u.getLongValue("coin") < price) {
            throw new ApiError(1003, "藍鑽餘額不足");
        }
        st.add(u, "coin", -price);
        long from = Math.max(st.now(), u.getLongValue("vip_end"));
        u.put("vip_end", from + c.getLongValue("vip_days") * 86400L);
        MainApi.log(st, u.get("id"), 0, 1, price, price, "", "", "購買VIP");
        req.msg = "開通成功";
        return getVipInfo(req);
    }
}
