/*
 * Drives the audience side of a live room end to end. Each test resets the server, starts the room
 * socket, connects user 2 as a raw socket.io client that records every "broadcast" it hears, and
 * signs user 1 in through CommonAppConfig. enter() follows the real path from the main screen's
 * live tab to LiveAudienceActivity. The tests then click through chat, seat requests, gifts,
 * dialogs and the chest, using TestServer.waitUntil to poll both what user 2 heard and what the
 * screen shows. tearDown destroys the screen and drains the main looper before the owner's socket
 * disconnects.
 */
package com.dortenex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.ChatGiftBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.business.liveobsever.LifeObjectHolder;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.http.HttpCallback;
import com.dortenex.common.mvvm.view.TreasureChestDialogFragment;
import com.dortenex.live.business.live.LiveActivityLifeHolder;
import com.dortenex.live.ui.activity.LiveAudienceActivity;
import com.dortenex.live.ui.dialog.LiveBillboardDialogFragment;
import com.dortenex.live.ui.dialog.LiveGiftDialogFragment;
import com.dortenex.live.ui.dialog.LiveInputDialogFragment;
import com.dortenex.live.ui.dialog.LiveMicEmojiDialogFragment;
import com.dortenex.live.ui.dialog.LiveRoomDialogFragment;
import com.dortenex.live.ui.dialog.UpperWheatDialogFragment;
import com.dortenex.main.activity.MainActivity;
import com.dortenex.main.adapter.LiveAdapter;
import com.dortenex.test.TestServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import appserver.LiveApi;
import appserver.RoomSocketServer;
import appserver.State;
import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * Alice (1) enters Bob's (2) live room from the live tab, in LiveAudienceActivity; Bob, the owner, is a plain
 * socket.io client of the room socket. Bob's seeded room is live.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    /**
     * Stream name sent in user 2's socket query and in the gift request; LiveHttpUtilTest uses the
     * same value for user 2's seeded room.
     */
    private static final String STREAM = "2_1700000000";

    /**
     * Raw socket for user 2, the room owner, outside the app, so the test can read room broadcasts
     * directly and inject owner messages.
     */
    private Socket bob;
    /**
     * Every broadcast user 2 received, parsed to JSON. The socket's thread writes it and the test
     * thread reads it, so both sides lock on the list itself.
     */
    private final List<JSONObject> bobHeard = new ArrayList<>();
    /**
     * Set only by enter(). It stays null if a test fails before the room screen is built, which
     * tearDown checks.
     */
    private ActivityController<LiveAudienceActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The reset comes first so the token minted below belongs to fresh state. The room socket
        // is started before user 2 connects to its port.
        TestServer.reset();
        RoomSocketServer.start();
        State st = TestServer.state();
        String bobToken;
        // Server threads share this state, so the token is created under its monitor, as every
        // direct state access in these tests is.
        synchronized (st) {
            bobToken = st.newToken(st.user(2));
        }
        IO.Options o = new IO.Options();
        // forceNew gives each test its own connection instead of reusing a manager from an earlier
        // test.
        o.forceNew = true;
        // The query identifies user 2 by a fresh token and names the room (liveuid 2) and the
        // stream it joins.
        o.query = "uid=2&token=" + bobToken + "&liveuid=2&stream=" + STREAM;
        bob = IO.socket("http://127.0.0.1:" + RoomSocketServer.DEFAULT_PORT, o);
        bob.on("broadcast", args -> {
            synchronized (bobHeard) {
                bobHeard.add(JSON.parseObject(args[0].toString()));
            }
        });
        // connect() returns at once. enter() waits for bob::connected before the app joins the
        // room.
        bob.connect();
        JSONObject alice = TestServer.login(1);
        // The app reads the signed-in user from CommonAppConfig, so user 1's login reply is
        // converted into a UserBean there.
        CommonAppConfig.getInstance().setUserBean(JSON.parseObject(alice.toJSONString(), UserBean.class));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Pause, stop and destroy run in order, so the screen's own teardown has run before
            // the looper is drained below.
            controller.pause().stop().destroy();
        }
        // The room's service leaves the audio room after the screen is gone; its "left" event must
        // land now, not in the next test's room.
        shadowOf(Looper.getMainLooper()).idle();
        bob.disconnect();
    }

    /**
     * Returns true on the first recorded broadcast that matches. It is used inside waitUntil, so
     * it is polled again and again while the socket thread keeps appending.
     */
    private boolean bobHeard(Predicate<JSONObject> p) {
        synchronized (bobHeard) {
            for (JSONObject m : bobHeard) {
                if (p.test(m)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Sends as the room owner on the "msg" event, as a JSON string, the same form in which
     * broadcasts arrive.
     */
    private void bobSays(JSONObject m) {
        bob.emit("msg", m.toJSONString());
    }

    /** Alice enters Bob's room from the live tab of her main screen. */
    private LiveAudienceActivity enter() {
        // Waits for user 2's socket first, so the enter announcement the tests look for is not
        // sent before the owner is listening.
        TestServer.waitUntil(bob::connected);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        // A one-element array lets the waitUntil lambda hand the found list back out, since a
        // lambda can only capture effectively final locals.
        RecyclerView[] rooms = new RecyclerView[1];
        // Polls until a RecyclerView backed by LiveAdapter is attached somewhere under the decor
        // view and holds at least one room. Both the tab's page and its data arrive
        // asynchronously.
        TestServer.waitUntil(() -> (rooms[0] = (RecyclerView) TestServer.find(main.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof LiveAdapter)) != null
                && ((LiveAdapter) rooms[0].getAdapter()).getData().size() > 0);
        LiveAdapter adapter = (LiveAdapter) rooms[0].getAdapter();
        // The first listed room must be user 2's, because the row click below enters it.
        assertEquals("2", adapter.getData().get(0).getUid());
        // The row index skips the adapter's header views, so the click hits the first data row
        // rather than a header.
        TestServer.row(rooms[0], adapter.getHeaderLayoutCount()).performClick();
        Intent[] intent = new Intent[1];
        // Robolectric does not launch a started activity itself. The intent is taken from the
        // shadow and used to build LiveAudienceActivity by hand.
        TestServer.waitUntil(() -> (intent[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(LiveAudienceActivity.class.getName(), intent[0].getComponent().getClassName());
        // The controller is kept so tearDown and the recreate test can drive this screen's
        // lifecycle.
        controller = Robolectric.buildActivity(LiveAudienceActivity.class, intent[0]).setup();
        return controller.get();
    }

    /**
     * Counts chat rows through the adapter and gives 0 while no adapter is attached, so a wait on
     * it can begin right after setup.
     */
    private static int chatLines(LiveAudienceActivity a) {
        RecyclerView chat = a.findViewById(R.id.recly_chat);
        return chat.getAdapter() == null ? 0 : chat.getAdapter().getItemCount();
    }

    @Test
    public void audienceIsAnnouncedChatsTakesASeatAndSendsAGift() {
        LiveAudienceActivity a = enter();
        // announced to the room, and the own join line in the chat
        TestServer.waitUntil(() -> bobHeard(m -> "enter".equals(m.getString("_method_")) && "1".equals(m.getString("uid"))));
        TestServer.waitUntil(() -> chatLines(a) >= 1);

        // chat through the input dialog: the room hears it, and so does Alice (the echo)
        int lines = chatLines(a);
        // The baseline count is taken before sending, so the later check passes only once the
        // echoed line adds a row.
        a.findViewById(R.id.btn_chat).performClick();
        // The dialog is shown through the fragment manager with its class name as tag and appears
        // only after the transaction runs, hence the wait before the lookup.
        TestServer.waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag(LiveInputDialogFragment.class.getName()) != null);
        DialogFragment input = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(LiveInputDialogFragment.class.getName());
        ((EditText) input.getDialog().findViewById(R.id.input)).setText("hello room");
        input.getDialog().findViewById(R.id.btn_send).performClick();
        // The text must come back to the owner as a SendMsg broadcast whose ct field holds the raw
        // text.
        TestServer.waitUntil(() -> bobHeard(m -> "SendMsg".equals(m.getString("_method_")) && "hello room".equals(m.getString("ct"))));
        TestServer.waitUntil(() -> chatLines(a) > lines);

        // apply for a seat; the owner agrees; Alice takes the first free seat
        RecyclerView seats = a.findViewById(R.id.recly_live_anchor);
        // As audience, clicking the first seat row opens the apply dialog.
        TestServer.row(seats, 0).performClick();
        TestServer.waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag(UpperWheatDialogFragment.class.getName()) != null);
        DialogFragment apply = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(UpperWheatDialogFragment.class.getName());
        apply.getDialog().findViewById(R.id.btn_confirm).performClick();
        // Confirming must reach the room as a receiptorder broadcast with action 1.
        TestServer.waitUntil(() -> bobHeard(m -> "receiptorder".equals(m.getString("_method_")) && m.getIntValue("action") == 1));
        // User 2 answers with receiptorder action 3 addressed to user 1 through touid. The room
        // must then announce linkmic with action 6 for user 1.
        JSONObject agree = new JSONObject();
        agree.put("_method_", "receiptorder");
        agree.put("action", 3);
        agree.put("touid", "1");
        agree.put("touname", "Alice");
        agree.put("uid", "2");
        bobSays(agree);
        TestServer.waitUntil(() -> bobHeard(m -> "linkmic".equals(m.getString("_method_")) && m.getIntValue("action") == 6
                && "1".equals(m.getString("uid"))));
        // Besides the broadcast, the server's seat table must put user 1 in seat index 0, the
        // first free seat.
        JSONObject seated;
        synchronized (TestServer.state()) {
            seated = LiveApi.seatsJson(TestServer.state(), "2");
        }
        assertEquals("1", seated.getJSONArray("seats").getJSONObject(0).getString("uid"));
        LiveActivityLifeHolder holder = LifeObjectHolder.getByContext(a, LiveActivityLifeHolder.class);
        // The app's own view of the seat updates asynchronously, so isOnWheat is polled for the
        // signed-in user.
        TestServer.waitUntil(() -> holder.isOnWheat(CommonAppConfig.getInstance().getUserBean()));

        // a gift to the owner: coins move, the room hears the full gift, Alice's chat shows it
        final String[] token = new String[1];
        CommonHttpUtil.sendGiftInLive("2", 2, "1", STREAM, 2, 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                token[0] = JSON.parseObject(info[0]).getString("gifttoken");
            }
        });
        TestServer.waitUntil(() -> token[0] != null);
        // The baseline is taken after the purchase but before the socket message, so the later
        // check counts only the gift's chat line.
        int before = chatLines(a);
        // Sends the gift over the room socket with the bought token and receiver 2.
        holder.getSocketProxy().getGiftMannger().sendGiftMessage(0, token[0], "2");
        TestServer.waitUntil(() -> bobHeard(m -> "SendGift".equals(m.getString("_method_"))
                && "2".equals(m.getJSONObject("ct").getString("touid"))));
        TestServer.waitUntil(() -> chatLines(a) > before);
        // the room's gift effect shows the gift in its first slot
        ViewGroup giftSlot = a.findViewById(R.id.gift_group_2);
        // The slot counts as showing once its first child exists and is visible.
        TestServer.waitUntil(() -> giftSlot.getChildCount() > 0 && giftSlot.getChildAt(0).getVisibility() == View.VISIBLE);
        synchronized (TestServer.state()) {
            // Read under the state lock, since a server thread wrote the new balance. It must be
            // 50 below the starting 5000.
            assertEquals(5000 - 50, TestServer.state().user(1).getLongValue("coin"));
        }
        // A positive charm in the holder shows the app side also took the gift into account.
        assertTrue(holder.getLiveCharm() > 0);
        assertNotNull(a.findViewById(R.id.charm));
    }

    /** The room's buttons open the gift panel, the billboard, the room card and the mic emojis. */
    @Test
    public void roomButtonsOpenTheirDialogs() {
        LiveAudienceActivity a = enter();
        // Each call clicks one button and waits for a fragment of the given class. Nothing is
        // dismissed in between, so earlier dialogs are still attached when the next button is
        // clicked.
        opens(a, R.id.gift_btn, LiveGiftDialogFragment.class);
        opens(a, R.id.btn_charm, LiveBillboardDialogFragment.class);
        opens(a, R.id.tv_title, LiveRoomDialogFragment.class);
        opens(a, R.id.mic_emoji_btn, LiveMicEmojiDialogFragment.class);
    }

    /** A gift sent just before the panel switches to the bag is still the gift sent: the coins shown follow it. */
    @Test
    public void giftSentJustBeforeSwitchingToTheBagIsShownAsSent() {
        synchronized (TestServer.state()) {
            // Sets host_uid on user 2's room record before entering, so the room data the app
            // loads already carries it.
            LiveApi.room(TestServer.state(), "2").put("host_uid", "2");
        }
        LiveAudienceActivity a = enter();
        opens(a, R.id.gift_btn, LiveGiftDialogFragment.class);
        // The panel is found by type among all attached fragments.
        LiveGiftDialogFragment panel = (LiveGiftDialogFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(LiveGiftDialogFragment.class::isInstance).findFirst().get();
        Dialog d = panel.getDialog();
        // the bag has loaded once its tab shows a page of its own
        ViewPager pages = d.findViewById(R.id.viewPager);
        TabLayout tabs = d.findViewById(R.id.tabLayout);
        // Waits for the gift pages' adapter, then keeps it so a swap to the bag's adapter can be
        // detected by reference.
        TestServer.waitUntil(() -> pages.getAdapter() != null);
        Object giftPages = pages.getAdapter();
        // Selecting both tabs on every poll triggers the switch again in case the bag data arrived
        // after an earlier selection.
        TestServer.waitUntil(() -> {
            tabs.getTabAt(0).select();
            tabs.getTabAt(1).select();
            return pages.getAdapter() != giftPages;
        });
        // Back on the gift tab before picking the receiver and the gift.
        tabs.getTabAt(0).select();
        RecyclerView users = d.findViewById(R.id.recly_user);
        // The first row of the user list picks the receiver.
        TestServer.row(users, 0).performClick();
        // The first seeded gift supplies the id here and the needcoin below, so the expected
        // balance follows the seed rather than a fixed price.
        JSONObject first = TestServer.state().table("gifts").getJSONObject(0);
        ChatGiftBean gift = new ChatGiftBean();
        gift.setId(first.getIntValue("id"));
        // onItemChecked is called directly with a bean that holds only the id.
        panel.onItemChecked(gift);
        d.findViewById(R.id.btn_send).performClick();
        // Switching to the bag right after the send is the case under test. The coin label must
        // still end at 5000 minus the gift's needcoin.
        tabs.getTabAt(1).select();
        String left = String.valueOf(5000 - first.getIntValue("needcoin"));
        TestServer.waitUntil(() -> left.equals(((TextView) d.findViewById(R.id.coin)).getText().toString()));
    }

    /** The room's chest entry shows the server's picture; a chest opened from it is announced in the chat. */
    @Test
    public void chestOpenedFromTheRoomEntryIsAnnouncedInTheChat() {
        LiveAudienceActivity a = enter();
        // The chest entry is taken by position, as the second child of the button group.
        ImageView entry = (ImageView) ((ViewGroup) a.findViewById(R.id.rightBottomBtnGroup)).getChildAt(1);
        TestServer.waitUntil(() -> entry.getDrawable() != null);
        // Uses the View overload, since the entry has no id lookup here.
        opens(a, entry, TreasureChestDialogFragment.class);
        Dialog d = ((DialogFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(TreasureChestDialogFragment.class::isInstance).findFirst().get()).getDialog();
        RecyclerView chests = d.findViewById(R.id.chestRecyclerView);
        // Picks the first chest, then opens it.
        TestServer.row(chests, 0).performClick();
        d.findViewById(R.id.openChestBtn).performClick();
        // the winner's name, then what was won, at the end of the line
        RecyclerView chat = a.findViewById(R.id.recly_chat);
        TextView[] won = new TextView[1];
        // Each poll scans every chat row and keeps the name view of any row whose content starts
        // with the prize prefix. If several rows match, the last one wins.
        TestServer.waitUntil(() -> {
            for (int i = 0; i < chat.getAdapter().getItemCount(); i++) {
                View row = TestServer.row(chat, i);
                TextView content = row.findViewById(R.id.tv_content);
                if (content.getText().toString().startsWith("won a prize from the chest: ")) {
                    won[0] = row.findViewById(R.id.tv_name);
                }
            }
            return won[0] != null;
        });
        // The name on that row must be the signed-in user's.
        assertEquals("Alice", won[0].getText().toString());
    }

    /** Recreated (a rotation) with the gift panel open, the room shows the panel again. */
    @Test
    public void giftPanelComesBackWhenTheRoomIsRecreated() {
        // enter() sets controller, which recreate() uses below.
        opens(enter(), R.id.gift_btn, LiveGiftDialogFragment.class);
        // recreate() destroys and rebuilds the activity, so the check goes through
        // controller.get() and not through the old instance.
        controller.recreate();
        TestServer.waitUntil(() -> controller.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(LiveGiftDialogFragment.class::isInstance));
    }

    /**
     * Overload that resolves the button by id in the activity.
     */
    static void opens(FragmentActivity a, int button, Class<?> dialog) {
        opens(a, a.findViewById(button), dialog);
    }

    /**
     * Clicks, then waits until any attached fragment is an instance of the class. A dialog of that
     * class that is already attached also counts, so such a call returns at once.
     */
    static void opens(FragmentActivity a, View button, Class<?> dialog) {
        button.performClick();
        TestServer.waitUntil(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(dialog::isInstance));
    }
}
