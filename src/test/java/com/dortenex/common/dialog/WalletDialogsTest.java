/*
 * Exercises the gift, treasure chest, chest ranking and invitation code dialogs end to end inside
 * Robolectric activities, against TestServer. TestServer's State is reset for each test and then
 * read directly. setUp resets the server, signs in user 1, copies that user's public record into
 * CommonAppConfig as a UserBean, and builds a WalletActivity to host the dialogs. View models are
 * set up through the host's ViewModelProvider before a dialog is shown. Tests click real views,
 * wait with TestServer.waitUntil until asynchronous results reach the UI, then check both the
 * dialog and the server's rows.
 */
package com.dortenex.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.R;
import com.dortenex.common.activity.WebViewActivity;
import com.dortenex.common.bean.GiftItem;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.mvvm.model.GiftSendingResult;
import com.dortenex.common.mvvm.model.PrizeInChest;
import com.dortenex.common.mvvm.view.ChestKeyPurchaseDialogFragment;
import com.dortenex.common.mvvm.view.GiftSendingSuccessDialogFragment;
import com.dortenex.common.mvvm.view.PrizeInChestDialogFragment;
import com.dortenex.common.mvvm.view.TreasureChestDialogFragment;
import com.dortenex.common.mvvm.view_model.ChestKeyPurchaseVM;
import com.dortenex.common.mvvm.view_model.GiftDialogVM;
import com.dortenex.common.mvvm.view_model.OpenTreasureChestVM;
import com.dortenex.common.mvvm.view_model.TreasureChestKeyVM;
import com.dortenex.main.activity.WalletActivity;
import com.dortenex.test.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import appserver.CommonApi;
import appserver.State;

/** Gift, treasure chest and invitation code dialogs, signed in as Alice (5000 coins). */
@RunWith(RobolectricTestRunner.class)
public class WalletDialogsTest {

    private State state;
    private FragmentActivity host;

    @Before
    public void setUp() {
        TestServer.reset();
        state = TestServer.state();
        TestServer.login(1);
        // Serialising the server's public user record to JSON and parsing it back turns it into
        // the UserBean that CommonAppConfig holds.
        CommonAppConfig.getInstance().setUserBean(JSON.parseObject(
                JSON.toJSONString(state.publicUser(state.user(1))), UserBean.class));
        host = Robolectric.buildActivity(WalletActivity.class).setup().get();
    }

    private static void layout(View root) {
        // Measures and lays out at an exact 1080 by 1920. A RecyclerView creates its child rows
        // during layout, so without this getChildAt would have no rows to click.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Returns the first fragment of the type that is not being removed, or null. Tests poll this
     * with waitUntil until a dialog appears.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isRemoving()) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void giftDialogSendsTheSelectedGiftAndShowsSuccess() {
        new ViewModelProvider(host).get(GiftDialogVM.class).setToUid("2");
        GiftDialogFragment f = new GiftDialogFragment();
        f.show(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = f.getDialog();
        RecyclerView rv = d.findViewById(R.id.recyclerView);
        // Rows can be clicked only once all four gifts have arrived from the server.
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() == 4);
        layout(d.getWindow().getDecorView());
        // Choosing the 50-coin gift and pressing plus once sends 2 of them: 5000 - 2 × 50 = 4900
        // coins left.
        rv.getChildAt(1).performClick(); // heart, 50
        d.findViewById(R.id.plusBtn).performClick();
        d.findViewById(R.id.sendBtn).performClick();
        TextView balance = d.findViewById(R.id.blueDiamondBalance);
        TestServer.waitUntil(() -> "4900".equals(balance.getText().toString()));
        TestServer.waitUntil(() -> shown(GiftSendingSuccessDialogFragment.class) != null);
        // 400 votes for the receiver is 300 already held plus 2 × 50.
        assertEquals(400, state.user(2).getLongValue("votes"));
        assertEquals(2, state.findAll("gift_log", "touid", 2).get(0).getIntValue("num"));
    }

