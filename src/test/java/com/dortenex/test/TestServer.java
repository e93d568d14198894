package com.dortenex.test;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import appserver.AppServer;
import appserver.State;

/**
 * Test helper: the app server stand-in, started once per JVM on the manifest's SERVER_HOST port,
 * a wait that runs the main looper until a condition holds, and a search of a view tree.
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

    /** The view of a list's row, once the list, laid out tall, has bound it. */
    public static View row(RecyclerView list, int position) {
        waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 20000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view under root (depth first, root included) that matches, or null. */
    public static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first TextView under root whose text is exactly text, or null. */
    public static View withText(View root, String text) {
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }
}
