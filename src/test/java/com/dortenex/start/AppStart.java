package com.dortenex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.utils.SpUtil;
import com.dortenex.test.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import appserver.AppServer;
import appserver.State;

/**
 * Runs the app in Robolectric, the way a person starts it, and shows what is on screen.
 * Not a test (surefire's default patterns skip it); run it with
 *   mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dactivity=CLASS]
 *       [-Dextras=key=value,...] [-Duid=N] [-Dsteps=...]
 * The app starts from LauncherActivity; with -Dactivity that screen is then started on top, like
 * `am start` would (a simple name is looked up in the app's activity packages). -Duid=N starts as
 * the seeded user N, logged in.
 * Extras: key=value is a string; key:b=true, key:i=5, key:l=5 give boolean, int, long.
 * Steps, separated by ';', act as a user across the run; views are named by id name or text:
 *   type:ID=TEXT   click:ID_OR_TEXT   touch:ID=X (at X px from its left)   ime:ID (its keyboard
 *   action)   code:ID (types the last verification code the server printed)   back   wait[:MS]
 *   shot[:NAME] (prints and saves the screen at that point).
 * After the run the showing activity, its visible texts and the last toast are printed, and a
 * PNG of the screen is saved under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    private static final String[] ACTIVITY_PACKAGES = {"com.dortenex.main.activity.",
            "com.dortenex.phonelive.activity.", "com.dortenex.common.activity.",
            "com.dortenex.live.ui.activity.", "com.dortenex.dynamic.ui.activity.",
            "com.dortenex.im.activity."};
    // By name, so this file compiles while screens the launcher leads to are still missing.
    private static final String LAUNCHER = "com.dortenex.phonelive.activity.LauncherActivity";
    private static final Pattern CODE_LINE = Pattern.compile("\\[appserver\\] verification code for \\S+: (\\d+)");

    private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();
    private final ByteArrayOutputStream mLog = new ByteArrayOutputStream();
    private int mShots;

    @Test
    public void run() throws Exception {
        teeStdout();
        startServers();
        String uid = System.getProperty("uid", "");
        if (!uid.isEmpty()) {
            logIn(uid);
        }
        open(new Intent(app(), Class.forName(LAUNCHER)));
        String activity = System.getProperty("activity", "");
        if (!activity.isEmpty()) {
            settle(1500);
            Intent intent = new Intent(app(), findActivity(activity));
            putExtras(intent, System.getProperty("extras", ""));
            open(intent);
        }
        settle(1500);
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                step(step.trim());
            }
        }
        shot("end");
    }

    /**
     * The stand-in servers of stubs/, on loopback.
     */
    private static void startServers() {
        AppServer.start(URI.create(CommonAppConfig.HOST).getPort());
        appserver.RoomSocketServer.start();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * As if user uid had logged in before: a token on the server, the login stored in the app.
     */
    private static void logIn(String uid) {
        State st = AppServer.get().state();
        synchronized (st) {
            JSONObject u = st.user(uid);
            if (u == null) {
                throw new IllegalArgumentException("no user " + uid + " in the seed");
            }
            String token = st.newToken(u);
            CommonAppConfig.getInstance().setLoginInfo(u.getString("id"), token, true);
            SpUtil.getInstance().setStringValue("userInfo", JSON.toJSONString(st.publicUser(u)));
        }
    }

    private static Class<?> findActivity(String name) throws ClassNotFoundException {
        if (name.contains(".")) {
            return Class.forName(name);
        }
        for (String pkg : ACTIVITY_PACKAGES) {
            try {
                return Class.forName(pkg + name);
            } catch (ClassNotFoundException ignored) {
            }
        }
        throw new ClassNotFoundException(name);
    }

    private static void putExtras(Intent intent, String extras) {
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1);
            if (key.endsWith(":b")) {
                intent.putExtra(key.substring(0, key.length() - 2), Boolean.parseBoolean(value));
            } else if (key.endsWith(":i")) {
                intent.putExtra(key.substring(0, key.length() - 2), Integer.parseInt(value));
            } else if (key.endsWith(":l")) {
                intent.putExtra(key.substring(0, key.length() - 2), Long.parseLong(value));
            } else {
                intent.putExtra(key, value);
            }
        }
    }

    // ---------------------------------------------------------------- activities

    private Activity current() {
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!mStack.isEmpty()) {
                mStack.remove(mStack.size() - 1).pause().stop().destroy();
            }
        } else if (!mStack.isEmpty()) {
            mStack.get(mStack.size() - 1).pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        mStack.add(controller);
        controller.setup();
        System.out.println("[start] started " + cls.getName());
    }

    /**
     * Runs the main looper for ms, following activities that were started or finished meanwhile.
     */
    private void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            // The app's clock moves on with the real one, so delayed tasks run when due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            follow();
            Thread.sleep(20);
        }
    }

    private void follow() throws Exception {
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                changed = true;
            }
            for (int i = mStack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = mStack.get(i);
                if (c.get().isFinishing()) {
                    boolean top = i == mStack.size() - 1;
                    mStack.remove(i);
                    if (top) {
                        c.pause().stop();
                    }
                    c.destroy();
                    if (top && !mStack.isEmpty()) {
                        mStack.get(mStack.size() - 1).restart().resume();
                    }
                    changed = true;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // ---------------------------------------------------------------- steps

    private void step(String step) throws Exception {
        System.out.println("[start] step " + step);
        int colon = step.indexOf(':');
        String kind = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (kind) {
            case "type": {
                int eq = arg.indexOf('=');
                ((TextView) view(arg.substring(0, eq))).setText(arg.substring(eq + 1));
                break;
            }
            case "touch": {
                // A finger put down and lifted at X pixels from the view's left edge.
                int eq = arg.indexOf('=');
                View target = view(arg.substring(0, eq));
                float x = Float.parseFloat(arg.substring(eq + 1));
                float y = target.getHeight() / 2f;
                long now = android.os.SystemClock.uptimeMillis();
                target.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                target.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
                break;
            }
            case "ime": {
                // The keyboard's action key (send, done, ...) on that field.
                TextView field = (TextView) view(arg);
                field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
                break;
            }
            case "code":
                ((TextView) view(arg)).setText(lastCode());
                break;
            case "click":
                View v = view(arg);
                // A touch on a view that takes no clicks reaches the nearest ancestor that does.
                while (!v.isClickable() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                if (!v.performClick()) {
                    System.out.println("[start] nothing handles a click on " + arg);
                }
                break;
            case "back":
                Dialog dialog = showingDialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    current().onBackPressed();
                }
                break;
            case "wait":
                settle(arg.isEmpty() ? 3000 : Long.parseLong(arg));
                break;
            case "shot":
                shot(arg.isEmpty() ? "shot" : arg);
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        settle(1500);
    }

    /**
     * The last verification code the app server printed.
     */
    private String lastCode() {
        String log;
        synchronized (mLog) {
            log = mLog.toString();
        }
        Matcher m = CODE_LINE.matcher(log);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        if (code == null) {
            throw new IllegalStateException("the server has printed no verification code yet");
        }
        return code;
    }

    /**
     * A shown view of the showing dialog or activity: by id name first, else by its text.
     */
    private View view(String name) {
        for (View root : roots()) {
            int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
            View v = id != 0 ? TestServer.find(root, c -> c.isShown() && c.getId() == id) : null;
            if (v == null) {
                v = TestServer.find(root, c -> c.isShown() && c instanceof TextView
                        && name.contentEquals(((TextView) c).getText()));
            }
            if (v != null) {
                return v;
            }
        }
        throw new IllegalArgumentException("no view '" + name + "' on " + current().getClass().getSimpleName());
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = showingDialog();
        if (dialog != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(current().getWindow().getDecorView());
        return roots;
    }

    /** The dialog showing over the activity, or null. */
    private static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.getWindow() != null ? dialog : null;
    }

    // ---------------------------------------------------------------- output

    /**
     * Prints the showing activity (and dialog), its visible texts and the last toast, and saves a
     * PNG of it.
     */
    private void shot(String name) throws Exception {
        Activity activity = current();
        System.out.println("[start] ==== showing: " + (activity == null ? "nothing" : activity.getClass().getName()));
        if (activity == null) {
            return;
        }
        for (View root : roots()) {
            printTexts(root);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("[start] last toast: " + toast);
        }
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth();
        int h = decor.getHeight();
        if (w == 0 || h == 0) {
            w = activity.getResources().getDisplayMetrics().widthPixels;
            h = activity.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = showingDialog();
        if (dialog != null) {
            // the dialog's window over the screen, where its gravity puts it
            View top = dialog.getWindow().getDecorView();
            int gravity = dialog.getWindow().getAttributes().gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK;
            int y = gravity == android.view.Gravity.BOTTOM ? h - top.getHeight()
                    : gravity == android.view.Gravity.TOP ? 0 : (h - top.getHeight()) / 2;
            canvas.translate((w - top.getWidth()) / 2f, y);
            top.draw(canvas);
        }
        File dir = new File("target/start");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s-%s.png", ++mShots, name, activity.getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View v) {
        // Off the screen (another page of a pager, say) counts as not showing.
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence text = t.getText();
            String label = idName(v);
            if (text.length() > 0) {
                System.out.println("[start]   " + label + ": " + text);
            } else if (v instanceof EditText && t.getHint() != null) {
                System.out.println("[start]   " + label + ": (hint) " + t.getHint());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printTexts(g.getChildAt(i));
            }
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return v.getClass().getSimpleName();
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return v.getClass().getSimpleName();
        }
    }

    /**
     * Everything printed also goes into mLog, where code: finds the server's codes.
     */
    private void teeStdout() {
        final PrintStream console = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                synchronized (mLog) {
                    mLog.write(b);
                }
            }

            @Override
            public void write(byte[] b, int off, int len) {
                console.write(b, off, len);
                synchronized (mLog) {
                    mLog.write(b, off, len);
                }
            }
        }, true));
    }
}
