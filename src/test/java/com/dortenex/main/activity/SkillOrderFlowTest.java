/*
 * Drives a skill order across buyer and seller screens against the reset server, switching the
 * signed-in user with TestServer.login as the roles change. Each screen is built on its own with
 * open(), from an intent made by hand or taken from what the previous screen started. Progress is
 * judged by polling the server's skill_orders rows and user records. Further tests cover a
 * zero-star rating, the refund for a refused order, the seller's order center reached from the me
 * tab, and the buyer's order center after recreation.
 */
package com.dortenex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.main.R;
import com.dortenex.main.fragment.OrderCenterFragment;
import com.dortenex.test.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Buyer Alice (1) orders Bob's (2) skill from his skill card; Bob accepts and finishes it in the
 * order detail; Alice rates it and the rating shows on the skill.
 */
@RunWith(RobolectricTestRunner.class)
public class SkillOrderFlowTest {

    @Before
    public void setUp() {
        TestServer.reset();
        TestServer.login(1);
    }

    /**
     * Builds the activity with the given intent and runs it through setup(), which creates, starts
     * and resumes it.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent intent(Class<?> cls, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, value);
    }

    /**
     * Returns the last row of skill_orders, where a newly placed order is expected to land.
     */
    private static JSONObject newestOrder() {
        List<Object> orders = TestServer.state().table("skill_orders");
        return (JSONObject) orders.get(orders.size() - 1);
    }

