/*
 * Drives the wallet screens (coin packages, income exchange, cash-out, VIP, coupons) against the
 * local app server while signed in as user 1. Each test starts from a freshly reset server state
 * and a cleared queue of fake billing purchases, then either seeds that state directly or queues a
 * purchase with payNextFlow before opening a screen. Because server calls finish asynchronously,
 * every check waits with TestServer.waitUntil and then compares both what the screen shows and the
 * server's user records and tables. Purchases that cannot be reported are kept in the app's local
 * database, which the tests read on a worker thread through stored().
 */
package com.dortenex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dortenex.common.persistent.AppDbSingleton;
import com.dortenex.common.persistent.entity.InAppPurchase;
import com.dortenex.main.R;
import com.dortenex.test.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import appserver.ApiError;
import appserver.CommonApi;
import appserver.State;

/** Wallet screens through the app server stand-in, signed in as Alice (5000 coins). */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

    /**
     * Server state for this test; tests seed it before opening a screen (for example votes_order)
     * and read balances and tables from it afterwards.
     */
    private State state;

    @Before
    public void setUp() {
        // The reset comes first, so the field read on the next line reflects the state as reset.
        TestServer.reset();
        state = TestServer.state();
        // User 1's seeded coin balance is the 5000 that the assertions start from.
        TestServer.login(1);
        // Clears any purchase queued by payNextFlow, so a purchase from an earlier test cannot pay
        // for this test's flow; tearDown clears it again.
        BillingClient.clearTestPurchases();
    }

    @After
    public void tearDown() {
        BillingClient.clearTestPurchases();
    }

    /**
     * Measures and lays out the whole window at a fixed 1080x1920, so that RecyclerView rows bound
     * after data arrives exist as children before getChildAt or a view search runs.
     */
    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static <T> T onWorker(Callable<T> c) throws Exception {
        // Blocks until c has run on a new single-thread executor, which keeps DAO calls off the
        // test thread; an exception thrown by c comes back wrapped in the ExecutionException from
        // get().
        return Executors.newSingleThreadExecutor().submit(c).get();
    }

    private MyCoinActivity openCoinScreen() {
        MyCoinActivity a = Robolectric.buildActivity(MyCoinActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Four adapter items are taken to mean the screen has loaded: row 0 holds the balance, and
        // rows 1 and 2 are tapped as the 60 and 300 coin packages.
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() == 4);
        layout(a);
        return a;
    }

    private static String coinShown(MyCoinActivity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Lays out again before reading, so row 0 shows the most recently bound balance text.
        layout(a);
        return ((TextView) rv.getChildAt(0).findViewById(R.id.coin)).getText().toString();
    }

    /** The next purchase flow for sku pays with a purchase in that state (0 purchased, 4 pending). */
    private static void payNextFlow(String sku, String token, int purchaseState) throws Exception {
        // For example, ("dortenex_coin_60", "t1", 0) queues a purchase whose orderId is GPA.t1 and
        // whose purchaseToken is t1, in purchased state.
        BillingClient.setTestPurchase(
                new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"inapp\",\"price\":\"NT$30\"}"),
                new Purchase("{\"orderId\":\"GPA." + token + "\",\"productId\":\"" + sku
                        + "\",\"purchaseToken\":\"" + token + "\",\"purchaseState\":" + purchaseState + "}", "sig"));
    }

    /** Alice's purchases kept for a later report. */
    private static List<InAppPurchase> stored() {
        // Checked exceptions are turned into AssertionError so stored() can be called inside
        // waitUntil lambdas, which cannot throw them; "1" is user 1's id.
        try {
            return onWorker(() -> AppDbSingleton.getInstance().getDb().inAppPurchaseDao().getAll("1"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void coinScreenShowsBalanceAndPackagesAndAnUnpaidPurchaseAddsNothing() {
        MyCoinActivity a = openCoinScreen();
        assertEquals("5000", coinShown(a));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // No purchase was queued in this test, so the tap is expected to end without payment and
        // to show the unpaid toast.
        rv.getChildAt(1).performClick();
        TestServer.waitUntil(() -> "未完成購買".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5000, state.user(1).getLongValue("coin"));
        // The order created for the tap stays in status 0 and the balance does not move.
        assertEquals(0, state.table("orders").getJSONObject(0).getIntValue("status"));
    }

    @Test
    public void paidPurchaseIsReportedAndTheBalanceGrows() throws Exception {
        // The purchase is queued before the screen opens, so the tap on row 1 pays with it.
        payNextFlow("dortenex_coin_60", "t1", 0);
        MyCoinActivity a = openCoinScreen();
        ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        // The server balance is checked first, 5000 + 60 = 5060, and then the screen, which
        // updates only after the report succeeds.
        TestServer.waitUntil(() -> state.user(1).getLongValue("coin") == 5060);
        TestServer.waitUntil(() -> "5060".equals(coinShown(a)));
    }

    @Test
    public void purchaseWhoseReportFailsIsKeptAndReportedOnRetry() throws Exception {
        // Every report now fails with code 1009, so the paid purchase must stay in the local
        // database.
        TestServer.server().register("googleOrderComplete", req -> {
            throw new ApiError(1009, "busy");
        });
        try {
            payNextFlow("dortenex_coin_300", "t2", 0);
            MyCoinActivity a = openCoinScreen();
            ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(2).performClick();
            // The purchase is kept locally, and the balance is still 5000 because no report got
            // through.
            TestServer.waitUntil(() -> stored().size() == 1);
            assertEquals(5000, state.user(1).getLongValue("coin"));
        } finally {
            // Restores the normal report handler on the server before the retry below; without it,
            // the retry would fail again.
            CommonApi.register(TestServer.server());
        }
        // Opening the coin screen again retries the stored purchase.
        openCoinScreen();
        // The retry credits the 300-coin package: 5000 + 300 = 5300; afterwards the stored
        // purchase is removed.
        TestServer.waitUntil(() -> state.user(1).getLongValue("coin") == 5300);
        TestServer.waitUntil(() -> stored().isEmpty());
    }

    @Test
    public void pendingPurchaseAddsNothing() throws Exception {
        // State 4 is pending, so the purchase is stored but no coins are added.
        payNextFlow("dortenex_coin_60", "t3", 4);
        MyCoinActivity a = openCoinScreen();
        ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        TestServer.waitUntil(() -> stored().size() == 1);
        assertEquals(5000, state.user(1).getLongValue("coin"));
        // Removes the stored pending purchase, so a later opening of the coin screen finds nothing
        // to retry.
        onWorker(() -> {
            AppDbSingleton.getInstance().getDb().inAppPurchaseDao().deleteByDortenexOrderId(stored().get(0).dortenexOrderId);
            return null;
        });
    }

    @Test
    public void exchangeTurnsIncomeIntoBlueDiamondsAndTheStatementListsIt() {
        // Seeds 500 of income; exchanging the row 0 option lowers it to 450 and raises coins from
        // 5000 to 5050.
        state.user(1).put("votes_order", 500);
        DiamondExchangeActivity a = Robolectric.buildActivity(DiamondExchangeActivity.class).setup().get();
        TextView order = a.findViewById(R.id.order_diamond);
        TestServer.waitUntil(() -> "500".equals(order.getText().toString()));
        layout(a);
        ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        a.findViewById(R.id.exchangeBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> "450".equals(order.getText().toString()));
        assertEquals(5050, state.user(1).getLongValue("coin"));

        BlueDiamondStatementActivity s = Robolectric.buildActivity(BlueDiamondStatementActivity.class).setup().get();
        // Each poll lays out again, because the statement rows arrive asynchronously and must be
        // laid out before they can be found.
        TestServer.waitUntil(() -> {
            layout(s);
            return TestServer.find(s.getWindow().getDecorView(),
                    v -> v instanceof TextView && ((TextView) v).getText().toString().contains("收益兌換")) != null;
        });
    }

    @Test
    public void cashOutPastTheProfitIsStoppedAndBelowItIsSent() {
        // With 500 of income, typing 600 shows the error and disables the button, while 200 is
        // accepted and leaves 300 with one cash_outs row.
        state.user(1).put("votes_order", 500);
        MyProfitActivity a = Robolectric.buildActivity(MyProfitActivity.class).setup().get();
        TestServer.waitUntil(() -> "500".equals(((TextView) a.findViewById(R.id.order_diamond_count)).getText().toString()));
        EditText amount = a.findViewById(R.id.cashOutAmountEdit);
        View cashOut = a.findViewById(R.id.cashOutBtn);
        amount.setText("600");
        assertEquals("餘額不足", amount.getError().toString());
        assertFalse(cashOut.isEnabled());

        amount.setText("200");
        assertTrue(cashOut.isEnabled());
        cashOut.performClick();
        TestServer.waitUntil(() -> "300".equals(((TextView) a.findViewById(R.id.order_diamond_count)).getText().toString()));
        assertEquals(1, state.table("cash_outs").size());
        assertEquals(300, state.user(1).getLongValue("votes_order"));
    }

    @Test
    public void amountTypedAfterCashingOutAllIsKeptAndCheckedAgainstTheOrderIncome() {
        // Income is split into votes_order 500 and votes 300; checking "all" fills in 800 = 500 +
        // 300.
        state.user(1).put("votes_order", 500);
        state.user(1).put("votes", 300);
        MyProfitActivity a = Robolectric.buildActivity(MyProfitActivity.class).setup().get();
        TestServer.waitUntil(() -> "500".equals(((TextView) a.findViewById(R.id.order_diamond_count)).getText().toString()));
        EditText amount = a.findViewById(R.id.cashOutAmountEdit);
        CompoundButton all = a.findViewById(R.id.cashOutAllCheckBox);
        all.setChecked(true);
        assertEquals("800", amount.getText().toString());
        // Typing 600 unchecks "all" but keeps the 600, which is then checked against the 500 of
        // order income alone, so the error shows.
        amount.setText("600");
        assertFalse(all.isChecked());
        assertEquals("600", amount.getText().toString());
        assertEquals("餘額不足", amount.getError().toString());
        assertFalse(a.findViewById(R.id.cashOutBtn).isEnabled());
    }

    @Test
    public void walletShowsBalanceAndIncome() {
        // The profit field shows votes, 70, while coin shows the seeded 5000.
        state.user(1).put("votes", 70);
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TestServer.waitUntil(() -> "70".equals(((TextView) a.findViewById(R.id.profit)).getText().toString())
                && "5000".equals(((TextView) a.findViewById(R.id.coin)).getText().toString()));
    }

    @Test
    public void vipIsBoughtWithCoinsAndRefusedWhenShort() {
        VipActivity a = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // Buying with the default selection costs 300 coins for user 1: 5000 − 300 = 4700.
        a.findViewById(R.id.btn_charge).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> "開通成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4700, state.user(1).getLongValue("coin"));

        // Switches the signed-in user to user 3, whose 10 coins are too few, so the purchase is
        // refused and the balance stays at 10.
        TestServer.login(3);
        VipActivity b = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView list2 = b.findViewById(R.id.recyclerView);
        TestServer.waitUntil(() -> list2.getAdapter().getItemCount() == 3);
        b.findViewById(R.id.btn_charge).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> "藍鑽餘額不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, state.user(3).getLongValue("coin"));
    }

    @Test
    public void couponScreenListsTheUsersCouponsWithTheHoursLeft() {
        JSONObject coupon = state.find("coupons", "id", 1);
        // Moves the coupon's addtime back by 2 * 3600, so the screen must then show 70 hours left.
        coupon.put("addtime", coupon.getLongValue("addtime") - 2 * 3600);
        CouponActivity a = Robolectric.buildActivity(CouponActivity.class).setup().get();
        TestServer.waitUntil(() -> {
            layout(a);
            return TestServer.find(a.getWindow().getDecorView(),
                    v -> v instanceof TextView && ((TextView) v).getText().toString().contains("新人折價券")) != null;
        });
        assertNotNull(TestServer.withText(a.getWindow().getDecorView(), "70小時"));
    }
}
