/*
 * Robolectric tests of profile, follow, visit, search, ranking and gift pages, run against
 * TestServer. setUp resets the server, keeps its State for direct row inserts and lookups, and
 * signs in as uid 1. tearDown logs the IM client out, since one test logs it in. The static
 * helpers force a layout pass and poll for text, and UserSettingsTest calls them too. Tests either
 * seed rows into State before opening a screen or check rows after clicking through it.
 */
package com.dortenex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.UserBean;
import com.dortenex.common.dialog.GiftDialogFragment;
import com.dortenex.common.mvvm.model.BossCardInfo;
import com.dortenex.common.utils.RouteUtil;
import com.dortenex.im.activity.ChatRoomActivity;
import com.dortenex.im.utils.ImMessageUtil;
import com.dortenex.main.R;
import com.dortenex.main.views.MainMeViewHolder;
import com.dortenex.test.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.State;


/**
 * User pages through the app server stand-in, signed in as Alice (1); Bob (2) and Carol (3) are
 * the others. The seed has Alice following Bob.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {

    /**
     * Reassigned in every setUp because reset replaces the server state, so a handle from an
     * earlier test would be stale.
     */
    private State state;

    @Before
    public void setUp() throws Exception {
        TestServer.reset();
        state = TestServer.state();
        TestServer.login(1);
    }

    @After
    public void tearDown() {
        // The gift test logs uid 1 into the IM client; logging out here means that login is not
        // left in place for the next test.
        ImMessageUtil.getInstance().logoutImClient();
    }

    /**
     * Measures the decor view with EXACTLY specs of 1080 by 1920 and lays it out at that size, so
     * that RecyclerViews create their rows and text searches can reach them.
     */
    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Waits until the activity shows text, laying it out as it goes. */
    static View waitForText(Activity a, String text) {
        // A one-element array lets the polling lambda hand the matched view back out; each poll
        // lays out again because rows can appear only after a layout pass.
        View[] found = new View[1];
        TestServer.waitUntil(() -> {
            layout(a);
            found[0] = TestServer.withText(a.getWindow().getDecorView(), text);
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * setup() moves the activity through create, start and resume, so its first requests are
     * already sent when this returns.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void followOnUserHomeChangesTheFanCountAndRecordsTheVisit() {
        UserHomeActivity a = open(UserHomeActivity.class,
                intent(UserHomeActivity.class).putExtra(RouteUtil.KEY_TO_UID, "3"));
        // The user bean is non-null only once the profile request has answered, so fields read
        // after this are filled.
        TestServer.waitUntil(() -> a.getUserBean() != null);
        TextView fans = a.findViewById(R.id.fans);
        // uid 3 starts with no fans, and opening its home alone must have stored exactly one visit
        // row for it.
        assertEquals("0", fans.getText().toString());
        assertEquals(1, state.findAll("visits", "touid", 3).size());

        a.findViewById(R.id.btn_follow).performClick();
        // After the follow request the fan count must go from 0 to 1; the button text and a
        // follows row for uid 3 are then checked.
        TestServer.waitUntil(() -> "1".equals(fans.getText().toString()));
        assertEquals("已關注", ((TextView) a.findViewById(R.id.btn_follow)).getText().toString());
        assertEquals(1, state.findAll("follows", "touid", 3).size());
        // The profile tab fills itself from the activity's user.
        waitForText(a, "ID：   3");
    }

    @Test
    public void searchFindsAUserByNameAndOpensTheirHome() {
        SearchActivity a = open(SearchActivity.class, intent(SearchActivity.class));
        ((EditText) a.findViewById(R.id.edit)).setText("bob");
        // The search starts once typing has paused a moment.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // The matched text sits in a child view that takes no clicks, so the loop climbs parents
        // until it reaches the clickable row.
        View row = waitForText(a, "Bob");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The start is read from the application's shadow, where this start is recorded, and it
        // must carry uid "2".
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra(RouteUtil.KEY_TO_UID));
    }

    @Test
    public void followsAndFansListTheSeededFollow() {
        // The seed follow appears from both sides: uid 1's follow list shows Bob and uid 2's fans
        // list shows Alice.
        FollowActivity follows = open(FollowActivity.class, intent(FollowActivity.class).putExtra("uid", "1"));
        waitForText(follows, "Bob");
        FansActivity fans = open(FansActivity.class, intent(FansActivity.class).putExtra("uid", "2"));
        View alice = waitForText(fans, "Alice");
        assertNotNull(alice);
    }

    @Test
    public void visitorsAndFootprintsFollowAVisit() {
        UserHomeActivity home = open(UserHomeActivity.class,
                intent(UserHomeActivity.class).putExtra(RouteUtil.KEY_TO_UID, "2"));
        // Waiting for the profile makes sure the visit is stored before the footprint screen asks
        // for it.
        TestServer.waitUntil(() -> home.getUserBean() != null);

        FootActivity foot = open(FootActivity.class, intent(FootActivity.class));
        waitForText(foot, "Bob");

        // Switching to uid 2 shows the same visit from the visited side.
        TestServer.login(2);
        VisitActivity visit = open(VisitActivity.class, intent(VisitActivity.class));
        waitForText(visit, "Alice");
    }

    @Test
    public void meTabButtonGroupsOpenCustomerService() {
        // A bare FragmentActivity hosts MainMeViewHolder, which takes a host and a parent;
        // loadData asks the server for its content.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        host.setContentView(parent);
        MainMeViewHolder me = new MainMeViewHolder(host, parent);
        parent.addView(me.getContentView());
        me.loadData();
        View btn = waitForText(host, "客服消息");
        ((View) btn.getParent()).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CustomerServiceListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void selfLevelShowsBothLevelPages() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        host.setContentView(parent);
        MainMeViewHolder me = new MainMeViewHolder(host, parent);
        parent.addView(me.getContentView());
        me.loadData();
        // The button is clicked on every poll until a start is recorded, since it may not act
        // before the data has loaded; peek leaves the Intent for the get that follows.
        TestServer.waitUntil(() -> {
            layout(host);
            me.getContentView().findViewById(R.id.selfLevelDetailBtn).performClick();
            return shadowOf(host).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(host).getNextStartedActivity();
        SelfLevelActivity a = Robolectric.buildActivity(SelfLevelActivity.class, next).setup().get();
        RecyclerView.Adapter<?> pages = ((androidx.viewpager2.widget.ViewPager2) a.findViewById(R.id.viewPager)).getAdapter();
        // The level screen's pager must hold two pages.
        assertEquals(2, pages.getItemCount());
    }

    @Test
    public void userHomeShowsWhoPaidMostForTheSkillsAndOpensThatRanking() {
        // Alice's seeded order is stored with its total only (200): with 150 more she passes Carol's 300
        for (int[] paid : new int[][]{{1, 150}, {3, 300}}) {
            JSONObject order = new JSONObject();
            order.put("uid", paid[0]);
            order.put("touid", 2);
            order.put("pay", paid[1]);
            // Every inserted order uses status 3 and is paid to uid 2, the home opened next.
            order.put("status", 3);
            state.insert("skill_orders", order);
        }
        UserHomeActivity home = open(UserHomeActivity.class,
                intent(UserHomeActivity.class).putExtra(RouteUtil.KEY_TO_UID, "2"));
        LinearLayout avatars = home.findViewById(R.id.orderRankingImgContainer);
        // Two avatars, one for each payer, uid 1 and uid 3.
        TestServer.waitUntil(() -> avatars.getChildCount() == 2);

        home.findViewById(R.id.rankingDetailBtn).performClick();
        RankingDetailActivity ranking = Robolectric.buildActivity(RankingDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = ranking.findViewById(R.id.rankingRecyclerView);
        // Row order comes from totals: uid 1 has 200 + 150 = 350 and leads uid 3 with 300.
        assertNotNull(TestServer.withText(TestServer.row(list, 0), "Alice"));
        assertNotNull(TestServer.withText(TestServer.row(list, 1), "Carol"));
    }

    @Test
    public void overallRankingShowsWhoReceivedTheMostGifts() {
        // One gift from uid 1 to uid 2, stamped with the server's state.now(); Bob's name
        // appearing means the ranking was filled from it.
        JSONObject gift = new JSONObject();
        gift.put("uid", 1);
        gift.put("touid", 2);
        gift.put("num", 1);
        gift.put("total", 10);
        gift.put("addtime", state.now());
        state.insert("gift_log", gift);
        OverallRankingActivity a = open(OverallRankingActivity.class, intent(OverallRankingActivity.class));
        waitForText(a, "Bob");
    }

    @Test
    public void giftSentFromUserHomeShowsInTheChatWithThatUser() {
        // Copies uid 1's public user into CommonAppConfig through a JSON round trip, so the gift
        // dialog and the IM client have the signed-in profile.
        CommonAppConfig.getInstance().setUserBean(JSON.parseObject(
                JSON.toJSONString(state.publicUser(state.user(1))), UserBean.class));
        ImMessageUtil.getInstance().loginImClient("1");
        UserHomeActivity home = open(UserHomeActivity.class,
                intent(UserHomeActivity.class).putExtra(RouteUtil.KEY_TO_UID, "2"));
        // Both the profile and the IM login must be ready before a gift is sent.
        TestServer.waitUntil(() -> home.getUserBean() != null && ImMessageUtil.getInstance().isLogin("1"));

        home.findViewById(R.id.btn_send_gift).performClick();
        // Idling commits the dialog fragment transaction, so the fragment can be found below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        GiftDialogFragment gifts = null;
        // Keeps the last GiftDialogFragment in the manager; if none is found, gifts stays null.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            gifts = f instanceof GiftDialogFragment ? (GiftDialogFragment) f : gifts;
        }
        RecyclerView giftList = gifts.getDialog().findViewById(R.id.recyclerView);
        // Row 1 selects the second gift in the list.
        TestServer.row(giftList, 1).performClick();
        TextView balance = gifts.getDialog().findViewById(R.id.blueDiamondBalance);
        String before = balance.getText().toString();
        gifts.getDialog().findViewById(R.id.sendBtn).performClick();
        // A change in the balance text shows that the send request has completed.
        TestServer.waitUntil(() -> !before.contentEquals(balance.getText()));

        // Opens the chat with uid 2, and the started Intent is used to build the chat screen.
        ChatRoomActivity.forward(home, new BossCardInfo("2", "Bob", "", ""), false);
        ChatRoomActivity chat = Robolectric.buildActivity(ChatRoomActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        TestServer.waitUntil(() -> messages.getAdapter().getItemCount() > 0);
        // The newest message row must hold a text ending in " x1", the one gift just sent.
        View tip = TestServer.find(TestServer.row(messages, messages.getAdapter().getItemCount() - 1),
                v -> v instanceof TextView && ((TextView) v).getText().toString().endsWith(" x1"));
        assertNotNull(tip);
    }
}
