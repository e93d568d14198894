/*
 * Walks user 3 through applying for a room and then starting it on OpenLiveActivity. open() builds
 * the screen and waits until the room info sets the theme button. follow() clicks a button and
 * builds the screen that click started for a result, and giveBack() feeds that screen's RESULT_OK
 * intent back to the caller. The test fills in title, tag and notice this way, submits and checks
 * the server's room record. It then opens a fresh screen to start the live and checks the intent
 * handed to LiveRoomCreatorActivity.
 */
package com.dortenex.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.LiveBean;
import com.dortenex.common.bean.UserBean;
import com.dortenex.live.ui.activity.DjRoomNoticeEditActivity;
import com.dortenex.live.ui.activity.DjRoomTagChoosingActivity;
import com.dortenex.live.ui.activity.LiveRoomCreatorActivity;
import com.dortenex.live.ui.activity.OpenLiveActivity;
import com.dortenex.test.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import appserver.LiveApi;

/** Carol (3), who has no room, applies for one through OpenLiveActivity and then opens it. */
@RunWith(RobolectricTestRunner.class)
public class OpenLiveTest {

    @Before
    public void setUp() {
        TestServer.reset();
        // The login reply is copied into CommonAppConfig, where the app reads the current user.
        JSONObject carol = TestServer.login(3);
        CommonAppConfig.getInstance().setUserBean(JSON.parseObject(carol.toJSONString(), UserBean.class));
    }

    /** Opens the screen and waits for the room's info, shown as theme. */
    private static OpenLiveActivity open(String theme) {
        OpenLiveActivity a = Robolectric.buildActivity(OpenLiveActivity.class).setup().get();
        // Polls the theme button's text because the room info arrives after setup() returns.
        TestServer.waitUntil(() -> theme.equals(((TextView) a.findViewById(R.id.roomThemeBtn)).getText().toString()));
        return a;
    }

    /** Runs the screen a click on viewId starts. */
    private static <T extends Activity> T follow(Activity a, int viewId, Class<T> screen) {
        a.findViewById(viewId).performClick();
        // The started intent is also cleared from the activity's plain started list, so a later
        // lookup on this activity does not return it.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).clearNextStartedActivities();
        // Fails if the click launched a screen other than the one asked for.
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    private static void giveBack(Activity a, Activity screen) {
        // The child screen must have set RESULT_OK. Its result intent then reaches the caller,
        // with the child's launch intent naming the request it answers.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(a).receiveResult(screen.getIntent(), Activity.RESULT_OK, shadowOf(screen).getResultIntent());
    }

    @Test
    public void sellerAppliesWithTitleTagAndNotice_thenOpensTheRoom() {
        OpenLiveActivity a = open("選擇主題類別 〉");
        ((EditText) a.findViewById(R.id.roomTitleEdit)).setText("Carol's room");

        // the tag from the tag screen
        DjRoomTagChoosingActivity tags = follow(a, R.id.roomThemeBtn, DjRoomTagChoosingActivity.class);
        RecyclerView list = tags.findViewById(R.id.recyclerView);
        // Waits until all 4 tags have loaded before picking the one at index 1.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        TestServer.row(list, 1).findViewById(R.id.tagText).performClick();
        giveBack(a, tags);
        // The picked tag's name replaces the theme button's text. Row 1 is expected below to store
        // live_theme_id 2.
        assertEquals("遊戲開黑", ((TextView) a.findViewById(R.id.roomThemeBtn)).getText().toString());

        // the notice from the notice screen
        DjRoomNoticeEditActivity notice = follow(a, R.id.noticeBtn, DjRoomNoticeEditActivity.class);
        ((EditText) notice.findViewById(R.id.roomNoticeEdit)).setText("Be kind");
        notice.findViewById(R.id.saveBtn).performClick();
        giveBack(a, notice);

        // The first submit only stores the application, which leaves the room in ST_REVIEW.
        a.findViewById(R.id.startLiveBtn).performClick();
        TestServer.waitUntil(() -> room() != null && LiveApi.ST_REVIEW.equals(room().getString("status")));
        assertEquals("Carol's room", room().getString("title"));
        assertEquals(2, room().getIntValue("live_theme_id"));
        assertEquals("Be kind", room().getString("des"));

        // once approved, the same screen starts the live and hands the room to the creator screen
        OpenLiveActivity again = open("遊戲開黑");
        again.findViewById(R.id.startLiveBtn).performClick();
        // peek does not consume the intent, so the get below still returns it.
        TestServer.waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent creator = shadowOf(again).getNextStartedActivity();
        assertEquals(LiveRoomCreatorActivity.class.getName(), creator.getComponent().getClassName());
        LiveBean bean = creator.getParcelableExtra("data");
        assertEquals("Carol's room", bean.getTitle());
        assertEquals("Be kind", bean.getDes());
        assertEquals(LiveApi.ST_LIVE, room().getString("status"));
        // The stream in the handed-over bean must be the one the server stored for the room.
        assertEquals(bean.getStream(), room().getString("stream"));
    }

    /**
     * Reads user 3's room under the state lock. It is null until the application has been stored,
     * which the wait above relies on.
     */
    private static JSONObject room() {
        synchronized (TestServer.state()) {
            return LiveApi.room(TestServer.state(), "3");
        }
    }
}
