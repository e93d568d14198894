package com.dortenex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dortenex.common.bean.LiveBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * RouteUtil opens the screen that the first commit's route table maps to the path.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteUtilTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ARouter initialises once per JVM and keeps the first test's Application; point it at
        // this test's one.
        Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        f.setAccessible(true);
        f.set(null, app);
    }

    @Test
    public void forwardLiveAudienceOpensTheRoutedRoom() {
        LiveBean liveBean = new LiveBean();
        RouteUtil.forwardLiveAudience(liveBean, 2);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals("com.dortenex.live.ui.activity.LiveAudienceActivity", intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("user_privilege_in_live_room", 3));
        assertNotNull(intent.getParcelableExtra("data"));
    }
}
