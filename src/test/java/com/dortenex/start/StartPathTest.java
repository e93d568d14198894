/*
 * Drives the app's start screens under Robolectric against the in-process app server, one flow per
 * test. Each test builds a screen by class name through Screens, types and clicks by view id or by
 * shown text, then checks the class of the next started activity. Steps that wait on a server
 * reply go through TestServer.waitUntil, which keeps running the main looper until the expected
 * toast, code or activity appears. Results are checked in the server's State and in the values the
 * app stored through SpUtil; setUp must run first so each test starts from the seed and with no
 * stored login.
 */
package com.dortenex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.utils.SpUtil;
import com.dortenex.main.R;
import com.dortenex.test.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The program's start through its screens: launcher, log-in, sign-up, the main screen's filter.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Before
    public void setUp() {
        // The seed data comes back and ARouter is pointed at this test's Application before any
        // screen opens; the login clear that follows keeps a login stored by an earlier test from
        // changing where the launcher goes.
        TestServer.reset();
        CommonAppConfig.getInstance().clearLoginInfo();
    }

    @Test
    public void launcherWithoutLoginOpensLogin() throws Exception {
        Screens.start(Screens.LAUNCHER, null);
        Screens.nextStarted(Screens.LOGIN);
    }

    @Test
    public void launcherWithStoredLoginOpensMain() throws Exception {
        // The server now holds a fresh token for seeded user 1; the next two lines store that uid
        // and token, then the user's public record under userInfo, so the launcher starts with a
        // stored login and user record.
        JSONObject u = TestServer.login(1);
        CommonAppConfig.getInstance().setLoginInfo(u.getString("id"), CommonAppConfig.getInstance().getToken(), true);
        SpUtil.getInstance().setStringValue("userInfo", JSON.toJSONString(TestServer.state().publicUser(u)));
        Screens.start(Screens.LAUNCHER, null);
        Screens.nextStarted(Screens.MAIN);
    }

    @Test
    public void loginStoresTheLoginAndOpensMain() throws Exception {
        Activity login = Screens.start(Screens.LOGIN, null);
        // This is the seed's user 2: the assertions below expect uid 2, the server's own token for
        // that user, and a stored record containing Bob.
        Screens.type(login, R.id.phone_num, "0911000002");
        Screens.type(login, R.id.edit_pwd, "123456");
        Screens.click(login, R.id.btn_login);
        Screens.nextStarted(Screens.MAIN);
        assertEquals("2", SpUtil.getInstance().getStringValue("uid"));
        assertEquals(TestServer.state().user(2).getString("token"), SpUtil.getInstance().getStringValue("token"));
        assertTrue(SpUtil.getInstance().getStringValue("userInfo").contains("Bob"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = Screens.start(Screens.LOGIN, null);
        Screens.type(login, R.id.phone_num, "0911000002");
        Screens.type(login, R.id.edit_pwd, "wrong");
        Screens.click(login, R.id.btn_login);
        // The refusal reaches the screen only after the looper has run the reply, so the toast is
        // polled for, up to 10 s.
        TestServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密碼錯誤", ShadowToast.getTextOfLatestToast());
        // A refused login must start no activity and store no token.
        assertNull(shadowOf(Screens.app()).getNextStartedActivity());
        assertEquals("", SpUtil.getInstance().getStringValue("token"));
    }

    @Test
    public void signUpWithCodeReachesMainWithTheProfileStored() throws Exception {
        String phone = "0922333444";
        Activity login = Screens.start(Screens.LOGIN, null);
        Screens.click(login, R.id.btn_register);
        Activity validation = Screens.follow(Screens.PHONE_VALIDATION);
        Screens.type(validation, R.id.phone_num, phone);
        Screens.click(validation, R.id.btn_get_code);
        // The server keeps each code it issues in State.codes, keyed by phone; the test waits for
        // it there and types it back in.
        TestServer.waitUntil(() -> TestServer.state().codes.containsKey(phone));
        Screens.type(validation, R.id.edit_code, TestServer.state().codes.get(phone));
        Screens.click(validation, R.id.btn_next);

        // resetPwdNLogin is looked up by name through reflection below, so renaming it fails this
        // test only when it runs, not when it compiles.
        Activity pwd = Screens.follow(Screens.PWD_REST);
        Screens.type(pwd, R.id.pwd, "secret1");
        Screens.type(pwd, R.id.pwd2, "secret1");
        // The layout's android:onClick of the button.
        pwd.getClass().getMethod("resetPwdNLogin", android.view.View.class).invoke(pwd, pwd.findViewById(R.id.btn_login));

        Activity profile = Screens.follow(Screens.SET_PROFILE);
        Screens.type(profile, R.id.nickname, "Dora");
        Screens.click(profile, R.id.btn_save);

        Activity sex = Screens.follow(Screens.SEX_SELECT);
        // Choosing maleBtn is checked below as sex 1 in the server's record.
        Screens.click(sex, R.id.maleBtn);
        Screens.click(sex, R.id.startBtn);
        Screens.nextStarted(Screens.MAIN);

        // The user is looked up by phone because the server makes the new user's id during
        // sign-up.
        JSONObject u = TestServer.state().userByPhone(phone);
        assertEquals("Dora", u.getString("user_nickname"));
        assertEquals(1, u.getIntValue("sex"));
        assertEquals(u.getString("id"), SpUtil.getInstance().getStringValue("uid"));
        assertTrue(SpUtil.getInstance().getStringValue("userInfo").contains("Dora"));
    }

    @Test
    public void drawerFilterReachesTheShownTab() throws Exception {
        TestServer.login(1);
        Activity main = Screens.start(Screens.MAIN, null);
        // This runs the work the main screen posted while it was set up, before its views are
        // searched by text.
        shadowOf(Looper.getMainLooper()).idle();
        // clickText clicks the first view, depth first, whose text matches exactly; if none does,
        // withText gives null and the click throws.
        clickText(main, main.getString(R.string.start_tab_plaza));
        Screens.click(main, R.id.img_dressing);
        assertTrue(drawerOpen(main));
        clickText(main, main.getString(R.string.start_filter_male));
        Screens.click(main, R.id.btn_confirm);
        assertFalse(drawerOpen(main));

        // The tab opens the drawer with its own filter again: the one it was given.
        clickText(main, main.getString(R.string.start_filter_any));
        Screens.click(main, R.id.img_dressing);
        // withText returns the first view with the male label and it is cast to CompoundButton, so
        // that label must belong to a checkable view that comes first in the tree.
        CompoundButton male = (CompoundButton) TestServer.withText(main.getWindow().getDecorView(), main.getString(R.string.start_filter_male));
        assertTrue(male.isChecked());
    }

    private static boolean drawerOpen(Activity main) {
        // The drawer slides open or shut: let the animation run its course first.
        showFrames(main);
        androidx.drawerlayout.widget.DrawerLayout drawer = main.findViewById(R.id.drawlayout);
        // isDrawerOpen is asked about the drawer child, drawlayout_container, not about the
        // DrawerLayout itself.
        return drawer.isDrawerOpen(main.findViewById(R.id.drawlayout_container));
    }

    /**
     * About a second of screen frames: the clock moves on and the window is drawn, as a display
     * would (Robolectric draws nothing itself, and the drawer slides on draws).
     */
    private static void showFrames(Activity a) {
        android.view.View decor = a.getWindow().getDecorView();
        // This is a drawing target the size of the window, kept at least 1×1 because
        // Bitmap.createBitmap rejects a zero width or height, which a window not yet laid out
        // would give.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, decor.getWidth()),
                Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        // Sixty frames of 16 ms move the looper clock by 960 ms; each idleFor runs the tasks due
        // in that span, then the draw lets the drawer advance its slide.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            decor.draw(new android.graphics.Canvas(bitmap));
        }
    }

    private static void clickText(Activity a, String text) {
        TestServer.withText(a.getWindow().getDecorView(), text).performClick();
        // This runs what the click posted, so the next step sees its result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
