package com.example.admin.wm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.ui.pulltorefresh.PullToRefreshListView;
import com.example.admin.util.util.PreferencesUtil;
import com.example.admin.wm.home.HomeActivity;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Base of the app's tests: a fresh backend replacement on the base_url port for each test, and the
 * steps a user takes (launch, follow to the next screen, wait for a request's answer).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;
    protected Context app;
    protected int port;

    @Before
    public void startServer() {
        app = RuntimeEnvironment.getApplication();
        // the app's singletons outlive a test's application: let them bind to this one
        PreferencesUtil.preferencesUtil = null;
        port = Uri.parse(app.getString(R.string.base_url)).getPort();
        server = BackendServer.start(port);
        // an earlier test's screens stay registered on the default bus, and a tap on a view that
        // never attached leaves Butter Knife's clicks off for good
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void stopServer() {
        server.stop();
        AppManagerUtil.instance().AppExit(app);
    }

    /** Idles the main looper (and lets requests on other threads answer) until cond holds. */
    protected void waitUntil(String what, BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the main looper's clock run on (the splash waits 1 s, dialogs post delayed work). */
    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Lets the clock run on for a few frames: where a test pauses frames (a dismissed loading view
     * bounces for ever), a pending layout holds back the main looper's other messages until its
     * frame runs.
     */
    protected void settle() {
        idleFor(50);
    }

    /** Waits, letting the clock and frames run, until cond holds. */
    protected void await(String what, BooleanSupplier cond) {
        waitUntil(what, () -> {
            settle();
            return cond.getAsBoolean();
        });
    }

    /** The screen the app opens next, once a request's answer has opened it. */
    protected <T extends Activity> T next(Class<T> screen) {
        await("a screen to start", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(screen);
    }

    /**
     * A tap, then a few frames. Butter Knife takes no tap until a post of the last tapped view has
     * run, which never comes where that view did not attach: taps are let through here.
     */
    protected void click(View v) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        v.performClick();
        settle();
    }

    protected void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected void click(View root, int id) {
        click(root.findViewById(id));
    }

    protected String text(View v) {
        return ((TextView) v).getText().toString();
    }

    protected String text(View root, int id) {
        return text(root.findViewById(id));
    }

    protected String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    /** The rows a list holds (without a pull-to-refresh list's header and footer). */
    /** A list screen holding `stored` records shows the first page of 10, and a pull up at its end the rest; its list. */
    protected ListView assertFirstPageThenTheRest(Activity screen, int stored) {
        ListView list = listIn(screen);
        await("the first page", () -> rows(list) == 10);
        pull(screen.findViewById(R.id.weightrecode_lv), -1);
        await("the next page", () -> rows(list) == stored);
        return list;
    }

    protected int rows(ListView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Every view of that type in root's tree, root included, in drawing order. */
    protected static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Registers a phone account on the backend replacement; returns its user_Id. */
    protected String register(String phone, String password) throws Exception {
        Map<String, String> form = new HashMap<>();
        form.put("phone", phone);
        form.put("sendFlag", "zc");
        // the code comes only in the "SMS" the backend replacement prints
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true, "UTF-8"));
        try {
            post("appusers/checkCode.do", form);
        } finally {
            System.setOut(out);
        }
        String code = sms.toString("UTF-8").trim().replaceAll("(?s).*: ", "");
        form.clear();
        form.put("user_Account", phone);
        form.put("user_Password", password);
        form.put("code", code);
        form.put("checkCode", code);
        post("appusers/reg.do", form);
        form.clear();
        form.put("user_Account", phone);
        form.put("user_Password", password);
        return new JsonParser().parse(post("appusers/login.do", form)).getAsJsonObject()
                .getAsJsonObject("data").get("user_Id").getAsString();
    }

    protected void completeProfile(String userId) throws Exception {
        Map<String, String> form = new HashMap<>();
        form.put("user_Id", userId);
        form.put("user_Name", "小明");
        form.put("user_Sex", "男");
        form.put("user_Birthday", "1980-5-6");
        post("appusers/edit.do", form);
    }

    protected void savedLogin(String phone, String password) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isFirst", false)
                .putString("username", phone).putString("password", password).commit();
    }

    /** Starts the app as the launcher does and lets the splash wait out its second. */
    protected MainActivity startApp() {
        // a screen that an earlier test's app started late is not this start's
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        PreferencesUtil.preferencesUtil = null;
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity splash = launch(MainActivity.class, launcher);
        idleFor(1000);
        return splash;
    }

    /** A registered user with a profile and a health test: login routes to Home. */
    protected String testedUser(String phone) throws Exception {
        String id = register(phone, "secret");
        completeProfile(id);
        Map<String, String> fields = new HashMap<>();
        fields.put("user_Id", id);
        fields.put("test_Desc", "a");
        server.addRecord("testReport", "test_Id", fields);
        return id;
    }

    /**
     * A user who registered, completed the profile and took the health test, signed in through the
     * app's own auto-login on the splash, on Home. rank 1 is the only level the backend gives; a
     * higher one (a paid member) is set here, by the test's own code.
     */
    protected HomeActivity signIn(String phone, int rank) throws Exception {
        return signIn(phone, rank, 0);
    }

    /** The same, for an account made registeredDaysAgo days ago. */
    protected HomeActivity signIn(String phone, int rank, int registeredDaysAgo) throws Exception {
        String id = testedUser(phone);
        server.user(id).put("user_Rank", rank);
        server.user(id).put("user_RegTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - registeredDaysAgo * 86400000L)));
        savedLogin(phone, "secret");
        startApp();
        return follow(HomeActivity.class);
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(app, cls));
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next activity the app started (from any screen), waiting for it; null checks fail. */
    protected Intent nextStarted() {
        final Intent[] next = new Intent[1];
        waitUntil("a screen to start", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the screen the app started next, as the system would. */
    @SuppressWarnings("unchecked")
    protected Activity follow() {
        Intent intent = nextStarted();
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected <T extends Activity> T follow(Class<T> expected) {
        Activity a = follow();
        if (!expected.isInstance(a)) fail("expected " + expected.getSimpleName() + " but " + a.getClass().getSimpleName() + " opened");
        return expected.cast(a);
    }

    protected String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected Object pref(String key) {
        return PreferenceManager.getDefaultSharedPreferences(app).getAll().get(key);
    }

    /**
     * Scrolls the list to its end and drags up (-1: next page), or to its start and drags down
     * (1: reload), as a finger would; then lets the 2 s refresh indicator close.
     */
    protected void pull(PullToRefreshListView ptr, int direction) {
        ListView rows = ptr.findViewById(android.R.id.list);
        // the header and footer rows take no selection: the last row, or the first one a little
        // down, below the divider, so that the (empty) header row is in view
        if (direction > 0) {
            rows.setSelectionFromTop(1, 10);
        } else {
            rows.setSelection(rows.getCount() - 2);
        }
        idleFor(100);
        long t = SystemClock.uptimeMillis();
        float x = ptr.getWidth() / 2f;
        float y = direction > 0 ? 10 : ptr.getHeight() - 10;
        // far enough, even past the list's edge, to pull the header or footer fully into view
        float to = y + direction * 600;
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + (to - y) * i / 10, 0));
        }
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, to, 0));
        idleFor(2000);
    }

    /** The first shown text view that reads so, or null. */
    protected View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The signed-in user's id, as the app saved it. */
    protected String userId() {
        return String.valueOf(pref("id"));
    }

    /** The list inside a record screen's pull-to-refresh list. */
    protected ListView listIn(Activity a) {
        return a.findViewById(R.id.weightrecode_lv).findViewById(android.R.id.list);
    }

    /** Writes a PNG of the screen under target/screens/. */
    protected void screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("buildDir", "target"), "screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Posts a form to the backend replacement, as an account set up before the test. */
    protected String post(String path, Map<String, String> form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    protected void assertStarted(Class<?> cls) {
        Intent i = nextStarted();
        assertNotNull(i);
        if (!cls.getName().equals(i.getComponent().getClassName())) fail("expected " + cls.getSimpleName() + " but " + i.getComponent().getShortClassName());
    }
}
