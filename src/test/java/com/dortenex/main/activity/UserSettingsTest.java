/*
 * Robolectric tests of settings, skins, room management and greeting screens, checked against
 * TestServer rows. setUp resets the server, signs in as uid 1 and also puts that user's public
 * profile into CommonAppConfig. Most tests flip a control, then poll State until the server has
 * stored the change. Dialog contents are reached through the latest shown dialog. Some tests seed
 * rows first or sign in as uid 2.
 */
package com.dortenex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.http.CommonHttpUtil;
import com.dortenex.common.utils.LanguageUtil;
import com.dortenex.common.utils.WordUtil;
import com.dortenex.live.ui.dialog.LiveBillboardDialogFragment;
import com.dortenex.main.R;
import com.dortenex.test.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import appserver.State;

/** Settings, skins, room management, greeting and album through the app server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {

    /**
     * Reassigned in each setUp after reset, and read directly to assert stored values.
     */
    private State state;

    @Before
    public void setUp() {
        TestServer.reset();
        state = TestServer.state();
        // login returns the user row, which publicUser shapes before it is parsed into a UserBean.
        JSONObject u = TestServer.login(1);
        // As the log-in screen does: the signed-in user's profile is at hand.
        CommonAppConfig.getInstance().setUserBean(
                com.alibaba.fastjson.JSON.parseObject(state.publicUser(u).toJSONString(), com.dortenex.common.bean.UserBean.class));
    }

    /**
     * Searches the window of the most recently shown dialog, so it must run right after the click
     * that opens that dialog.
     */
    private static View lastDialogText(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return TestServer.withText(d.getWindow().getDecorView(), text);
    }

    @Test
    public void notificationSwitchIsStoredOnTheServer() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        androidx.appcompat.widget.SwitchCompat visit = a.findViewById(R.id.profile_visit_noti_switch);
        // A checked switch means the saved settings have loaded; the click must then store
        // foot_alert 1 for uid 1.
        TestServer.waitUntil(visit::isChecked);
        visit.performClick();
        TestServer.waitUntil(() -> state.user(1).getIntValue("foot_alert") == 1);
    }

    @Test
    public void userHiddenInSettingsIsLeftOutOfTheRanking() {
        // Gifts from uids 1 and 3 to uid 2 put both givers on the billboard unless one is hidden.
        for (int uid : new int[]{1, 3}) {
            JSONObject gift = new JSONObject();
            gift.put("uid", uid);
            gift.put("touid", 2);
            gift.put("num", 1);
            gift.put("total", 10);
            gift.put("addtime", state.now());
            state.insert("gift_log", gift);
        }
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        androidx.appcompat.widget.SwitchCompat shown = a.findViewById(R.id.identity_hidden_switch);
        TestServer.waitUntil(shown::isChecked);
        shown.performClick();
        // The hide flag is stored as rank_hide 1 before the billboard is opened.
        TestServer.waitUntil(() -> state.user(1).getIntValue("rank_hide") == 1);

        // The room's billboard opens on who gave the most gifts.
        LiveBillboardDialogFragment billboard = new LiveBillboardDialogFragment();
        billboard.show(a.getSupportFragmentManager());
        // Waiting until Carol is shown proves the list has loaded, so Alice's absence is not just
        // an empty list.
        TestServer.waitUntil(() -> billboard.getDialog() != null
                && TestServer.withText(billboard.getDialog().getWindow().getDecorView(), "Carol") != null);
        assertNull(TestServer.withText(billboard.getDialog().getWindow().getDecorView(), "Alice"));
    }

    @Test
    public void languageChoiceRestartsTheMainScreen() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Picks the language that is not current, so the choice always changes it.
        String other = LanguageUtil.isEn() ? WordUtil.getString(R.string.lang_zh) : WordUtil.getString(R.string.lang_en);
        String before = LanguageUtil.getInstance().getLanguage();
        a.findViewById(R.id.btn_lang).performClick();
        lastDialogText(other).performClick();
        // The language switch starts MainActivity asynchronously, so the wait comes before the
        // Intent is read.
        TestServer.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("com.dortenex.main.activity.MainActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!before.equals(LanguageUtil.getInstance().getLanguage()));
    }

    /** With a newer version on the server, "check for update" offers it and opens its download. */
    @Test
    public void newerVersionIsOfferedForDownload() {
        // Raises apk_ver in the server config and reloads it with getConfig(null), so the app
        // knows the newer version before the screen opens.
        JSONObject config = state.db.getJSONObject("config");
        config.put("apk_ver", "9.9");
        CommonHttpUtil.getConfig(null);
        TestServer.waitUntil(() -> "9.9".equals(CommonAppConfig.getInstance().getConfig().getVersion()));
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        a.findViewById(R.id.btn_check_update).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's posted work, which records the download start.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The download Intent must point at the config's apk_url.
        assertEquals(config.getString("apk_url"), download.getDataString());
    }

    @Test
    public void logoutClearsTheLogin() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        a.findViewById(R.id.btn_logout).performClick();
        // Logout resets the uid to "-1" at once, so no wait is needed.
        assertEquals("-1", CommonAppConfig.getInstance().getUid());
    }

    @Test
    public void wearingASkinMarksItInUse() {
        MySkinActivity a = Robolectric.buildActivity(MySkinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MySkinActivity.class).putExtra("activityTitle", "我的裝扮"))
                .setup().get();
        View[] wear = new View[1];
        // The wear button exists only inside a row created during layout, so the search lays out
        // on each poll.
        TestServer.waitUntil(() -> {
            UserPagesTest.layout(a);
            wear[0] = a.findViewById(R.id.wearBtn);
            return wear[0] != null;
        });
        wear[0].performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btn_confirm).performClick();
        // The bag row with id 3 is looked up once, and that same row object is then polled.
        JSONObject bagRow = state.find("bag", "id", 3);
        TestServer.waitUntil(() -> bagRow.getIntValue("is_use") == 1);
    }

    @Test
    public void roomOwnerAddsAndRemovesAHostAndAKickedUser() {
        // Runs as uid 2, the room owner, with uid 3 seeded as kicked from that room.
        TestServer.login(2);
        JSONObject kicked = new JSONObject();
        kicked.put("liveuid", "2");
        kicked.put("uid", "3");
        kicked.put("addtime", state.now());
        state.insert("live_kicked", kicked);

        RoomManageActivity a = Robolectric.buildActivity(RoomManageActivity.class).setup().get();
        View carolKicked = UserPagesTest.waitForText(a, "ID：3");
        ((View) carolKicked.getParent()).findViewById(R.id.btn_relieve).performClick();
        // Relieving must empty the live_kicked table.
        TestServer.waitUntil(() -> state.table("live_kicked").isEmpty());

        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        ((EditText) a.findViewById(R.id.edit)).setText("Carol");
        a.findViewById(R.id.btn_search).performClick();
        View results = a.findViewById(R.id.rxRefreshView2);
        View[] row = new View[1];
        TestServer.waitUntil(() -> {
            UserPagesTest.layout(a);
            row[0] = TestServer.withText(results, "ID：3");
            return row[0] != null;
        });
        View found = row[0];
        ((View) found.getParent()).findViewById(R.id.btn_operation).performClick();
        TestServer.waitUntil(() -> state.findAll("live_managers", "liveuid", "2").size() == 1);
    }

    @Test
    public void greetingIsSavedAndShownAgain() {
        GreetingSettingActivity a = Robolectric.buildActivity(GreetingSettingActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.greetingMsgEdit)).setText("Hi, welcome!");
        // The right title button saves the greeting and then finishes the screen.
        a.findViewById(R.id.tv_right_title).performClick();
        TestServer.waitUntil(a::isFinishing);
        GreetingSettingActivity again = Robolectric.buildActivity(GreetingSettingActivity.class).setup().get();
        EditText edit = again.findViewById(R.id.greetingMsgEdit);
        // A fresh screen must read the saved greeting back from the server.
        TestServer.waitUntil(() -> "Hi, welcome!".equals(edit.getText().toString()));
    }
}
