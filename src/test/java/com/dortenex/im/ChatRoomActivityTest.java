/*
 * Runs IM chat flows between test users through ChatRoomActivity, TestServer and the shared IM
 * client: sending a text and a gift, receiving texts while the chat is open, and refusing a gift
 * the sender cannot afford. The test class subscribes to ImMsgEvent on the default EventBus
 * between setUp and tearDown and keeps the last reported timestamp, which lets the first test wait
 * for an unread notification. Lists inside dialogs and pagers are laid out by hand in polling
 * loops so their rows exist before they are clicked or read.
 */
package com.dortenex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.bean.ChatGiftBean;
import com.dortenex.common.event.ImMsgEvent;
import com.dortenex.common.mvvm.model.BossCardInfo;
import com.dortenex.im.activity.ChatRoomActivity;
import com.dortenex.im.dialog.ChatGiftDialogFragment;
import com.dortenex.im.utils.ImMessageUtil;
import com.dortenex.im.utils.TxImConversationDataSource;
import com.dortenex.main.activity.MainActivity;
import com.dortenex.test.TestServer;
import com.tencent.imsdk.v2.V2TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Alice (1) chats with Bob (2) from his boss card: a text and a gift; Bob then finds both, unread, with the badge on his main tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomActivityTest {
    /**
     * Holds the timestamp from the latest ImMsgEvent; -1 means none has arrived since it was last
     * reset, and the first test waits for a positive value and later for 0.
     */
    private long mLastUnread = -1;

    /**
     * EventBus delivers posted ImMsgEvent objects here only while this instance is registered in
     * setUp.
     */
    @Subscribe
    public void onImMsgEvent(ImMsgEvent e) {
        mLastUnread = e.getTimeStamp();
    }

    @Before
    public void setUp() {
        TestServer.reset();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering and logging the IM client out keep the next test from seeing this test's
        // events or session.
        EventBus.getDefault().unregister(this);
        ImMessageUtil.getInstance().logoutImClient();
    }

    private ChatRoomActivity openChat(String toUid, String name) {
        Application app = RuntimeEnvironment.getApplication();
        // Opens the chat as if from the other user's boss card, with the two remaining card fields
        // left empty.
        ChatRoomActivity.forward(app, new BossCardInfo(toUid, name, "", ""), false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
    }

    private static RecyclerView messages(ChatRoomActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /**
     * Robolectric does not lay views out on its own, so this forces a 1080 by 1920 pass, which
     * makes pagers and lists create their children.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    private static int giftLogs() {
        // Counts gift log rows whose uid is 1.
        return TestServer.state().findAll("gift_log", "uid", 1).size();
    }

    @Test
    public void textAndGiftReachTheOtherSide() {
        TestServer.login(1);
        ChatRoomActivity chat = openChat("2", "Bob");
        // Messages can only be sent once the IM client is logged in as the current user.
        TestServer.waitUntil(() -> ImMessageUtil.getInstance().isLogin("1"));

        EditText edit = chat.findViewById(R.id.edit);
        edit.setText("hello Bob");
        // The send action on the keyboard sends the text; the list then holds one message.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestServer.waitUntil(() -> messages(chat).getAdapter().getItemCount() == 1);

        // the gift panel, from the "more" panel
        chat.findViewById(R.id.btn_add).performClick();
        // The gift button only exists inside the panel that btn_add opens, hence the two clicks in
        // order.
        chat.findViewById(R.id.btn_send_gift).performClick();
        // The gift panel is a dialog fragment tagged with its class name, so the test looks it up
        // by that tag.
        TestServer.waitUntil(() -> chat.getSupportFragmentManager()
                .findFragmentByTag(ChatGiftDialogFragment.class.getName()) != null);
        ChatGiftDialogFragment panel = (ChatGiftDialogFragment) chat.getSupportFragmentManager()
                .findFragmentByTag(ChatGiftDialogFragment.class.getName());
        ViewPager pager = panel.getDialog().findViewById(R.id.viewPager);
        // Each poll lays the pager out again until it has created its first page.
        TestServer.waitUntil(() -> {
            layout(pager);
            return pager.getChildCount() > 0;
        });
        RecyclerView page = (RecyclerView) pager.getChildAt(0);
        TestServer.waitUntil(() -> {
            layout(pager);
            // Likewise the page's first row only exists after a layout pass.
            return page.findViewHolderForAdapterPosition(0) != null;
        });
        // Selecting the first gift arms the send button.
        page.findViewHolderForAdapterPosition(0).itemView.performClick();
        JSONObject alice = TestServer.state().user(1);
        // Coins and log count are read just before sending so the checks below measure only this
        // gift.
        int coinBefore = alice.getIntValue("coin");
        int logsBefore = giftLogs();
        panel.getDialog().findViewById(R.id.btn_send).performClick();
        TestServer.waitUntil(() -> messages(chat).getAdapter().getItemCount() == 2);
        assertEquals(logsBefore + 1, giftLogs());
        // The server charged Alice for the gift: her coins fell.
        assertTrue(TestServer.state().user(1).getIntValue("coin") < coinBefore);

        // Bob logs in: an unread message waits, and the chat with Alice shows both messages
        TestServer.login(2);
        // Reset so only events raised after Bob's login can satisfy the wait below.
        mLastUnread = -1;
        // Bob's main screen logs him into IM: the unread badge shows on the tabs
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Bob's main screen logs him into IM, which reports the waiting message as an event with a
        // positive timestamp.
        TestServer.waitUntil(() -> mLastUnread > 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.red_point).getVisibility());
        // The conversation with Alice is keyed by her uid.
        assertTrue(TxImConversationDataSource.getInstance().getC2cConversationMap().containsKey("1"));
        ChatRoomActivity bobChat = openChat("1", "Alice");
        // Opening the chat loads both messages and the next event reports 0, as expected once they
        // have been read.
        TestServer.waitUntil(() -> messages(bobChat).getAdapter().getItemCount() == 2 && mLastUnread == 0);
        RecyclerView list = messages(bobChat);
        TestServer.waitUntil(() -> {
            layout(list);
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        // Row 0 is the text, since it was sent before the gift.
        assertEquals("hello Bob", ((TextView) list.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void twoTextsArrivingTogetherBothShowInTheOpenChat() {
        TestServer.login(3);
        ChatRoomActivity chat = openChat("1", "Alice");
        TestServer.waitUntil(() -> ImMessageUtil.getInstance().isLogin("3"));
        // Alice sends two texts back to back; both reach Carol while her chat with Alice is open
        V2TIMManager im = V2TIMManager.getInstance();
        // The shared IM client is switched to Alice to send two texts back to back, then back to
        // Carol, who should receive both.
        im.login("1", "", null);
        im.sendC2CTextMessage("first", "3", null);
        im.sendC2CTextMessage("second", "3", null);
        im.login("3", "", null);
        // Both texts must appear while Carol's chat stays open, not just one.
        TestServer.waitUntil(() -> messages(chat).getAdapter().getItemCount() == 2);
    }

    @Test
    public void giftRefusedWhenCoinsShortSendsNoMessage() {
        // Carol (3) has 10 coins
        TestServer.login(3);
        // Carol chats with Bob here; the gift goes to uid 2.
        ChatRoomActivity chat = openChat("2", "Bob");
        TestServer.waitUntil(() -> ImMessageUtil.getInstance().isLogin("3"));
        // The panel is opened directly for Bob with the chat as its listener, without going
        // through the more panel.
        ChatGiftDialogFragment panel = ChatGiftDialogFragment.newInstance("2");
        panel.setActionListener(chat);
        panel.show(chat.getSupportFragmentManager());
        TestServer.waitUntil(() -> panel.getDialog() != null);
        // A gift with the id of the dearest stored gift and a price far above Carol's 10 coins.
        ChatGiftBean expensive = new ChatGiftBean();
        expensive.setId(mostExpensiveGift());
        expensive.setPrice("100000");
        panel.onItemChecked(expensive);
        panel.getDialog().findViewById(R.id.btn_send).performClick();
        // The send button is enabled again once the refused request has finished.
        TestServer.waitUntil(() -> panel.getDialog().findViewById(R.id.btn_send).isEnabled());
        assertEquals(0, TestServer.state().findAll("gift_log", "uid", 3).size());
        // No gift log and no chat message result from the refusal.
        assertEquals(0, messages(chat).getAdapter().getItemCount());
    }

    /**
     * Returns the id of the gift with the highest needcoin; price starts at -1 so even a free gift
     * is picked, ties keep the first one found, and an empty table gives 0.
     */
    private static int mostExpensiveGift() {
        int id = 0;
        int price = -1;
        for (Object o : TestServer.state().table("gifts")) {
            JSONObject g = (JSONObject) o;
            if (g.getIntValue("needcoin") > price) {
                price = g.getIntValue("needcoin");
                id = g.getIntValue("id");
            }
        }
        return id;
    }
}
