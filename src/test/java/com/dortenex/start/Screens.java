package com.dortenex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dortenex.test.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper for the start screens. Screens are named by class name, so these tests compile
 * while other screens the start path leads to are still being written.
 */
final class Screens {

    static final String LAUNCHER = "com.dortenex.phonelive.activity.LauncherActivity";
    static final String LOGIN = "com.dortenex.main.activity.LoginActivity";
    static final String PHONE_VALIDATION = "com.dortenex.main.activity.PhoneValidationActivity";
    static final String PWD_REST = "com.dortenex.main.activity.PwdRestActivity";
    static final String SET_PROFILE = "com.dortenex.main.activity.SetProfileActivity";
    static final String SEX_SELECT = "com.dortenex.main.activity.SexSelectActivity";
    static final String MAIN = "com.dortenex.main.activity.MainActivity";

    private Screens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @SuppressWarnings("unchecked")
    static Activity start(String name, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        if (intent == null) {
            intent = new Intent(app(), cls);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the next started activity and checks it is the named one. */
    static Intent nextStarted(String name) {
        final Intent[] next = new Intent[1];
        TestServer.waitUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        if (!name.equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("started " + next[0].getComponent().getClassName() + ", not " + name);
        }
        return next[0];
    }

    /** The started activity, built from the intent that started it. */
    static Activity follow(String name) throws ClassNotFoundException {
        return start(name, nextStarted(name));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
    }
}