    /** Recreated (a rotation), the gift-sent and chest-prize dialogs come back as they were shown. */
    @Test
    public void giftSentAndPrizeDialogsComeBackWhenTheScreenIsRecreated() {
        // The controller is kept so the activity can be recreated. host must be read again
        // afterwards, because recreate replaces the instance.
        ActivityController<WalletActivity> controller = Robolectric.buildActivity(WalletActivity.class).setup();
        host = controller.get();
        GiftItem heart = new GiftItem();
        heart.setGiftname("愛心");
        new GiftSendingSuccessDialogFragment(new GiftSendingResult(heart, 2)).show(host.getSupportFragmentManager());
        // Built with false. After recreation the assertions expect confirm to be hidden and
        // play-again to be shown.
        new PrizeInChestDialogFragment(false).show(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity, and its fragment manager restores both
        // dialogs. The idle that follows lets them be shown again before they are looked up.
        controller.recreate();
        host = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sent = shown(GiftSendingSuccessDialogFragment.class).getDialog();
        assertEquals("愛心", ((TextView) sent.findViewById(R.id.giftName)).getText().toString());
        // The count of 2 given to GiftSendingResult comes back as the text "x2".
        assertEquals("x2", ((TextView) sent.findViewById(R.id.giftCount)).getText().toString());
        Dialog prize = shown(PrizeInChestDialogFragment.class).getDialog();
        assertEquals(View.GONE, prize.findViewById(R.id.confirmBtn).getVisibility());
        assertEquals(View.VISIBLE, prize.findViewById(R.id.playAgainBtn).getVisibility());
    }

    @Test
    public void chestKeyIsBoughtAChestOpensIntoTheBagAndTheRankingShowsIt() {
        ViewModelProvider vmp = new ViewModelProvider(host);
        ChestKeyPurchaseVM purchaseVM = vmp.get(ChestKeyPurchaseVM.class);
        // The key price of 20 is used by the purchase dialog. All three view models point at chest
        // category 1.
        purchaseVM.setKeyPrice(20);
        purchaseVM.setChestCategoryId("1");
        vmp.get(TreasureChestKeyVM.class).setTreasureChestCategoryId("1");
        OpenTreasureChestVM openVM = vmp.get(OpenTreasureChestVM.class);
        openVM.setCurrentChestCategoryId("1");
        openVM.setLiveId("2");
        List<PrizeInChest> prizes = new ArrayList<>();
        // Subscribing before the chest is opened is needed to catch the prize emitted later.
        openVM.getPrizeFromChestStream().subscribe(prizes::add);

        TreasureChestDialogFragment chest = new TreasureChestDialogFragment();
        chest.show(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = chest.getDialog();
        TextView keys = d.findViewById(R.id.keyBalance);
        // Waits for the key balance the server already holds for this category, 2.
        TestServer.waitUntil(() -> "2".equals(keys.getText().toString()));

        d.findViewById(R.id.plusBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment buy = shown(ChestKeyPurchaseDialogFragment.class);
        assertNotNull(buy);
        buy.getDialog().findViewById(R.id.buyBtn).performClick();
        // Buying one key raises the balance to 3 and takes 20 coins: 5000 - 20 = 4980.
        TestServer.waitUntil(() -> "3".equals(keys.getText().toString()));
        assertEquals(4980, state.user(1).getLongValue("coin"));

        RecyclerView chests = d.findViewById(R.id.chestRecyclerView);
        // Two chest rows must be present before layout and before clicking the first one.
        TestServer.waitUntil(() -> chests.getAdapter().getItemCount() == 2);
        layout(d.getWindow().getDecorView());
        chests.getChildAt(0).performClick();
        d.findViewById(R.id.openChestBtn).performClick();
        TestServer.waitUntil(() -> prizes.size() == 1);
        long bagGifts = 0;
        for (Object o : state.findAll("bag", "uid", 1)) {
            com.alibaba.fastjson.JSONObject row = (com.alibaba.fastjson.JSONObject) o;
            // Only rows of type 0 are summed.
            bagGifts += row.getIntValue("type") == 0 ? row.getLongValue("num") : 0;
        }
        assertEquals(6, bagGifts); // 5 seeded roses + the prize
        assertEquals(2, CommonApi.bagRow(state, 1, 2, 1).getLongValue("num"));

        ChestRankingDialogFragment ranking = new ChestRankingDialogFragment();
        ranking.show(host.getSupportFragmentManager(), "ranking");
        // type 4 (luck) of the last 7 days: Alice's prize value
        TestServer.waitUntil(() -> ranking.getView() != null);
        RecyclerView ranked = ranking.getView().findViewById(R.id.recyclerView);
        // The ranking's first row must come to show the signed-in user's nickname, which the prize
        // just won puts on top.
        TestServer.waitUntil(() -> TestServer.withText(TestServer.row(ranked, 0), "Alice") != null);
    }

    @Test
    public void invitationCodeFromTheAgentPageGivesACoupon() {
        // Opens the agent page in WebViewActivity. The right-hand title is empty until the page's
        // setup fills it, and clicking it opens the invitation code dialog.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", CommonAppConfig.HOST + "/appapi/agent/index?from=me");
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
        TextView right = a.findViewById(R.id.tv_right_title);
        TestServer.waitUntil(() -> right.getText().length() > 0);
        right.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AgentDialogFragment agent = null;
        // Keeps the last AgentDialogFragment found in the activity's fragment list.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof AgentDialogFragment) {
                agent = (AgentDialogFragment) f;
            }
        }
        assertNotNull(agent);
        ((EditText) agent.getDialog().findViewById(R.id.input)).setText("inv00002");
        agent.getDialog().findViewById(R.id.btn_confirm).performClick();
        TestServer.waitUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof CouponGetDialogFragment) {
                    return true;
                }
            }
            return false;
        });
        // The code given links user 1 to user 2 as agent, and a coupon dialog appears.
        assertEquals(2, state.user(1).getIntValue("agent_uid"));
        // Accepts any of the three ways the agent dialog can have closed after a successful code.
        assertTrue(agent.isRemoving() || agent.getDialog() == null || !agent.getDialog().isShowing());
    }
}
