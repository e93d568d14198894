package com.dortenex.test;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import appserver.State;

/**
 * Test helper: the app server stand-in, started once per JVM on the manifest's SERVER_HOST port,
 * and a wait that runs the main looper until a condition holds.
 */
public final class TestServer {

    private TestServer() {
    }

    /** The running server (started on first use). */
    public static AppServer server() {
        int port = URI.create(CommonAppConfig.HOST).getPort();
        return AppServer.start(port);
    }

    /** The server's data, seeded from seed.json. */
    public static State state() {
        return server().state();
    }

    /**
     * Puts the server's data back to the seed. ARouter initialises once per JVM and keeps the
     * first test's Application: it is pointed at this test's one, so the screens it opens are seen.
     */
    public static void reset() {
        server().reset();
        try {
            Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            f.setAccessible(true);
            f.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs the seeded user in: a fresh token on the server, uid + token in CommonAppConfig. */
    public static JSONObject login(Object uid) {
        State st = state();
        synchronized (st) {
            JSONObject u = st.user(uid);
            String token = st.newToken(u);
            CommonAppConfig.getInstance().setLoginInfo(u.getString("id"), token, false);
            return u;
        }
    }

    /** Runs the main looper until cond holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