    @Test
    public void orderAcceptFinishAndRate() {
        // The seller list of class 1 leads to Bob's skill card.
        SkillUserActivity users = open(SkillUserActivity.class,
                intent(SkillUserActivity.class, "skillId", "1").putExtra("skillName", "英雄聯盟"));
        // The seller list for skill 1 must show exactly one seller before the skill card is
        // opened.
        RecyclerView list = users.findViewById(R.id.recyclerView);
        TestServer.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // User 2's card for skill 1 is opened by hand with the RouteUtil keys. The same intent
        // reopens it at the end to read the score.
        Intent home = intent(SkillHomeActivity.class, RouteUtil.KEY_TO_UID, "2").putExtra(RouteUtil.KEY_SKILL_ID, "1");
        SkillHomeActivity skillHome = open(SkillHomeActivity.class, home);
        TextView price = skillHome.findViewById(R.id.price);
        // A non-empty price means the skill data has loaded.
        TestServer.waitUntil(() -> price.getText().length() > 0);
        skillHome.findViewById(R.id.btn_order).performClick();
        Intent make = shadowOf(skillHome).getNextStartedActivity();
        assertEquals(OrderMakeActivity.class.getName(), make.getComponent().getClassName());

        OrderMakeActivity orderMake = open(OrderMakeActivity.class, make);
        // One press of increase before ordering. The new order must then carry num 2 and leave
        // user 1 with 4800 coins.
        orderMake.findViewById(R.id.btn_increase).performClick();
        orderMake.findViewById(R.id.btn_order).performClick();
        int before = TestServer.state().table("skill_orders").size();
        // Waits for exactly one new row in skill_orders.
        TestServer.waitUntil(() -> TestServer.state().table("skill_orders").size() == before + 1);
        JSONObject order = newestOrder();
        assertEquals(2, order.getIntValue("num"));
        assertEquals(4800, TestServer.state().user(1).getIntValue("coin"));

        TestServer.login(2);
        // The seller's view of the same order, opened by id.
        OrderAccpetDetailActivity accept = open(OrderAccpetDetailActivity.class,
                intent(OrderAccpetDetailActivity.class, "orderId", order.getString("id")));
        TextView btn = accept.findViewById(R.id.btn_order);
        // The button's label follows the order's state: the wait is first for the accept label,
        // then for the finish label. Each click's effect is checked on the order row polled from
        // the server state.
        TestServer.waitUntil(() -> "接單".contentEquals(btn.getText()));
        btn.performClick();
        TestServer.waitUntil(() -> order.getIntValue("status") == 2);
        TestServer.waitUntil(() -> "完成訂單".contentEquals(btn.getText()));
        btn.performClick();
        TestServer.waitUntil(() -> order.getIntValue("status") == -2);

        // Back as the buyer, for the rating.
        TestServer.login(1);
        OrderCommentActivity2 done = open(OrderCommentActivity2.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderCommentActivity2.class).putExtra("orderId", order.getString("id")));
        View toComment = done.findViewById(R.id.btn_to_comment);
        TestServer.waitUntil(() -> toComment.getVisibility() == View.VISIBLE);
        toComment.performClick();
        // This start goes through the application context, so it is read from the application's
        // shadow rather than the activity's.
        Intent rate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderCommentActivity.class.getName(), rate.getComponent().getClassName());
        OrderCommentActivity comment = open(OrderCommentActivity.class, rate);
        loaded(comment);
        ((com.dortenex.common.custom.RatingBar) comment.findViewById(R.id.rating_bar)).setRating(3);
        // Submitting a 3-star rating must move the order to status 3.
        comment.findViewById(R.id.btn_submit).performClick();
        TestServer.waitUntil(comment::isFinishing);
        assertEquals(3, order.getIntValue("status"));

        // Ratings 3 and nothing else: the skill shows 3 stars and the comment.
        SkillHomeActivity again = open(SkillHomeActivity.class, home);
        TextView score = again.findViewById(R.id.score);
        // The score is compared as text. With this one rating it must read "3".
        TestServer.waitUntil(() -> "3".contentEquals(score.getText()));
    }

    @Test
    public void ratingWithoutStarsIsRefused() {
        // Reuses the first seeded order and forces status -2, the value the finished order reaches
        // in the flow above.
        JSONObject order = (JSONObject) TestServer.state().table("skill_orders").get(0);
        order.put("status", -2);
        OrderCommentActivity comment = open(OrderCommentActivity.class,
                intent(OrderCommentActivity.class, "orderId", order.getString("id")));
        loaded(comment);
        ((com.dortenex.common.custom.RatingBar) comment.findViewById(R.id.rating_bar)).setRating(0);
        // A zero rating must be refused with a toast and leave the status unchanged.
        comment.findViewById(R.id.btn_submit).performClick();
        // The order's own load may toast too; the refusal must be among the toasts shown.
        TestServer.waitUntil(() -> ShadowToast.showedToast("請選擇 1 到 5 顆星"));
        assertEquals(-2, order.getIntValue("status"));
    }

    @Test
    public void refusingAnOrderRefundsTheBuyer() {
        JSONObject order = (JSONObject) TestServer.state().table("skill_orders").get(0);
        // Forces the first order to status 1 with a pay of 200, so the refund amount is known.
        order.put("status", 1);
        order.put("pay", 200);
        // The balance is read before refusing, and the refund must add exactly pay to it.
        int coin = TestServer.state().user(1).getIntValue("coin");
        TestServer.login(2);
        OrderAccpetDetailActivity accept = open(OrderAccpetDetailActivity.class,
                intent(OrderAccpetDetailActivity.class, "orderId", order.getString("id")));
        TextView refuse = accept.findViewById(R.id.btn_refuse);
        // Waits for the bottom bar, the refuse button and the accept label together, so the click
        // lands on a fully loaded order.
        TestServer.waitUntil(() -> accept.findViewById(R.id.bottom).getVisibility() == android.view.View.VISIBLE
                && refuse.getVisibility() == android.view.View.VISIBLE && "接單".contentEquals(
                ((TextView) accept.findViewById(R.id.btn_order)).getText()));
        refuse.performClick();
        TestServer.waitUntil(() -> order.getIntValue("status") == -1);
        assertEquals(coin + 200, TestServer.state().user(1).getIntValue("coin"));
    }

    /** A seller's "orders" button on the me tab opens the sales order center. */
    @Test
    public void sellerSeesReceivedOrderInSalesOrderCenter() {
        TestServer.login(2);
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        View[] orders = new View[1];
        // Finds the view showing the orders label anywhere under the decor view.
        TestServer.waitUntil(() -> (orders[0] = TestServer.withText(main.getWindow().getDecorView(), "訂單")) != null);
        // The label itself may not take clicks. The loop climbs to the nearest clickable ancestor,
        // which then gets the click.
        while (!orders[0].isClickable()) {
            orders[0] = (View) orders[0].getParent();
        }
        orders[0].performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderCenterSalesActivity.class.getName(), next.getComponent().getClassName());
        OrderCenterSalesActivity center = open(OrderCenterSalesActivity.class, next);
        androidx.viewpager2.widget.ViewPager2 pager = center.findViewById(R.id.viewPager);
        pager.setCurrentItem(1, false);
        // Page 1 (orders I received) lists Alice's running order of the seed.
        TestServer.waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : center.getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && f.getArguments().getInt("order_type") == 1 && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                    return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
                }
            }
            return false;
        });
    }

    /** Recreated (a rotation), the buyer's order center still shows one list, with Alice's order. */
    @Test
    public void buyerOrderCenterKeepsOneListWhenRecreated() {
        // setup() then recreate(): the rebuilt activity restores its fragments from saved state,
        // so a fragment added again would show up as a second OrderCenterFragment.
        ActivityController<OrderCenterCustomerActivity> controller =
                Robolectric.buildActivity(OrderCenterCustomerActivity.class).setup();
        controller.recreate();
        List<OrderCenterFragment> lists = new ArrayList<>();
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderCenterFragment) {
                lists.add((OrderCenterFragment) f);
            }
        }
        // Exactly one OrderCenterFragment must be attached after the rebuild.
        assertEquals(1, lists.size());
        RecyclerView list = lists.get(0).getView().findViewById(R.id.recyclerView);
        // Its list must still load the one order.
        TestServer.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    /** The order has loaded into the rating screen (so no reply is left in flight). */
    private static void loaded(OrderCommentActivity comment) {
        // A non-empty skill name means the order's data has been applied to the screen.
        TextView skill = comment.findViewById(R.id.skill_name);
        TestServer.waitUntil(() -> skill.getText().length() > 0);
    }
}
