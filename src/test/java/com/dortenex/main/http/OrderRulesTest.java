package com.dortenex.main.http;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.test.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Order rules on the app server: only the seller accepts and finishes, only the buyer rates, and
 * only a finished order; the rating shows on the seller's skill.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

    /** code, msg and info[0] of the last reply. */
    private static class Reply extends HttpCallback {
        int code = Integer.MIN_VALUE;
        String msg;
        JSONObject info;

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            this.msg = msg;
            this.info = info.length > 0 ? JSON.parseObject(info[0]) : null;
            this.code = code;
        }
    }

    private interface Call {
        void run(Reply r);
    }

    private static Reply as(int uid, Call call) {
        TestServer.login(uid);
        Reply r = new Reply();
        call.run(r);
        TestServer.waitUntil(() -> r.code != Integer.MIN_VALUE);
        return r;
    }

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void onlySellerAcceptsAndOnlyBuyerRatesFinishedOrder() {
        // Carol (3) orders Bob's (2) skill 1 at 100 a unit
        Reply made = as(3, r -> MainHttpUtil.setOrder("2", "1", 1, "", r));
        assertEquals(1004, made.code); // Carol has 10 diamonds only
        // Alice's seeded coupon, given 72 hours ago, has run out.
        TestServer.state().find("coupons", "id", 1).put("addtime", TestServer.state().now() - 72 * 3600);
        assertEquals(1005, as(1, r -> MainHttpUtil.setOrder("2", "1", 1, "1", r)).code);
        made = as(1, r -> MainHttpUtil.setOrder("2", "1", 1, "", r));
        assertEquals(0, made.code);
        String id = made.info.getString("id");
        assertEquals(4900, TestServer.state().user(1).getIntValue("coin"));

        Reply buyerAccepts = as(1, r -> MainHttpUtil.orderAccept(id, r));
        assertEquals(1021, buyerAccepts.code);
        Reply early = as(1, r -> MainHttpUtil.setOrderComment(id, 4, "good", r));
        assertEquals(1024, early.code);

        assertEquals(0, as(2, r -> MainHttpUtil.orderAccept(id, r)).code);
        assertEquals(0, as(2, r -> MainHttpUtil.orderDone(id, r)).code);
        assertEquals(1023, as(2, r -> MainHttpUtil.setOrderComment(id, 5, "", r)).code);

        Reply rated = as(1, r -> MainHttpUtil.setOrderComment(id, 3, "ok", r));
        assertEquals(0, rated.code);
        assertEquals(3, rated.info.getIntValue("status"));
        assertEquals(3, rated.info.getJSONObject("skillBean").getIntValue("starCount"));
        assertEquals(100, TestServer.state().user(2).getIntValue("votes_order"));
    }
}
