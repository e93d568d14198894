/*
 * Checks that a login written through CommonAppConfig and SpUtil survives a simulated restart, and
 * that it does not survive when it was not kept or was cleared. A restart is simulated by nulling
 * the CommonAppConfig singleton through reflection, so the next getInstance reads everything back
 * from storage. setUp clears the stored login before that reset, so each test starts signed out.
 */
package com.dortenex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.dortenex.common.CommonAppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The login stored through SpUtil is what CommonAppConfig reads back after a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class SpUtilLoginTest {

    @Before
    public void setUp() throws Exception {
        // Clearing first removes what an earlier test stored. The reset then drops the copy still
        // held in memory.
        CommonAppConfig.getInstance().clearLoginInfo();
        restartConfig();
    }

    /** Drops the in-memory config, as a new process would. */
    private static void restartConfig() throws Exception {
        Field f = CommonAppConfig.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void storedLoginIsReadBackAfterRestart() throws Exception {
        // true asks for the login to be stored. The user record is saved separately under
        // "userInfo", and after the restart its id is parsed back into the UserBean.
        CommonAppConfig.getInstance().setLoginInfo("42", "tok-42", true);
        SpUtil.getInstance().setStringValue("userInfo", "{\"id\":\"42\",\"user_nickname\":\"Ann\"}");
        restartConfig();

        CommonAppConfig config = CommonAppConfig.getInstance();
        assertEquals("42", config.getUid());
        assertEquals("tok-42", config.getToken());
        assertEquals("42", config.getUserBean().getId());
    }

    @Test
    public void loginNotKeptIsLostOnRestart() throws Exception {
        CommonAppConfig.getInstance().setLoginInfo("43", "tok-43", false);
        restartConfig();
        // With false, the uid is not read back after the restart.
        assertNotEquals("43", CommonAppConfig.getInstance().getUid());
    }

    @Test
    public void clearedLoginIsGone() throws Exception {
        CommonAppConfig.getInstance().setLoginInfo("44", "tok-44", true);
        CommonAppConfig.getInstance().clearLoginInfo();
        restartConfig();
        assertNotEquals("44", CommonAppConfig.getInstance().getUid());
        // clearLoginInfo also empties the stored user record, which then reads as an empty string.
        assertEquals("", SpUtil.getInstance().getStringValue("userInfo"));
    }
}
