/*
 * Checks that EditAddrActivity saves an address through the server and that it comes back. setUp
 * resets the server, signs in user 1 and loads the base info once, so the app has a user bean. The
 * test types an address and saves, then checks the activity's result, the server's city field, and
 * a second getBaseInfo whose bean must be the very object CommonAppConfig holds.
 */
package com.dortenex.main.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.bean.UserBean;
import com.dortenex.main.R;
import com.dortenex.main.activity.EditAddrActivity;
import com.dortenex.test.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * EditAddrActivity saves the address through MainHttpUtil.updateUserInfo; the server stores it
 * and getBaseInfo reads it back.
 */
@RunWith(RobolectricTestRunner.class)
public class EditAddrThroughServerTest {

    @Before
    public void setUp() {
        TestServer.reset();
        TestServer.login(1);
        AtomicReference<UserBean> bean = new AtomicReference<>();
        // The user info is loaded before any activity opens, so the screen starts with a user bean
        // present.
        MainHttpUtil.getBaseInfo(bean::set);
        TestServer.waitUntil(() -> bean.get() != null);
    }

    @Test
    public void savedAddressIsStoredAndReturned() {
        EditAddrActivity activity = Robolectric.buildActivity(EditAddrActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit)).setText("高雄市");
        activity.findViewById(R.id.btn_save).performClick();
        // Saving finishes the activity only after the server replies, so the test waits for it to
        // finish.
        TestServer.waitUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("高雄市", shadowOf(activity).getResultIntent().getStringExtra("addr"));
        // The server stores the address in the user's city field.
        assertEquals("高雄市", TestServer.state().user(1).getString("city"));

        AtomicReference<UserBean> again = new AtomicReference<>();
        MainHttpUtil.getBaseInfo(again::set);
        TestServer.waitUntil(() -> again.get() != null);
        assertEquals("高雄市", again.get().getCity());
        // An identity check, not equality: the newly loaded bean must be the very object that
        // CommonAppConfig now holds.
        assertTrue(CommonAppConfig.getInstance().getUserBean() == again.get());
    }
}
