/*
 * Runs view model network calls against TestServer without any screen. Each test resets server
 * state and signs in user 1, calls view model methods, and waits with waitUntil for their LiveData
 * or stream results. It then reads the server State to confirm charges and stored rows. The cases
 * are sending gifts from the shop and from the bag, buying chest keys including a refusal for a
 * short balance, redeeming an invitation code only once, and a stale token posting
 * LoginInvalidEvent on EventBus.
 */
package com.dortenex.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.BaseUIResult;
import com.dortenex.common.bean.BagItem;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.event.LoginInvalidEvent;
import com.dortenex.common.mvvm.model.InvitationCodeInputResult;
import com.dortenex.common.mvvm.view_model.ChestKeyPurchaseVM;
import com.dortenex.common.mvvm.view_model.GiftDialogVM;
import com.dortenex.common.mvvm.view_model.InvitationCodeInputVM;
import com.dortenex.common.mvvm.view_model.TreasureChestKeyVM;
import com.dortenex.test.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import appserver.CommonApi;
import appserver.State;

@RunWith(RobolectricTestRunner.class)
public class CommonHttpUtilTest {

    private State state;

    @Before
    public void setUp() {
        TestServer.reset();
        state = TestServer.state();
        TestServer.login(1);
    }

    @Test
    public void giftDialogLoadsGiftsBalanceAndBagThenSendsAGift() throws Exception {
        // GiftDialogVM's success path reads the signed-in UserBean.
        Field f = CommonAppConfig.class.getDeclaredField("mUserBean");
        // The user bean is written straight into the private mUserBean field through reflection.
        f.setAccessible(true);
        f.set(CommonAppConfig.getInstance(), JSON.parseObject(
                JSON.toJSONString(state.publicUser(state.user(1))), UserBean.class));

        GiftDialogVM vm = new GiftDialogVM();
        vm.setToUid("2");
        vm.loadData();
        // Only the bag source is waited on. The balance and gift assertions that follow rely on
        // those values being set by then as well.
        TestServer.waitUntil(() -> vm.getBagItemSource().getValue() != null);
        assertEquals(5000f, vm.getBlueDiamondBalanceSource().getValue(), 0);
        assertEquals(4, vm.getGiftItemSource().getValue().size());
        List<BagItem> bag = vm.getBagItemSource().getValue();
        assertEquals(1, bag.size());
        assertEquals(5f, bag.get(0).getNum(), 0);
        // User 1 starts with one bag row: 5 roses priced "10".
        assertEquals("10", bag.get(0).getPrice());

        // 3 roses of 10 each: the sender pays 30, the receiver gets 30 votes and 3 on the wall.
        vm.onSendGiftClickInGiftPage("1", 3);
        // 5000 - 3 × 10 = 4970 coins. The receiver's 330 votes are 300 already held plus 30.
        TestServer.waitUntil(() -> vm.getBlueDiamondBalanceSource().getValue() == 4970f);
        assertEquals(330, state.user(2).getLongValue("votes"));
        assertEquals(1, state.findAll("gift_log", "touid", 2).size());

        // From the bag: the bag count drops, the balance stays.
        vm.onSendGiftClickInBagPage("1", 2);
        // Sending 2 roses from the bag drops its count from 5 to 3 and leaves the coin balance at
        // 4970.
        TestServer.waitUntil(() -> vm.getBagItemSource().getValue().get(0).getNum() == 3f);
        assertEquals(4970, state.user(1).getLongValue("coin"));
    }

    @Test
    public void buyingKeysCostsCoinsAndIsRefusedWhenShort() {
        ChestKeyPurchaseVM vm = new ChestKeyPurchaseVM();
        vm.setChestCategoryId("1");
        List<BaseUIResult> results = new ArrayList<>();
        vm.getBuyKeyResultStream().subscribe(results::add);
        // Plus raises the quantity to 2, so one purchase costs 2 × 20 = 40 coins.
        vm.onPlusBtnClick();
        vm.onBuyBtnClick();
        TestServer.waitUntil(() -> results.size() == 1);
        assertTrue(results.get(0).isSuccess());
        assertEquals(5000 - 2 * 20, state.user(1).getLongValue("coin"));

        TreasureChestKeyVM keyVM = new TreasureChestKeyVM();
        keyVM.setTreasureChestCategoryId("1");
        keyVM.loadKeyBalanceFromRemote();
        // 4 keys are the 2 already held plus the 2 just bought.
        TestServer.waitUntil(() -> "4".equals(keyVM.getKeyBalanceStream().getValue()));

        // Carol has 10 coins, a key costs 20.
        TestServer.login(3);
        // reset brings the purchase back to one key before user 3 tries to buy. That user has only
        // 10 coins against a price of 20.
        vm.reset();
        vm.onBuyBtnClick();
        TestServer.waitUntil(() -> results.size() == 2);
        assertFalse(results.get(1).isSuccess());
        assertEquals("藍鑽餘額不足", results.get(1).getMsg());
        assertEquals(10, state.user(3).getLongValue("coin"));
        // After the refusal, neither the coins nor the bag changed.
        assertEquals(null, CommonApi.bagRow(state, 3, 2, 1));
    }

    @Test
    public void invitationCodeGivesACouponOnce() {
        InvitationCodeInputVM vm = new InvitationCodeInputVM();
        List<InvitationCodeInputResult> results = new ArrayList<>();
        vm.getCodeInputResultStream().subscribe(results::add);
        // The code is given with surrounding spaces and still succeeds.
        vm.onInvitationConfirmBtnClick(" inv00002 ");
        TestServer.waitUntil(() -> results.size() == 1);
        assertTrue(results.get(0).isShouldDismissDialog());
        assertNotNull(results.get(0).getCoupon());
        assertEquals(2, state.user(1).getIntValue("agent_uid"));
        // Two coupon rows: one the user already had, plus the new one. Its addtime must be within
        // 5 of the server's clock.
        assertEquals(2, state.findAll("coupons", "uid", 1).size());
        assertEquals(state.now(), state.findAll("coupons", "uid", 1).get(1).getLongValue("addtime"), 5);

        // A second, different code is refused because one was already used. The dialog stays open.
        vm.onInvitationConfirmBtnClick("INV00003");
        TestServer.waitUntil(() -> results.size() == 2);
        assertFalse(results.get(1).isShouldDismissDialog());
        assertEquals("已填寫過邀請碼", results.get(1).getToastMsg());
    }

    @Test
    public void staleTokenPostsLoginInvalidEvent() {
        List<LoginInvalidEvent> events = new ArrayList<>();
        Object subscriber = new InvalidListener(events);
        EventBus.getDefault().register(subscriber);
        try {
            JSONObject u = state.user(1);
            // Appending a character makes the token one the server rejects. false keeps this login
            // out of storage.
            CommonAppConfig.getInstance().setLoginInfo("1", u.getString("token") + "x", false);
            TreasureChestKeyVM keyVM = new TreasureChestKeyVM();
            keyVM.setTreasureChestCategoryId("1");
            keyVM.loadKeyBalanceFromRemote();
            TestServer.waitUntil(() -> events.size() == 1);
            // On the invalid-login response the key balance is left at "0".
            assertEquals("0", keyVM.getKeyBalanceStream().getValue());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * EventBus calls onLoginInvalid on the registered instance for each posted LoginInvalidEvent.
     */
    public static class InvalidListener {
        private final List<LoginInvalidEvent> events;

        InvalidListener(List<LoginInvalidEvent> events) {
            this.events = events;
        }

        @Subscribe
        public void onLoginInvalid(LoginInvalidEvent e) {
            events.add(e);
        }
    }
}
